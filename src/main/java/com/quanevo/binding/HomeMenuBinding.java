/*
 * Maps the menu layout's 37 named views plus its root into final public fields in one tree walk.
 * The public constructor asks ViewDataBinding.mapBindings to fill a 38-slot array, using the
 * static id table to decide which slot each view lands in; the private constructor then hands the
 * array to RootLayoutBinding, which clears the root's layout tag and requests a first pass, and
 * finally casts each slot into its field. The table, the array size and the cast indices must
 * agree.
 */
package com.quanevo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/activity_reports_on_fab_0, the menu: the user's header and one entry per screen.
 */
public class HomeMenuBinding extends RootLayoutBinding {
    /**
     * Id-to-slot table built once at class load and shared by every instance; nothing writes to it
     * after the static block, so concurrent constructors only read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root; SparseIntArray.put
        // replaces an existing key, so an id listed twice keeps only its last slot and leaves the
        // earlier slot null.
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.progressProfileImage, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtRole, 4);
        sViewsWithIds.put(R.id.txtEmail, 5);
        sViewsWithIds.put(R.id.txtMainBalance, 6);
        sViewsWithIds.put(R.id.txtDmrBalance, 7);
        sViewsWithIds.put(R.id.txtChangeMobileNumber, 8);
        sViewsWithIds.put(R.id.placeholderBalanceRequest, 9);
        sViewsWithIds.put(R.id.placeholderReverseRequest, 10);
        sViewsWithIds.put(R.id.layoutUserProfile, 11);
        sViewsWithIds.put(R.id.layoutCloseMenu, 12);
        sViewsWithIds.put(R.id.layoutBalanceRequest, 13);
        sViewsWithIds.put(R.id.layoutBalanceRequestReport, 14);
        sViewsWithIds.put(R.id.layoutBalanceReverseRequest, 15);
        sViewsWithIds.put(R.id.layoutReverseRequestReport, 16);
        sViewsWithIds.put(R.id.layoutBalanceReverse, 17);
        sViewsWithIds.put(R.id.layoutCashCollection, 18);
        sViewsWithIds.put(R.id.layoutCashCollectionReport, 19);
        sViewsWithIds.put(R.id.layoutDownlineList, 20);
        sViewsWithIds.put(R.id.layoutSearchNumber, 21);
        sViewsWithIds.put(R.id.layoutDayReport, 22);
        sViewsWithIds.put(R.id.layoutBalanceReport, 23);
        sViewsWithIds.put(R.id.layoutAccountStatement, 24);
        sViewsWithIds.put(R.id.layoutSalesSummaryReport, 25);
        sViewsWithIds.put(R.id.layoutMoneyTransferReport, 26);
        sViewsWithIds.put(R.id.layoutCommissionStructure, 27);
        sViewsWithIds.put(R.id.layoutAddComplaint, 28);
        sViewsWithIds.put(R.id.layoutComplaintReport, 29);
        sViewsWithIds.put(R.id.layoutAepsReport, 30);
        sViewsWithIds.put(R.id.layoutUploadSliderImages, 31);
        sViewsWithIds.put(R.id.layoutBankDetails, 32);
        sViewsWithIds.put(R.id.layoutChangePassword, 33);
        sViewsWithIds.put(R.id.layoutHelp, 34);
        sViewsWithIds.put(R.id.layoutScanAndPay, 35);
        sViewsWithIds.put(R.id.layoutDthTollFree, 36);
        // layoutLogout takes slot 37, the highest, which is why the public constructor asks for 38
        // slots; a new entry would need slot 38 and a count of 39.
        sViewsWithIds.put(R.id.layoutLogout, 37);
    }
    /**
     * A view whose id the inflated layout lacks leaves its slot null, so its field is null rather
     * than failing at construction.
     */
    public final ImageView imgProfile;
    public final ProgressBar progressProfileImage;
    public final TextView txtUserName;
    public final TextView txtRole;
    public final TextView txtEmail;
    public final TextView txtMainBalance;
    public final TextView txtDmrBalance;
    public final TextView txtChangeMobileNumber;
    /**
     * Typed as plain View, so these two slots can hold any view class without the cast failing.
     */
    public final View placeholderBalanceRequest;
    public final View placeholderReverseRequest;
    public final LinearLayout layoutUserProfile;
    public final LinearLayout layoutCloseMenu;
    public final LinearLayout layoutBalanceRequest;
    public final LinearLayout layoutBalanceRequestReport;
    public final LinearLayout layoutBalanceReverseRequest;
    public final LinearLayout layoutReverseRequestReport;
    public final LinearLayout layoutBalanceReverse;
    public final LinearLayout layoutCashCollection;
    public final LinearLayout layoutCashCollectionReport;
    public final LinearLayout layoutDownlineList;
    public final LinearLayout layoutSearchNumber;
    public final LinearLayout layoutDayReport;
    public final LinearLayout layoutBalanceReport;
    public final LinearLayout layoutAccountStatement;
    public final LinearLayout layoutSalesSummaryReport;
    public final LinearLayout layoutMoneyTransferReport;
    public final LinearLayout layoutCommissionStructure;
    public final LinearLayout layoutAddComplaint;
    public final LinearLayout layoutComplaintReport;
    public final LinearLayout layoutAepsReport;
    public final LinearLayout layoutUploadSliderImages;
    public final LinearLayout layoutBankDetails;
    public final LinearLayout layoutChangePassword;
    public final LinearLayout layoutHelp;
    public final LinearLayout layoutScanAndPay;
    public final LinearLayout layoutDthTollFree;
    public final LinearLayout layoutLogout;

