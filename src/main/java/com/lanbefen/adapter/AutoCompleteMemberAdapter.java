/*
 * A plain ArrayAdapter over the members. Both the dropdown text and the filter matching come from
 * each MemberListEntry's toString.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.member.MemberListEntry;

import java.util.ArrayList;

/**
 * Suggests downline members by name or mobile as the user types.
 */
public class AutoCompleteMemberAdapter extends ArrayAdapter<MemberListEntry> {

    public AutoCompleteMemberAdapter(Context context, int resource, ArrayList<MemberListEntry> members) {
        super(context, resource, members);
    }
}
