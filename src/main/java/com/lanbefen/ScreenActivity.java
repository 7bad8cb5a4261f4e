/*
 * Subclasses call setContentView and then setUpToolbar, which also creates the loader and
 * messageHelper that send, onFailed and showRows need. A call goes through send to ApiClient,
 * which later calls onReply or onFailed on this activity. Each subclass writes its own onReply,
 * which often ends in showRows with rows built from the reply. The static helpers need no
 * instance, so MainActivity uses them as well.
 */
package com.lanbefen;

import android.app.DatePickerDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.adapter.AutoCompleteMemberAdapter;
import com.lanbefen.adapter.TextListAdapter;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.member.MemberListEntry;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.network.ApiClient;
import com.lanbefen.network.ReplyListener;
import com.quanevo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * Base of the screens that make a call of their own and show its reply: the toolbar as the other
 * screens set it up, date fields, the loading dialog, and the message of a failed call.
 */
public abstract class ScreenActivity extends AppCompatActivity implements ReplyListener {
    /**
     * Null until setUpToolbar runs. send, onFailed and showRows use it without a null check.
     */
    protected LoadingDialog loader;
    protected MessageHelper messageHelper;

    /** Sets the layout's toolbar as the action bar, with the title, the balances and a back arrow. */
    protected void setUpToolbar(String title) {
        // Creating loader and messageHelper here ties them to this call. A subclass that skips
        // setUpToolbar can't use send, onFailed or showRows.
        loader = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        // Clears the action bar's own title so the title shows only in txtHeader; the layout must
        // also hold txtToolbarBalance. Balances come from Session, so mainBalance 1500.5 and
        // dmrBalance 0 read as BAL  : ₹ 1500.50 and DMT : ₹ 0.00.
        getSupportActionBar().setTitle("");
        ((TextView) findViewById(R.id.txtHeader)).setText(title);
        ((TextView) findViewById(R.id.txtToolbarBalance)).setText("BAL  : ₹ " + String.format("%.2f", Session.mainBalance)
                + "\nDMT : ₹ " + String.format("%.2f", Session.dmrBalance));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts as back, with the custom animation. The method still falls
            // through to super afterwards.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /** Sends a call of this screen's own, showing the loading dialog until the reply. */
    protected void send(String tag, JSONObject request) {
        // Dismissed by onFailed or showRows. A subclass's onReply that calls neither must dismiss
        // it itself.
        loader.showDialog();
        ApiClient.send(this, tag, request);
    }

    @Override
    public void onFailed(String tag, String message) {
        loader.dismissDialog();
        messageHelper.show(message);
    }

    /** A request of name and value pairs. */
    public static JSONObject request(Object... pairs) {
        // Even indexes are keys and odd ones values, so request("A", 1, "B", "x") gives
        // {"A":1,"B":"x"}. An odd count fails with ArrayIndexOutOfBoundsException at the last key,
        // and a key that isn't a String fails with ClassCastException.
        JSONObject request = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                request.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // Turns org.json's checked exception, thrown for example for a NaN or infinite number,
            // into an unchecked one, so callers need no try.
            throw new IllegalArgumentException(e);
        }
        return request;
    }

    /** Whether the field holds a value; if not, it shows the error for the named field. */
    public static boolean required(TextView field, String name) {
        // Text of only whitespace counts as empty. The error text is Messages.INVALID_FIELD_FORMAT
        // filled in with name.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(String.format(Messages.INVALID_FIELD_FORMAT, name));
            // Moving focus to the field makes its error show there.
            field.requestFocus();
            return false;
        }
        return true;
    }

    /** Today as the dd/MM/yyyy text the server takes. */
    public static String today() {
        // Uses the same day/month/year order that dateField writes, so both kinds of value look
        // alike.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
    }

    /** A date field: today at first, a picker on a tap. */
    protected void dateField(TextView field) {
        field.setText(today());
        field.setOnClickListener(v -> {
            // The picker opens on the current date, not on the date the field already shows.
            Calendar c = Calendar.getInstance();
            // month is zero-based, hence month + 1. Day 5 of month index 2 gives 05/03 followed by
            // the year.
            new DatePickerDialog(this, (picker, year, month, day) -> field.setText(
                    String.format(Locale.getDefault(), "%02d/%02d/%d", day, month + 1, year)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** One text row per record of a reply's JSON array, its fields put in for the template's {Name}s. */
    public static List<String> rows(String data, String template) {
        List<String> rows = new ArrayList<>();
        try {
            // data must be a JSON array of objects. Anything else raises JSONException, which is
            // rethrown as IllegalArgumentException.
            JSONArray records = new JSONArray(data);
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                String row = template;
                for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = record.get(key);
                    // Each key fills its {key} placeholder; placeholders with no matching key stay
                    // as written, and keys with no placeholder are ignored. Template {Name}:
                    // {Amount} with {"Name":"A","Amount":12.5} gives A: 12.50, while an Amount of
                    // 12 parses as an Integer and gives A: 12. A JSON null prints as null.
                    row = row.replace("{" + key + "}", value instanceof Double ? String.format(Locale.getDefault(), "%.2f", value) : String.valueOf(value));
                }
                rows.add(row);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return rows;
    }

    /** The members of a downline reply. */
    public static ArrayList<MemberListEntry> members(String data) {
        // Gson maps each array element onto MemberListEntry. The anonymous TypeToken keeps the
        // element type, which erasure would otherwise lose.
        return new Gson().fromJson(data, new TypeToken<ArrayList<MemberListEntry>>() {}.getType());
    }

    /** Offers the members in a member field; a pick hands the member's id on. */
    public static void showMembers(AutoCompleteTextView field, ArrayList<MemberListEntry> members, IntConsumer picked) {
        field.setAdapter(new AutoCompleteMemberAdapter(field.getContext(), R.layout.adapter_autocomplete_text, members));
        // Suggestions start after one typed character.
        field.setThreshold(1);
        // The pick is read from the dropdown's own, possibly filtered, list, so the position
        // matches the row the user saw.
        field.setOnItemClickListener((parent, view, position, id) -> picked.accept(((MemberListEntry) parent.getItemAtPosition(position)).getUserId()));
    }

    /** The date fields txtFromDate and txtToDate: today at first, a picker on a tap. */
    protected void dateFields() {
        dateField(findViewById(R.id.txtFromDate));
        dateField(findViewById(R.id.txtToDate));
    }

    /** A request of the date range the date fields hold. */
    protected JSONObject dates() {
        // The dates go out exactly as the fields show them, in the form dateField writes.
        return request("FromDate", ((TextView) findViewById(R.id.txtFromDate)).getText().toString(),
                "ToDate", ((TextView) findViewById(R.id.txtToDate)).getText().toString());
    }

    /** Shows the rows in the list, or the no-data image when there are none. */
    protected void showRows(RecyclerView list, View noData, List<String> rows) {
        // Dismisses the loader itself, so a subclass's onReply can end with this call alone.
        loader.dismissDialog();
        // A new layout manager and adapter on every call replace any earlier result rather than
        // add to it.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TextListAdapter(rows));
        list.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        // noData may be null for layouts that have no no-data view.
        if (noData != null) {
            noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
