/*
 * Maps Android layout resource ids to the data-binding classes that wrap their inflated views. A
 * static initializer fills one SparseIntArray that turns each R.layout id into a small local
 * constant. getDataBinder looks up that constant, checks that the root view carries the expected
 * tag, and constructs the matching binding class with the given component and view. An id missing
 * from the table gives null, so the caller can fall back to other mappers, such as the one
 * collectDependencies returns. The table is written only during class initialization and read
 * afterwards, so instances share it and keep no state of their own.
 */
package com.quanevo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevo.binding.ActivityAdmrAddBeneficiaryBinding;
import com.quanevo.binding.ActivityAddBeneficiaryBinding;
import com.quanevo.binding.ActivityAddBenefiaryBinding;
import com.quanevo.binding.ActivityActivationBinding;
import com.quanevo.binding.ActivityAepsBindingImpl;
import com.quanevo.binding.ActivityBalanceReportBinding;
import com.quanevo.binding.ActivityBalanceRequestBinding;
import com.quanevo.binding.ActivityBalanceRequestReportBinding;
import com.quanevo.binding.ActivityBalanceTransferBinding;
import com.quanevo.binding.ActivityCashCollectionReportBinding;
import com.quanevo.binding.ActivityChangeMobileNumberBinding;
import com.quanevo.binding.ActivityChangePasswordBinding;
import com.quanevo.binding.ActivityChangePinBinding;
import com.quanevo.binding.ActivityDayReportBinding;
import com.quanevo.binding.ActivityFcmDialogBinding;
import com.quanevo.binding.ActivityFreeUserRagistrationBinding;
import com.quanevo.binding.ActivityHelpBinding;
import com.quanevo.binding.ActivityLoginBinding;
import com.quanevo.binding.ActivityMoneyTxReportBinding;
import com.quanevo.binding.ActivityNotificationHistoryBinding;
import com.quanevo.binding.ActivityPurchaseReportBinding;
import com.quanevo.binding.ActivityRechargeReportReceiptBinding;
import com.quanevo.binding.ActivityReportReceiptBinding;
import com.quanevo.binding.ActivityReverseRequestBinding;
import com.quanevo.binding.ActivitySalesSummaryReportBinding;
import com.quanevo.binding.ActivityScanAndPayBinding;
import com.quanevo.binding.ActivitySignUpBinding;
import com.quanevo.binding.ActivityStatusWiseRechargeReportBinding;
import com.quanevo.binding.ActivityStockRequestBinding;
import com.quanevo.binding.ActivityTransferAdmrBinding;
import com.quanevo.binding.ActivityTransferBinding;
import com.quanevo.binding.ActivityWalletToWalletTransferBinding;
import com.quanevo.binding.ActivityWalletTransferReportBinding;
import com.quanevo.binding.AdapterBankDetailsBinding;
import com.quanevo.binding.AdapterNotificationHistoryBinding;
import com.quanevo.binding.AdapterStatusWiseRechargeReportBinding;
import com.quanevo.binding.BalanceReverseBinding;
import com.quanevo.binding.BeneficiaryBinding;
import com.quanevo.binding.BillPaymentBinding;
import com.quanevo.binding.CollectCashBinding;
import com.quanevo.binding.ComplaintBinding;
import com.quanevo.binding.DashboardBinding;
import com.quanevo.binding.DialogAvailableBalanceBinding;
import com.quanevo.binding.DialogBalanceRequestAcceptBinding;
import com.quanevo.binding.DialogBalanceReverseRequestAcceptBinding;
import com.quanevo.binding.DialogBalanceTransferBinding;
import com.quanevo.binding.DialogIntentCameraOrGalleryBinding;
import com.quanevo.binding.FabLayoutBinding;
import com.quanevo.binding.FragmentDistributorAdminDashboardBinding;
import com.quanevo.binding.FragmentDistributorBinding;
import com.quanevo.binding.FragmentDthBinding;
import com.quanevo.binding.FragmentHomeBinding;
import com.quanevo.binding.FragmentMainDashBoardBinding;
import com.quanevo.binding.FragmentMoreBinding;
import com.quanevo.binding.FragmentPrepaidBinding;
import com.quanevo.binding.FragmentRetailerBinding;
import com.quanevo.binding.FragmentSuperDistributorBinding;
import com.quanevo.binding.HomeMenuBinding;
import com.quanevo.binding.LoginListBinding;
import com.quanevo.binding.MemberSearchBinding;
import com.quanevo.binding.NewRechargeScreenBinding;
import com.quanevo.binding.ProfileHeaderBinding;
import com.quanevo.binding.RechargeOperatorsBinding;
import com.quanevo.binding.RechargeDialogCustomBinding;
import com.quanevo.binding.ReportFilterBinding;
import com.quanevo.binding.RootLayoutBinding;
import com.quanevo.binding.SearchListBinding;
import com.quanevo.binding.SenderBinding;
import com.quanevo.binding.SlidersBinding;
import com.quanevo.binding.StatementBinding;
import com.quanevo.binding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance reads the same static table and has no fields of its own, so each answer depends
 * only on the arguments passed in. Adding a layout takes three matching edits: a new constant, a
 * put call in the static block and a case in the single-view getDataBinder. If one of the three is
 * missing, that layout either reads as unknown and gets null, or never reaches its case.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The local ids run from 1 to 71 with no gaps, one per layout, in alphabetical order of layout
   * name. The value 0 is never assigned because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder relies on 0 meaning a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENT = 1;

  private static final int LAYOUT_ACTIVITYACTIVATION = 2;

  /**
   * activity_add_benefiary (3) and activity_add_beneficiary (4) are separate layouts with their
   * own ids, tags and binding classes. A lookup for one never lands on the other, so both
   * spellings must stay exactly as written in the constant, the put call, the tag string and the
   * case.
   */
  private static final int LAYOUT_ACTIVITYADDBENEFIARY = 3;

  private static final int LAYOUT_ACTIVITYADDBENEFICIARY = 4;

  /**
   * The admr layout has its own id, separate from the plain add-beneficiary layouts above. It is
   * matched only by the tag "layout/activity_admr_add_beneficiary_0".
   */
  private static final int LAYOUT_ACTIVITYADMRADDBENEFICIARY = 5;

  private static final int LAYOUT_ACTIVITYAEPS = 6;

  private static final int LAYOUT_ACTIVITYAEPSREPORT = 7;

  private static final int LAYOUT_ACTIVITYBALREVREQREPORT = 8;

  private static final int LAYOUT_ACTIVITYBALANCEREPORT = 9;

  private static final int LAYOUT_ACTIVITYBALANCEREQUEST = 10;

  private static final int LAYOUT_ACTIVITYBALANCEREQUESTREPORT = 11;

  private static final int LAYOUT_ACTIVITYBALANCETRANSFER = 12;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTION = 14;

  private static final int LAYOUT_ACTIVITYCASHCOLLECTIONREPORT = 15;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILENUMBER = 16;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 18;

  private static final int LAYOUT_ACTIVITYDAYREPORT = 19;

  private static final int LAYOUT_ACTIVITYDTHTOLLFREE = 20;

  private static final int LAYOUT_ACTIVITYELECTRICITY = 21;

  private static final int LAYOUT_ACTIVITYFCMDIALOG = 22;

  private static final int LAYOUT_ACTIVITYFREEUSERRAGISTRATION = 23;

  private static final int LAYOUT_ACTIVITYHELP = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAINNEW = 26;

  private static final int LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER = 27;

  private static final int LAYOUT_ACTIVITYMONEYTXREPORT = 28;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 29;

  private static final int LAYOUT_ACTIVITYPURCHASEREPORT = 30;

  private static final int LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT = 31;

  private static final int LAYOUT_ACTIVITYREPORTRECEIPT = 32;

  private static final int LAYOUT_ACTIVITYREPORTSONFAB = 33;

  private static final int LAYOUT_ACTIVITYREVERSE = 34;

  private static final int LAYOUT_ACTIVITYREVERSEREQUEST = 35;

  private static final int LAYOUT_ACTIVITYSALESSUMMARYREPORT = 36;

  private static final int LAYOUT_ACTIVITYSCANANDPAY = 37;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 38;

  /**
   * The trailing 2 is part of the layout name activity_search_number2 and of its tag, so this id
   * and LAYOUT_ACTIVITYSEARCHNUMBER (38) resolve to different binding classes. Number 40 is a
   * third, separate layout whose name starts the same way.
   */
  private static final int LAYOUT_ACTIVITYSEARCHNUMBER2 = 39;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER = 40;

  private static final int LAYOUT_ACTIVITYSIGNUP = 41;

  private static final int LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT = 42;

  private static final int LAYOUT_ACTIVITYSTOCKREQUEST = 43;

  private static final int LAYOUT_ACTIVITYTRANSFER = 44;

  private static final int LAYOUT_ACTIVITYTRANSFERADMR = 45;

  private static final int LAYOUT_ACTIVITYUPLOADSLIDERIMAGE = 46;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 47;

  private static final int LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER = 48;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFERREPORT = 49;

  private static final int LAYOUT_ADAPTERBANKDETAILS = 50;

  private static final int LAYOUT_ADAPTERNOTIFICATIONHISTORY = 51;

  private static final int LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT = 52;

  private static final int LAYOUT_DIALOGAUTOCOMPLAINT = 53;

  private static final int LAYOUT_DIALOGAVAILABLEBALANCE = 54;

  private static final int LAYOUT_DIALOGBALANCEREQUESTACCEPT = 55;

  private static final int LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT = 56;

  private static final int LAYOUT_DIALOGBALANCETRANSFER = 57;

  private static final int LAYOUT_DIALOGINTENTCAMERAORGALLERY = 58;

  /**
   * Fragment ids follow straight after the dialog ids. Only the key/value pairing in the table
   * matters, not where a layout falls in this numbering, because the switch uses these same
   * constants as labels.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTDISTRIBUTOR = 60;

  private static final int LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD = 61;

  private static final int LAYOUT_FRAGMENTDTH = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTMAINDASHBOARD = 64;

  private static final int LAYOUT_FRAGMENTMORE = 65;

  private static final int LAYOUT_FRAGMENTOPERATORSELECT = 66;

  private static final int LAYOUT_FRAGMENTPREPAID = 67;

  private static final int LAYOUT_FRAGMENTRETAILER = 68;

  private static final int LAYOUT_FRAGMENTSUPERDISTRIBUTOR = 69;

  private static final int LAYOUT_NEWRECHARGESCREEN = 70;

  /**
   * 71 is the highest local id and equals the number of constants, which is also the initial
   * capacity given to the lookup table below.
   */
  private static final int LAYOUT_RECHARGEDIALOGCUSTOM = 71;

  /**
   * The initial capacity of 71 equals the number of put calls in the static block, so filling the
   * table needs no resize. Keys are R.layout resource ids and values are the local constants
   * above. SparseIntArray would still grow past 71 if more entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once at class initialization, before any method here can read the table. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these calls does not
    // affect lookups. Each R.layout id is put only once; putting the same key again would replace
    // the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_statement, LAYOUT_ACTIVITYACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_benefiary, LAYOUT_ACTIVITYADDBENEFIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, LAYOUT_ACTIVITYADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admr_add_beneficiary, LAYOUT_ACTIVITYADMRADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps, LAYOUT_ACTIVITYAEPS);
    // The report layout activity_aeps_report (7) is a different key from activity_aeps (6) and
    // leads to a different binding class in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aeps_report, LAYOUT_ACTIVITYAEPSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_rev_req_report, LAYOUT_ACTIVITYBALREVREQREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_report, LAYOUT_ACTIVITYBALANCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request, LAYOUT_ACTIVITYBALANCEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request_report, LAYOUT_ACTIVITYBALANCEREQUESTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_transfer, LAYOUT_ACTIVITYBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection, LAYOUT_ACTIVITYCASHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection_report, LAYOUT_ACTIVITYCASHCOLLECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, LAYOUT_ACTIVITYCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, LAYOUT_ACTIVITYDAYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dth_toll_free, LAYOUT_ACTIVITYDTHTOLLFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity, LAYOUT_ACTIVITYELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fcm_dialog, LAYOUT_ACTIVITYFCMDIALOG);
    // The layout name is used exactly as spelled here. It must agree character for character with
    // the tag string checked in the matching case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_user_ragistration, LAYOUT_ACTIVITYFREEUSERRAGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_fragment_manager, LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_tx_report, LAYOUT_ACTIVITYMONEYTXREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, LAYOUT_ACTIVITYNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_report, LAYOUT_ACTIVITYPURCHASEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_report_receipt, LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_receipt, LAYOUT_ACTIVITYREPORTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_on_fab, LAYOUT_ACTIVITYREPORTSONFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse_request, LAYOUT_ACTIVITYREVERSEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_summary_report, LAYOUT_ACTIVITYSALESSUMMARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_and_pay, LAYOUT_ACTIVITYSCANANDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number2, LAYOUT_ACTIVITYSEARCHNUMBER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number_amoney_transfer, LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_wise_recharge_report, LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_request, LAYOUT_ACTIVITYSTOCKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_admr, LAYOUT_ACTIVITYTRANSFERADMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_slider_image, LAYOUT_ACTIVITYUPLOADSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_to_wallet_transfer, LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer_report, LAYOUT_ACTIVITYWALLETTRANSFERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_details, LAYOUT_ADAPTERBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_history, LAYOUT_ADAPTERNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_status_wise_recharge_report, LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_complaint, LAYOUT_DIALOGAUTOCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_balance, LAYOUT_DIALOGAVAILABLEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_request_accept, LAYOUT_DIALOGBALANCEREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_reverse_request_accept, LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance_transfer, LAYOUT_DIALOGBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intent_camera_or_gallery, LAYOUT_DIALOGINTENTCAMERAORGALLERY);
    // Fragment layouts go into the same table as activity and dialog layouts. Nothing here tells
    // them apart; each one is resolved only through its own constant and case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor, LAYOUT_FRAGMENTDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_admin_dashboard, LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth, LAYOUT_FRAGMENTDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dash_board, LAYOUT_FRAGMENTMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_select, LAYOUT_FRAGMENTOPERATORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid, LAYOUT_FRAGMENTPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer, LAYOUT_FRAGMENTRETAILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_distributor, LAYOUT_FRAGMENTSUPERDISTRIBUTOR);
    // The last two entries have layout names without an activity, fragment or dialog prefix. They
    // are stored and matched the same way as every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_recharge_screen, LAYOUT_NEWRECHARGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_dialog_custom, LAYOUT_RECHARGEDIALOGCUSTOM);
  }

  /**
   * Resolves a single root view. Example: for R.layout.activity_login the table gives 25, the tag
   * must equal "layout/activity_login_0", and the result is a new ActivityLoginBinding(component,
   * view). For an id not in the table, get gives 0, the tag is never read, and the method returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key that was never put. That includes a valid resource
    // id belonging to a layout this mapper does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 71, so a positive result means a known layout. Anything
    // else skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. An untagged view passed
      // with an unknown layout id therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException rather than
      // returning null. The caller learns that the view was not inflated with binding tags,
      // instead of having it treated as an unsupported layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 71 cases either returns a new binding or throws, so no case falls through into
      // the next. The switch has no default label because only values read from the table can
      // reach it, and every one of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSTATEMENT: {
          // The string literal sits on the left of equals, so a tag that is not a String, or is a
          // different string, simply fails the test and reaches the throw below. Only the "_0"
          // form of each tag is accepted anywhere in this switch.
          if ("layout/activity_account_statement_0".equals(tag)) {
            // The class built for activity_account_statement is StatementBinding, whose name does
            // not follow the layout name. Searching for a binding by layout name will miss
            // mappings like this one.
            return new StatementBinding(component, view);
          }
          // A tag that is present but wrong raises IllegalArgumentException carrying the received
          // tag. This is a different exception from the missing-tag RuntimeException thrown
          // earlier.
          throw new IllegalArgumentException("The tag for activity_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATION: {
          if ("layout/activity_activation_0".equals(tag)) {
            return new ActivityActivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFIARY: {
          if ("layout/activity_add_benefiary_0".equals(tag)) {
            return new ActivityAddBenefiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBENEFICIARY: {
          if ("layout/activity_add_beneficiary_0".equals(tag)) {
            return new ActivityAddBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMRADDBENEFICIARY: {
          if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
            return new ActivityAdmrAddBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPS: {
          if ("layout/activity_aeps_0".equals(tag)) {
            // The class built for activity_aeps is ActivityAepsBindingImpl, matching the import. Any
            // rename has to change this line and the import together.
            return new ActivityAepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAEPSREPORT: {
          if ("layout/activity_aeps_report_0".equals(tag)) {
            // activity_aeps_report is bound by MemberSearchBinding, a class name unrelated to the
            // layout name. Any rename has to keep this constructor and the import in agreement.
            return new MemberSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aeps_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALREVREQREPORT: {
          if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
            // The balance reverse request report layout is bound by ReportFilterBinding.
            return new ReportFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREPORT: {
          if ("layout/activity_balance_report_0".equals(tag)) {
            return new ActivityBalanceReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUEST: {
          if ("layout/activity_balance_request_0".equals(tag)) {
            return new ActivityBalanceRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEREQUESTREPORT: {
          if ("layout/activity_balance_request_report_0".equals(tag)) {
            return new ActivityBalanceRequestReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCETRANSFER: {
          if ("layout/activity_balance_transfer_0".equals(tag)) {
            return new ActivityBalanceTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKDETAILS: {
          if ("layout/activity_bank_details_0".equals(tag)) {
            // activity_bank_details is bound by LoginListBinding. The adapter layout
            // adapter_bank_details is a separate key that goes to AdapterBankDetailsBinding.
            return new LoginListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTION: {
          if ("layout/activity_cash_collection_0".equals(tag)) {
            // activity_cash_collection is bound by CollectCashBinding. The cash collection report
            // layout (15) has its own binding class.
            return new CollectCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHCOLLECTIONREPORT: {
          if ("layout/activity_cash_collection_report_0".equals(tag)) {
            return new ActivityCashCollectionReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILENUMBER: {
          if ("layout/activity_change_mobile_number_0".equals(tag)) {
            return new ActivityChangeMobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYREPORT: {
          if ("layout/activity_day_report_0".equals(tag)) {
            return new ActivityDayReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDTHTOLLFREE: {
          if ("layout/activity_dth_toll_free_0".equals(tag)) {
            // activity_dth_toll_free is bound by RootLayoutBinding. fragment_dth (62) is a
            // separate layout bound by FragmentDthBinding.
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dth_toll_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICITY: {
          if ("layout/activity_electricity_0".equals(tag)) {
            // activity_electricity is bound by BillPaymentBinding.
            return new BillPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCMDIALOG: {
          if ("layout/activity_fcm_dialog_0".equals(tag)) {
            return new ActivityFcmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fcm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEUSERRAGISTRATION: {
          if ("layout/activity_free_user_ragistration_0".equals(tag)) {
            return new ActivityFreeUserRagistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            // activity_main_new is bound by FabLayoutBinding, and activity_master_fragment_manager
            // below is bound by ViewPagerBinding. In both cases the class name cannot be predicted
            // from the layout name.
            return new FabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERFRAGMENTMANAGER: {
          if ("layout/activity_master_fragment_manager_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_fragment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTXREPORT: {
          if ("layout/activity_money_tx_report_0".equals(tag)) {
            return new ActivityMoneyTxReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
          if ("layout/activity_notification_history_0".equals(tag)) {
            return new ActivityNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEREPORT: {
          if ("layout/activity_purchase_report_0".equals(tag)) {
            return new ActivityPurchaseReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEREPORTRECEIPT: {
          if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
            return new ActivityRechargeReportReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRECEIPT: {
          if ("layout/activity_report_receipt_0".equals(tag)) {
            return new ActivityReportReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSONFAB: {
          if ("layout/activity_reports_on_fab_0".equals(tag)) {
            // activity_reports_on_fab is bound by HomeMenuBinding.
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_on_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSE: {
          if ("layout/activity_reverse_0".equals(tag)) {
            // activity_reverse is bound by BalanceReverseBinding. activity_reverse_request, the
            // next case, has a binding named after its layout.
            return new BalanceReverseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSEREQUEST: {
          if ("layout/activity_reverse_request_0".equals(tag)) {
            return new ActivityReverseRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESSUMMARYREPORT: {
          if ("layout/activity_sales_summary_report_0".equals(tag)) {
            return new ActivitySalesSummaryReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANANDPAY: {
          if ("layout/activity_scan_and_pay_0".equals(tag)) {
            return new ActivityScanAndPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_and_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER: {
          if ("layout/activity_search_number_0".equals(tag)) {
            // All three search_number layouts are bound by classes with unrelated names:
            // SearchListBinding here, BeneficiaryBinding for search_number2 and SenderBinding for
            // the amoney transfer variant. None of these is ActivityAddBeneficiaryBinding.
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBER2: {
          if ("layout/activity_search_number2_0".equals(tag)) {
            return new BeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNUMBERAMONEYTRANSFER: {
          if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
            return new SenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSWISERECHARGEREPORT: {
          if ("layout/activity_status_wise_recharge_report_0".equals(tag)) {
            return new ActivityStatusWiseRechargeReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_wise_recharge_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKREQUEST: {
          if ("layout/activity_stock_request_0".equals(tag)) {
            return new ActivityStockRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERADMR: {
          if ("layout/activity_transfer_admr_0".equals(tag)) {
            return new ActivityTransferAdmrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSLIDERIMAGE: {
          if ("layout/activity_upload_slider_image_0".equals(tag)) {
            // activity_upload_slider_image is bound by SlidersBinding, and activity_user_profile
            // just below is bound by ProfileHeaderBinding.
            return new SlidersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_slider_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTOWALLETTRANSFER: {
          if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
            return new ActivityWalletToWalletTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSFERREPORT: {
          if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
            return new ActivityWalletTransferReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBANKDETAILS: {
          if ("layout/adapter_bank_details_0".equals(tag)) {
            return new AdapterBankDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONHISTORY: {
          if ("layout/adapter_notification_history_0".equals(tag)) {
            return new AdapterNotificationHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTATUSWISERECHARGEREPORT: {
          if ("layout/adapter_status_wise_recharge_report_0".equals(tag)) {
            return new AdapterStatusWiseRechargeReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_status_wise_recharge_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOCOMPLAINT: {
          if ("layout/dialog_auto_complaint_0".equals(tag)) {
            // dialog_auto_complaint is bound by ComplaintBinding. It is the only dialog layout
            // whose class name does not start with Dialog.
            return new ComplaintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVAILABLEBALANCE: {
          if ("layout/dialog_available_balance_0".equals(tag)) {
            return new DialogAvailableBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_available_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCEREQUESTACCEPT: {
          if ("layout/dialog_balance_request_accept_0".equals(tag)) {
            return new DialogBalanceRequestAcceptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCEREVERSEREQUESTACCEPT: {
          if ("layout/dialog_balance_reverse_request_accept_0".equals(tag)) {
            return new DialogBalanceReverseRequestAcceptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_reverse_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALANCETRANSFER: {
          if ("layout/dialog_balance_transfer_0".equals(tag)) {
            return new DialogBalanceTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_balance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTENTCAMERAORGALLERY: {
          if ("layout/dialog_intent_camera_or_gallery_0".equals(tag)) {
            return new DialogIntentCameraOrGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intent_camera_or_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            // fragment_dashboard is bound by DashboardBinding. It is distinct from
            // fragment_main_dash_board (64) and fragment_distributor_admin_dashboard (61), which
            // have their own classes.
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTOR: {
          if ("layout/fragment_distributor_0".equals(tag)) {
            return new FragmentDistributorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTORADMINDASHBOARD: {
          if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
            return new FragmentDistributorAdminDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if ("layout/fragment_dth_0".equals(tag)) {
            return new FragmentDthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDASHBOARD: {
          if ("layout/fragment_main_dash_board_0".equals(tag)) {
            return new FragmentMainDashBoardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPERATORSELECT: {
          if ("layout/fragment_operator_select_0".equals(tag)) {
            // fragment_operator_select is bound by RechargeOperatorsBinding.
            return new RechargeOperatorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operator_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPAID: {
          if ("layout/fragment_prepaid_0".equals(tag)) {
            return new FragmentPrepaidBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETAILER: {
          if ("layout/fragment_retailer_0".equals(tag)) {
            return new FragmentRetailerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERDISTRIBUTOR: {
          if ("layout/fragment_super_distributor_0".equals(tag)) {
            return new FragmentSuperDistributorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRECHARGESCREEN: {
          if ("layout/new_recharge_screen_0".equals(tag)) {
            return new NewRechargeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDIALOGCUSTOM: {
          if ("layout/recharge_dialog_custom_0".equals(tag)) {
            return new RechargeDialogCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every matched id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * The form for layouts inflated as several root views. For any id that is in the table it still
   * returns null once the tag check passes, because none of the listed layouts is handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so an unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read. A null
      // element at index 0 would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same missing-tag rule as the single-view form: a known id with an untagged first view
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Only DataBindingUtil.bind without a layout id asks for this, and no code binds that way, so no
   * tag is resolved here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The result is 0 for every tag, including null. Since 0 is not a valid resource id, callers
    // always get the no-match answer from this mapper.
    return 0;
  }

  /**
   * No layout declares a variable, so there is no BR id to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is null for every id, including 0 and negative values.
    return null;
  }

  /**
   * Builds a new one-element list on each call, so a caller can change the returned list without
   * touching later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the androidx databinding baseAdapters library is the only dependency listed.
    // Ids this class answers with null can then be resolved by that mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
