/*
 * Builds the menu dialog. onCreateView inflates the binding, fills the header from static Session
 * fields and loads the profile picture through Glide. It then sets each entry's visibility from
 * Session.userRole and attaches a listener to every entry. All state comes from Session and the
 * single binding field, which loadProfileImage and its Glide callbacks also read, so the binding
 * must be inflated before loadProfileImage runs. Logout goes through a separate confirmation
 * dialog whose Yes button clears Session.keyData, opens the home screen and finishes the host
 * activity. onActivityCreated later adds the window animation style once the dialog's window
 * exists.
 */
package com.lanbefen.dashBoard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.quanevo.DTHTollFreeActivity;
import com.quanevo.R;
import com.quanevo.ScanAndPayActivity;
import com.quanevo.binding.HomeMenuBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanbefen.HelpActivity;
import com.lanbefen.addComplaint.AddComplaintActivity;
import com.lanbefen.aeps.aepsReport.AepsReportActivity;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.bankDetails.BankDetails;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.changeMobileNumber.ChangeMobileNumberActivity;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.lanbefen.common.ApiConfig;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.accountStatement.AccountStatementActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.userProfile.UserProfileActivity;

/**
 * Menu dialog of reports and account actions. Which entries show depends on Session.userRole.
 * Every entry that opens a screen calls dismiss() first and then starts that activity.
 */
public class DashboardMenuFragment extends DialogFragment {

    /**
     * Set once in onCreateView and read later by loadProfileImage and both Glide callbacks, which
     * would fail on a null binding if they ran before inflation.
     */
    private HomeMenuBinding dashboardBinding;

