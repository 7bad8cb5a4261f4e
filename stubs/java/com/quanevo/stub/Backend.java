package com.quanevo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanbefen.crypto.CryptoHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server, which can't be had here: an HTTP server on a loopback port that
 * answers the app's calls the way the app reads them. Each request's "Request" JSON is decrypted with
 * the app's CryptoHelper, the caller is known by the key data it got at sign-in, and each reply
 * {Status, Message, Data} is computed from the request and the in-memory state seeded from
 * backend-seed.json.
 */
public class Backend {
    /** One endpoint: computes a reply from the call and the state. */
    public interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    /** What an endpoint gets: the decrypted request, the caller, and an upload's body and headers. */
    public static class Call {
        public JsonObject request = new JsonObject();
        public JsonObject user;
        public byte[] body;
        public Map<String, String> headers = new HashMap<>();

        public String text(String name) {
            JsonElement value = request.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }
    }

    /** SUCCESS or FAILURE with its message and data (a text or JSON), before encryption. */
    public static class Reply {
        final String status;
        final String message;
        final String data;

        public Reply(String status, String message, String data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply("SUCCESS", "Success", data instanceof String ? (String) data : GSON.toJson(data));
        }

        public static Reply fail(String message) {
            return new Reply("FAILURE", message, message);
        }
    }

    static final Gson GSON = new Gson();
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static Backend instance;
    public final Map<String, Endpoint> endpoints = new HashMap<>();
    public final Map<String, JsonObject> sessions = new HashMap<>();
    public JsonObject state;
    /** The uploaded images, by their path under the image base URL. */
    public final Map<String, byte[]> images = new HashMap<>();
    int nextSlider;
    private final CryptoHelper crypto = new CryptoHelper();

    /**
     * Starts the stand-in once (once per Robolectric sandbox), on a free loopback port that the
     * "api.host" setting then names, so the app, which reads it first, finds it.
     */
    public static synchronized Backend start() throws Exception {
        if (instance == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            System.setProperty("api.host", "127.0.0.1:" + server.getAddress().getPort());
            instance = new Backend();
            server.createContext("/", instance::serve);
            server.start();
        }
        return instance;
    }

    Backend() throws Exception {
        reset();
        endpoints.put("LoginUser.asmx/SelectUser", this::selectUser);
        endpoints.put("LoginUser.asmx/SelectBalance", call -> {
            JsonObject balance = new JsonObject();
            balance.add("MainBalance", call.user.get("MainBalance"));
            balance.addProperty("MainStatus", "Active");
            balance.add("DmrBalance", call.user.get("DmrBalance"));
            balance.addProperty("DmrStatus", "Active");
            balance.addProperty("AepsBalance", call.user.has("AepsBalance") ? call.user.get("AepsBalance").getAsDouble() : 0);
            balance.addProperty("AepsStatus", call.user.get("AepsActive").getAsBoolean() ? "Active" : "Inactive");
            JsonArray list = new JsonArray();
            list.add(balance);
            return Reply.ok(list);
        });
        endpoints.put("SelectDashboard.asmx/SelectTodaysTotalCommision", call -> {
            JsonObject commission = new JsonObject();
            commission.add("Commission", call.user.get("Commission"));
            commission.addProperty("CommissionStatus", "Active");
            return Reply.ok(commission);
        });
        endpoints.put("selectNotification.asmx/selectNotification", call -> {
            JsonArray newestFirst = new JsonArray();
            JsonArray all = state.getAsJsonArray("notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                newestFirst.add(all.get(i));
            }
            return Reply.ok(newestFirst);
        });
        PaymentEndpoints.register(this);
        NetworkEndpoints.register(this);
        AepsEndpoints.register(this);
        ImageEndpoints.register(this);
        ReportEndpoints.register(this);
        BalanceEndpoints.register(this);
    }