    /**
     * The table and slot count are applied inside this(...) because the array has to exist before
     * super can receive it, and Java allows no statement ahead of this(...).
     */
    public HomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    /**
     * super uses slot 0 for the tag and the rebind request before any field below is set;
     * executeBindings only clears dirty flags, so no pass reads these fields.
     */
    private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Each cast must match the class the layout declares for that id: if the layout put a
        // TextView under imgProfile, slot 1 would fail its ImageView cast and throw
        // ClassCastException while the binding is built.
        this.imgProfile = (ImageView) bindings[1];
        this.progressProfileImage = (ProgressBar) bindings[2];
        this.txtUserName = (TextView) bindings[3];
        this.txtRole = (TextView) bindings[4];
        this.txtEmail = (TextView) bindings[5];
        this.txtMainBalance = (TextView) bindings[6];
        this.txtDmrBalance = (TextView) bindings[7];
        this.txtChangeMobileNumber = (TextView) bindings[8];
        this.placeholderBalanceRequest = (View) bindings[9];
        this.placeholderReverseRequest = (View) bindings[10];
        this.layoutUserProfile = (LinearLayout) bindings[11];
        this.layoutCloseMenu = (LinearLayout) bindings[12];
        this.layoutBalanceRequest = (LinearLayout) bindings[13];
        this.layoutBalanceRequestReport = (LinearLayout) bindings[14];
        this.layoutBalanceReverseRequest = (LinearLayout) bindings[15];
        this.layoutReverseRequestReport = (LinearLayout) bindings[16];
        this.layoutBalanceReverse = (LinearLayout) bindings[17];
        this.layoutCashCollection = (LinearLayout) bindings[18];
        this.layoutCashCollectionReport = (LinearLayout) bindings[19];
        this.layoutDownlineList = (LinearLayout) bindings[20];
        this.layoutSearchNumber = (LinearLayout) bindings[21];
        this.layoutDayReport = (LinearLayout) bindings[22];
        this.layoutBalanceReport = (LinearLayout) bindings[23];
        this.layoutAccountStatement = (LinearLayout) bindings[24];
        this.layoutSalesSummaryReport = (LinearLayout) bindings[25];
        this.layoutMoneyTransferReport = (LinearLayout) bindings[26];
        this.layoutCommissionStructure = (LinearLayout) bindings[27];
        this.layoutAddComplaint = (LinearLayout) bindings[28];
        this.layoutComplaintReport = (LinearLayout) bindings[29];
        this.layoutAepsReport = (LinearLayout) bindings[30];
        this.layoutUploadSliderImages = (LinearLayout) bindings[31];
        this.layoutBankDetails = (LinearLayout) bindings[32];
        this.layoutChangePassword = (LinearLayout) bindings[33];
        this.layoutHelp = (LinearLayout) bindings[34];
        this.layoutScanAndPay = (LinearLayout) bindings[35];
        this.layoutDthTollFree = (LinearLayout) bindings[36];
        this.layoutLogout = (LinearLayout) bindings[37];
    }
}
