/*
 * Each reply carries the tag its call was sent with, so one screen can tell several calls apart.
 */
package com.lanbefen.network;

/**
 * Where ApiClient hands the replies of a screen's own call, named by its tag: the decrypted data of
 * a SUCCESS reply, or the message of a FAILURE reply or of a failed call.
 */
public interface ReplyListener {
    void onReply(String tag, String data);

    void onFailed(String tag, String message);
}