    /** Brings the state back to the seed data. */
    public void reset() throws Exception {
        try (InputStream seed = Backend.class.getResourceAsStream("/backend-seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        sessions.clear();
        images.clear();
        nextSlider = 1;
    }

    public JsonObject user(int userId) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserID").getAsInt() == userId) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The records of one kind, made empty on first use. */
    public JsonArray records(String kind) {
        if (!state.has(kind)) {
            state.add(kind, new JsonArray());
        }
        return state.getAsJsonArray(kind);
    }

    /** Adds a record, numbered and dated, to the records of its kind. */
    public JsonObject record(String kind, String idName, JsonObject record) {
        JsonArray all = records(kind);
        record.addProperty(idName, all.size() + 1);
        record.addProperty("Date", LocalDateTime.now().format(TIME));
        all.add(record);
        return record;
    }

    /** Moves amount of the main balance from one user to another (either may be null), with a ledger row each. */
    public void move(JsonObject from, JsonObject to, double amount, String detail) {
        if (from != null) {
            ledger(from, -amount, detail);
        }
        if (to != null) {
            ledger(to, amount, detail);
        }
    }

    private void ledger(JsonObject user, double amount, String detail) {
        double closing = user.get("MainBalance").getAsDouble() + amount;
        user.addProperty("MainBalance", closing);
        JsonObject row = new JsonObject();
        row.add("UserID", user.get("UserID"));
        row.addProperty("Detail", detail);
        row.addProperty("Amount", Math.abs(amount));
        row.addProperty("CrDr", amount < 0 ? "Dr" : "Cr");
        row.addProperty("ClosingBalance", closing);
        record("ledger", "LedgerID", row);
    }

    /** Whether a record's date falls within the request's dd/MM/yyyy range (either end may be left out). */
    public static boolean within(JsonObject record, String from, String to) {
        LocalDate day = LocalDate.parse(record.get("Date").getAsString().substring(0, 10), DAY);
        return (from.isEmpty() || !day.isBefore(LocalDate.parse(from, DAY)))
                && (to.isEmpty() || !day.isAfter(LocalDate.parse(to, DAY)));
    }

    private Reply selectUser(Call call) {
        for (JsonElement element : state.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("Login").getAsString().equalsIgnoreCase(call.text("UserName"))
                    && user.get("Password").getAsString().equals(call.text("Password"))) {
                String keyData = UUID.randomUUID().toString();
                sessions.put(keyData, user);
                JsonObject signedIn = user.deepCopy();
                signedIn.remove("Password");
                signedIn.remove("RechargePin");
                signedIn.addProperty("KeyData", keyData);
                return Reply.ok(signedIn);
            }
        }
        return Reply.fail("Invalid user name or password.");
    }

    private void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (images.containsKey(path)) {
                send(exchange, 200, "image/jpeg", images.get(path));
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Call call = new Call();
            exchange.getRequestHeaders().forEach((name, values) -> call.headers.put(name.toLowerCase(), values.get(0)));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            call.body = body.toByteArray();
            String request = query.getOrDefault("Request", "");
            if (!request.isEmpty()) {
                call.request = JsonParser.parseString(crypto.decrypt(request)).getAsJsonObject();
            }
            String keyData = query.containsKey("Keydata") ? query.get("Keydata") : call.headers.get("keydata");
            call.user = sessions.get(keyData);
            if (call.user == null && call.headers.containsKey("userid")) {
                call.user = user(Integer.parseInt(call.headers.get("userid")));
            }
            Endpoint endpoint = endpoints.get(path);
            Reply reply;
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            } else if (call.user == null && !path.equals("LoginUser.asmx/SelectUser")) {
                reply = Reply.fail("Please sign in again.");
            } else {
                synchronized (this) {
                    reply = endpoint.handle(call);
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("Status", reply.status);
            envelope.addProperty("Message", crypto.encrypt(reply.message));
            envelope.addProperty("Data", crypto.encrypt(reply.data));
            send(exchange, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                exchange.close();
            }
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws Exception {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
