/*
 * Builds the view holder for a layout of grouped rows, each row a LinearLayout usually paired with
 * an ImageView. The id table places 48 views in slots 1 to 48, and the public constructor has the
 * data binding library fill a 49-entry array from the root view. The private one casts 21 slots to
 * ImageView and 27 to LinearLayout for the superclass and keeps slot 0 as the root layout. With no
 * bound variables, the binding pass only clears mDirtyFlags.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.R;

public class RechargeOperatorsBinding extends FragmentOperatorSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 19, 31 and 42 are the group layouts for prepaid, DTH, postpaid and electricity
        // rows; within a group each row layout is normally followed by its image in the next slot.
        sViewsWithIds.put(R.id.layoutPrepaidOperators, 1);
        sViewsWithIds.put(R.id.layoutAirtelPrepaid, 2);
        sViewsWithIds.put(R.id.imgAirtelPrepaid, 3);
        sViewsWithIds.put(R.id.layoutVodaIdeaPrepaid, 4);
        sViewsWithIds.put(R.id.imgIdeaPrepaid, 5);
        // Slot 6, like slot 28, is a row layout with no image after it, so slot numbers cannot be
        // worked out by assuming layout and image pairs.
        sViewsWithIds.put(R.id.layoutJioPrime, 6);
        sViewsWithIds.put(R.id.layoutVodafonePrepaid, 7);
        sViewsWithIds.put(R.id.imgVodafonePrepaid, 8);
        sViewsWithIds.put(R.id.layoutJioPrepaid, 9);
        sViewsWithIds.put(R.id.imgJioPrepaid, 10);
        sViewsWithIds.put(R.id.layoutBSNLNormalPrepaid, 11);
        sViewsWithIds.put(R.id.imgBSNLNormalPrepaid, 12);
        sViewsWithIds.put(R.id.layoutBSNLSpecialPrepaid, 13);
        sViewsWithIds.put(R.id.imgBSNLSpecialPrepaid, 14);
        sViewsWithIds.put(R.id.layoutMTNLTopupPrepaid, 15);
        sViewsWithIds.put(R.id.imgMTNLTopupPrepaid, 16);
        sViewsWithIds.put(R.id.layoutMTNLSpecialPrepaid, 17);
        sViewsWithIds.put(R.id.imgMTNLSpecialPrepaid, 18);
        sViewsWithIds.put(R.id.layoutDTHOperators, 19);
        sViewsWithIds.put(R.id.layoutAirtelDTH, 20);
        sViewsWithIds.put(R.id.imgAirtelDTH, 21);
        sViewsWithIds.put(R.id.layoutDishTvDTH, 22);
        sViewsWithIds.put(R.id.imgDishTvDTH, 23);
        sViewsWithIds.put(R.id.layoutTataSkyDTH, 24);
        sViewsWithIds.put(R.id.imgTataSkyDTH, 25);
        sViewsWithIds.put(R.id.layoutVideoconDTH, 26);
        sViewsWithIds.put(R.id.imgVideoconDTH, 27);
        sViewsWithIds.put(R.id.layoutSunDirect, 28);
        sViewsWithIds.put(R.id.layoutBigTvDTH, 29);
        sViewsWithIds.put(R.id.imgBigTvDTH, 30);
        sViewsWithIds.put(R.id.layoutPostpaidOperators, 31);
        sViewsWithIds.put(R.id.layoutAirtelPostpaid, 32);
        sViewsWithIds.put(R.id.imgAirtelPostpaid, 33);
        sViewsWithIds.put(R.id.layoutIdeaPostpaid, 34);
        sViewsWithIds.put(R.id.imgIdeaPostpaid, 35);
        sViewsWithIds.put(R.id.layoutVodafonePostpaid, 36);
        sViewsWithIds.put(R.id.imgVodafonePostpaid, 37);
        sViewsWithIds.put(R.id.layoutBSNLPostpaid, 38);
        sViewsWithIds.put(R.id.imgBSNLPostpaid, 39);
        sViewsWithIds.put(R.id.layoutDocomoPostpaid, 40);
        sViewsWithIds.put(R.id.imgDocomoPostpaid, 41);
        sViewsWithIds.put(R.id.layoutElectricityOperators, 42);
        sViewsWithIds.put(R.id.layoutUPPCLRural, 43);
        sViewsWithIds.put(R.id.imgUppclR, 44);
        sViewsWithIds.put(R.id.layoutPSPCL, 45);
        sViewsWithIds.put(R.id.imgPSPCL, 46);
        sViewsWithIds.put(R.id.layoutUPPCLUrban, 47);
        sViewsWithIds.put(R.id.imgUppclU, 48);
    }

    public RechargeOperatorsBinding(DataBindingComponent bindingComponent, View root) {
        // 49 is one past the highest slot, 48, so every index cast below exists; adding an id to
        // the table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private RechargeOperatorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the 21 ImageViews come
        // first, starting with slot 21, then the 27 LinearLayouts, starting with slot 20. Each
        // slot from 1 to 48 appears once. A wrong index throws ClassCastException when the view
        // types differ and quietly binds the wrong view when they match.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (ImageView) bindings[33]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[39]
            , (ImageView) bindings[14]
            , (ImageView) bindings[30]
            , (ImageView) bindings[23]
            , (ImageView) bindings[41]
            , (ImageView) bindings[35]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[46]
            , (ImageView) bindings[25]
            , (ImageView) bindings[44]
            , (ImageView) bindings[48]
            , (ImageView) bindings[27]
            , (ImageView) bindings[37]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[7]
            );
        // Slot 0 is absent from the id table and the superclass arguments; it is the root layout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later library lookup from that view returns
        // it.
        setRootTag(root);
        // Called last, once every field is set, because the rebind it requests will run
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind request
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in executeBindings and invalidateAll, so a
        // pending state is not missed across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is scheduled, so the pass that follows finds work
        // pending.
        requestRebind();
    }
}