    /**
     * Every role check below calls equals or equalsIgnoreCase on Session.userRole, so userRole
     * must be non-null before the menu is created. getDialog() is also dereferenced without a null
     * check, so the fragment must be shown as a dialog.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view returned from onCreateView is attached by the
        // fragment machinery, not by the inflater.
        dashboardBinding = DataBindingUtil.inflate(inflater, R.layout.activity_reports_on_fab, container, false);
        View layout = dashboardBinding.getRoot();
        // Empty title and transparent decor background so that only the inflated layout draws. The
        // background step is skipped when getWindow() is null.
        getDialog().setTitle("");
        if (getDialog().getWindow() != null) {
            int color = getResources().getColor(R.color.transparent);
            getDialog().getWindow().getDecorView().setBackgroundColor(color);
        }
        // Header values are read from Session once per onCreateView, so changes made to Session
        // while the menu is open do not show until it is created again.
        dashboardBinding.txtUserName.setText(Session.userName);
        dashboardBinding.txtRole.setText("Role : " + Session.userRole);
        dashboardBinding.txtEmail.setText("Email : " + Session.email);
        // Balances pass through String.valueOf and Float.parseFloat before formatting, so 1234.5
        // shows as "Rs. 1234.50". "%.02f" means the same as "%.2f".
        dashboardBinding.txtMainBalance.setText("Rs. " + String.format("%.02f", Float.parseFloat(String.valueOf(Session.mainBalance))));
        // Float.parseFloat throws NumberFormatException for text that is not a number, which would
        // abort onCreateView before any entry is set up. String.format also follows the default
        // locale, so some locales show a comma as the decimal separator.
        dashboardBinding.txtDmrBalance.setText("Rs. " + String.format("%.02f", Float.parseFloat(String.valueOf(Session.dmrBalance))));
        // Runs only after inflation because it writes to progressProfileImage and imgProfile
        // through the binding.
        loadProfileImage();
        // These four entries start hidden for every role. Only the slider upload entry is shown
        // again, and only for ADMIN.
        dashboardBinding.layoutUploadSliderImages.setVisibility(View.GONE);
        dashboardBinding.layoutMoneyTransferReport.setVisibility(View.GONE);
        dashboardBinding.layoutCashCollection.setVisibility(View.GONE);
        dashboardBinding.layoutCashCollectionReport.setVisibility(View.GONE);

        // CUSTOMER and RETAILER get the sales summary report, and every other role gets the
        // downline list instead. The comparison is case-sensitive.
        if (!Session.userRole.equals(UserRole.CUSTOMER) && !Session.userRole.equals(UserRole.RETAILER)) {
            dashboardBinding.layoutSalesSummaryReport.setVisibility(View.GONE);
            dashboardBinding.layoutDownlineList.setVisibility(View.VISIBLE);
        } else {
            dashboardBinding.layoutSalesSummaryReport.setVisibility(View.VISIBLE);
            dashboardBinding.layoutDownlineList.setVisibility(View.GONE);
        }

        // ADMIN gets balance reverse and slider upload but loses add complaint, balance request
        // and reverse request.
        if (Session.userRole.equals(UserRole.ADMIN)) {
            dashboardBinding.layoutBalanceReverse.setVisibility(View.VISIBLE);
            dashboardBinding.layoutAddComplaint.setVisibility(View.GONE);
            // Placeholders keep the layout in place of the hidden request entries
            dashboardBinding.placeholderBalanceRequest.setVisibility(View.INVISIBLE);
            dashboardBinding.placeholderReverseRequest.setVisibility(View.INVISIBLE);
            dashboardBinding.layoutBalanceRequest.setVisibility(View.GONE);
            dashboardBinding.layoutBalanceReverseRequest.setVisibility(View.GONE);
            dashboardBinding.layoutUploadSliderImages.setVisibility(View.VISIBLE);
        } else {
            dashboardBinding.layoutBalanceReverse.setVisibility(View.GONE);
            dashboardBinding.layoutAddComplaint.setVisibility(View.VISIBLE);
            // GONE takes the placeholders out of the layout entirely, unlike the INVISIBLE used
            // for ADMIN, which keeps their space.
            dashboardBinding.placeholderBalanceRequest.setVisibility(View.GONE);
            dashboardBinding.placeholderReverseRequest.setVisibility(View.GONE);
            dashboardBinding.layoutBalanceRequest.setVisibility(View.VISIBLE);
            dashboardBinding.layoutBalanceReverseRequest.setVisibility(View.VISIBLE);
        }
        // Case-insensitive, unlike the role checks above. For other roles the entry keeps the
        // visibility the layout gives it.
        if (Session.userRole.equalsIgnoreCase(UserRole.RETAILER)) {
            dashboardBinding.txtChangeMobileNumber.setVisibility(View.GONE);
        }
        // Listeners are attached for every role. An entry set to GONE above receives no taps.
        dashboardBinding.layoutUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), UserProfileActivity.class);
                startActivity(intent);
            }
        });
        // Calls only dismiss() and starts no screen.
        dashboardBinding.layoutCloseMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Like every entry that no role rule touches, this one keeps the layout's visibility for
        // all roles.
        dashboardBinding.layoutBalanceRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutReverseRequestReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutSearchNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutCashCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
                startActivity(intent);
            }
        });
        // Visible only to CUSTOMER and RETAILER.
        dashboardBinding.layoutSalesSummaryReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), SalesSummaryReportActivity.class);
                startActivity(intent);
            }
        });
        // Visible only to ADMIN.
        dashboardBinding.layoutBalanceReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalanceReverseActivity.class);
                startActivity(intent);
            }
        });
        // Visible to every role except ADMIN.
        dashboardBinding.layoutAddComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), AddComplaintActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutBalanceReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutDayReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), DayReportActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutAccountStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), AccountStatementActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutComplaintReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), ComplaintReportActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutCommissionStructure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), ComissionStructure.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutMoneyTransferReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), MoneyTransferReportActivity.class);
                startActivity(intent);
            }
        });
        // Visible to every role except CUSTOMER and RETAILER.
        dashboardBinding.layoutDownlineList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), DownlineListActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutCashCollectionReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
                startActivity(intent);
            }
        });
        // Hidden for RETAILER, matched case-insensitively.
        dashboardBinding.txtChangeMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), ChangeMobileNumberActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutBankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BankDetails.class);
                startActivity(intent);
            }
        });
        // Hidden for ADMIN, where an invisible placeholder holds its space.
        dashboardBinding.layoutBalanceRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
                startActivity(intent);
            }
        });
        // Hidden for ADMIN, where an invisible placeholder holds its space.
        dashboardBinding.layoutBalanceReverseRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), HelpActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutScanAndPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), ScanAndPayActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutDthTollFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), DTHTollFreeActivity.class);
                startActivity(intent);
            }
        });
        // Visible only for ADMIN. Every other role keeps the GONE set near the top of
        // onCreateView.
        dashboardBinding.layoutUploadSliderImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), UploadSliderImagesActivity.class);
                startActivity(intent);
            }
        });
        dashboardBinding.layoutAepsReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), AepsReportActivity.class);
                startActivity(intent);
            }
        });
        // Unlike the other entries, logout does not call dismiss() on tap. The Yes button of the
        // confirmation does that after sending the user to the home screen.
        dashboardBinding.layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });
        return layout;
    } // end of onCreateView

    /**
     * Confirmation before logging out. Because setCancelable(false) is set, back presses and
     * outside taps do not close it; only Yes or No do.
     */
    private void showLogoutDialog() {
        // A new dialog is built on every logout tap with the transparentBackground style, so no
        // state carries over from an earlier confirmation.
        Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        // Transparent window background so that only the confirm_dialog layout is drawn, with no
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // These lookups must come after setContentView. Before it the dialog has no content, and
        // findViewById would return null.
        TextView messageView = dialog.findViewById(R.id.text_dialog);
        TextView txtTitle = dialog.findViewById(R.id.txtDialogTitle);
        txtTitle.setText("Please confirm");
        messageView.setText("Are you sure to logout?");
        Button dialogYesButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogNoButton = dialog.findViewById(R.id.btnNo);
        // The button and message texts are set in code and replace whatever confirm_dialog gives
        // these views.
        dialogYesButton.setText("Yes");
        dialogNoButton.setText("No");

        dialogYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog is closed before the host activity finishes below.
                dialog.dismiss();
                // Only keyData is reset here. userName, userRole, the balances and the other
                // Session fields read by the menu keep their values.
                Session.keyData = null;
                // Send the user to the home screen and close this screen
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                // ACTION_MAIN combined with CATEGORY_HOME resolves to the device's home screen
                // app.
                startMain.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK starts the home screen in its own task rather than in
                // this app's task.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                // Closes the menu fragment itself, after the confirmation has closed and before
                // the host activity is finished.
                dismiss();
                // finish() ends only this host activity. Other activities of the app already on
                // the back stack are not finished here.
                requireActivity().finish();
            }
        });

        dialogNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No closes only the confirmation. The menu stays open, and Session is left
                // untouched.
                dialog.dismiss();
            }
        });
        // The dialog is shown only when the window's manager is available.
        if (getDialog().getWindow().getWindowManager() != null) {
            dialog.show();
        }
    }

    /**
     * Loads Session.profileImageUrl from ApiConfig.imageBaseUrl into imgProfile. A progress bar stays
     * visible until the load ends.
     */
    private void loadProfileImage() {
        // Glide.with(this) below ties the request to this fragment's lifecycle, so Glide pauses
        // and clears it along with the fragment. The placeholder set here fills imgProfile until
        // the image arrives.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_user_login);
        // Shown before the request starts, so it covers the whole load, including the time the
        // placeholder is displayed.
        dashboardBinding.progressProfileImage.setVisibility(View.VISIBLE);
        // The URL is plain concatenation, so "base/" + "u1.png" gives "base/u1.png". Either
        // imageBaseUrl must end with the separator or profileImage must start with one.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this)
                .load(ApiConfig.imageBaseUrl + Session.profileImageUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply(options);
        // Both callbacks hide the progress bar, so it goes away whether the load fails or
        // succeeds. Returning false lets Glide update imgProfile as it normally would.
        drawableRequestBuilder.listener(new RequestListener<Drawable>() {
            // Glide calls these listener methods on the main thread, so they can change view
            // visibility directly.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                dashboardBinding.progressProfileImage.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                dashboardBinding.progressProfileImage.setVisibility(View.GONE);
                return false;
            }
        });
        // The request starts here, so the listener must be attached before this call to see its
        // outcome.
        drawableRequestBuilder.into(dashboardBinding.imgProfile);
    }

    /**
     * The dialog and its window already exist by this callback. Setting windowAnimations here
     * gives the menu the DialogFragmentAnimation style for its show and hide transitions.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation style is written into the window's own attributes object. When getWindow()
        // returns null, the step is skipped.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;
        }
    }
}
