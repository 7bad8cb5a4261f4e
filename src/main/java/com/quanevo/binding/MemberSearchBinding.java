/*
 * Resolves seven report-screen views in one tree walk, hands them to MemberListBaseBinding, then
 * re-exposes them as final fields under the names the screen reads. Unlike the RootLayoutBinding
 * subclasses, this constructor clears the root's layout tag, sets the root tag and requests the
 * first pass itself.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;

/**
 * Binds layout/activity_aeps_report_0 onto MemberListBaseBinding, under the names the report screen reads.
 */
public class MemberSearchBinding extends MemberListBaseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 match the bindings indices cast in the private constructor; slot 0 is the
        // root, hence the count of 8.
        sViewsWithIds.put(R.id.btnShow, 1);
        sViewsWithIds.put(R.id.autoCompleteInput, 2);
        sViewsWithIds.put(R.id.imgDataNotFound, 3);
        sViewsWithIds.put(R.id.layoutMemberId, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.txtFromDate, 6);
        sViewsWithIds.put(R.id.txtToDate, 7);
    }
    public final Button searchButton;
    public final AutoCompleteTextView memberSearchText;
    public final ImageView noDataView;
    public final LinearLayout memberLayout;
    public final RecyclerView reportRecycler;
    public final TextView fromDateText;
    public final TextView toDateText;

    public MemberSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MemberSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field slot is reserved.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AutoCompleteTextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // btnShow and the other id-named fields are inherited, not declared here; each new field
        // aliases one of them under the name the screen reads.
        this.searchButton = btnShow;
        this.memberSearchText = autoCompleteInput;
        this.noDataView = imgDataNotFound;
        this.memberLayout = layoutMemberId;
        this.reportRecycler = listView;
        this.fromDateText = txtFromDate;
        this.toDateText = txtToDate;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
