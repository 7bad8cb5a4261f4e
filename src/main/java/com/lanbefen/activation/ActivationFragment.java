/*
 * Runs the account-activation form. It fills a user-type spinner from the option list that matches
 * Session.userRole, loads a state list into an autocomplete field, and keeps the ticked service
 * checkboxes as a list of code strings. It implements ActivationView, so ActivationPresenter reads
 * the trimmed field values through the getters and answers with error markers, a confirmation
 * dialog, the state list or a result dialog. Submit only validates through the presenter. The
 * request goes out after OK in the confirmation dialog, which also shows the loader, and
 * showResultDialog or showToast dismisses the loader again.
 */
package com.lanbefen.activation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanevo.R;
import com.quanevo.binding.PreferencesBaseBinding;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.AutoCompleteAdapter;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Options;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends Fragment implements ActivationView {

    PreferencesBaseBinding binding;
    View view;
    LoadingDialog loader;
    /**
     * Codes of the ticked service checkboxes, as strings. The presenter receives String.valueOf of
     * this list, so codes "1" and "2" travel as "[1, 2]".
     */
    List<String> selectedUserTypes;
    ActivationContract presenter;
    /**
     * Code for the spinner's user type. It is empty until a selection is made and again after
     * clear, and validateForm rejects both empty and "0".
     */
    String userTypeId="";
    /**
     * Spinner adapter built in onCreateView from the role's option array; clear sets it on the
     * spinner again to reset the selection.
     */
    ArrayAdapter<String> adapter;
    NetworkChecker networkChecker=new NetworkChecker();
    MessageHelper messenger;
    /**
     * Id of the state picked from the autocomplete dropdown. It stays 0 when the state is only
     * typed, and validateForm treats 0 as no state chosen.
     */
    Integer stateId=0;


    @Override
    public String getEmail() {
        return binding.editSecond.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return binding.editFirst.getText().toString().trim();
    }



    /**
     * Untrimmed name text. showConfirmDialog sends it under Name, while the trimmed getName value
     * goes under UserName.
     */
    public String getRawName(){
        return binding.editFourth.getText().toString();
    }
    @Override
    public void showMobileError() {
        binding.editThird.setError(String.format(Messages.INVALID_FIELD_FORMAT,"a valid mobile number"));
        binding.editThird.requestFocus();
    }

    @Override
    public void showUserTypeError() {
        messenger.show("Please select user type.");
    }

    @Override
    public Integer getStateId() {
        return stateId;
    }


    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       binding = DataBindingUtil.inflate(inflater, R.layout.activity_activation, container, false);
       view = binding.getRoot();
       loader =new LoadingDialog(getActivity());
       // The presenter keeps this fragment as its view, so every presenter call below relies on
       // the binding inflated just above.
       presenter=new ActivationPresenter(this);
       messenger=new MessageHelper(getActivity());

        // The signed-in role chooses which option array fills the spinner. onItemSelected indexes
        // the same array by position, so the two role branches must stay in step.
        if (Session.userRole.equalsIgnoreCase(UserRole.ADMIN)) {
            adapter= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Options.adminTypes);
        } else if (Session.userRole.equalsIgnoreCase(UserRole.SUPER_DISTRIBUTOR)) {
            adapter= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Options.superDistributorTypes);
        } else if (Session.userRole.equalsIgnoreCase(UserRole.DISTRIBUTOR)){
         adapter= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Options.distributorTypes);
        } else if (Session.userRole.equalsIgnoreCase(UserRole.RETAILER)){
         adapter= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Options.retailerTypes);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerOperator.setAdapter(adapter);
        binding.spinnerOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stays empty when the role matches no branch, which then falls through to code
                // "0".
                String selectedItem="";
                if (Session.userRole.equalsIgnoreCase(UserRole.ADMIN)) {
                    selectedItem=Options.adminTypes[position];
                } else if (Session.userRole.equalsIgnoreCase(UserRole.SUPER_DISTRIBUTOR)) {
                    selectedItem=Options.superDistributorTypes[position];
                } else if (Session.userRole.equalsIgnoreCase(UserRole.DISTRIBUTOR)){
                    selectedItem= Options.distributorTypes[position];
                } else if (Session.userRole.equalsIgnoreCase(UserRole.RETAILER)){
                    selectedItem=Options.retailerTypes[position];
                }

                // Labels are matched case-insensitively; for example "Retailer" gives "3". Any
                // other label gives "0", which validateForm rejects as no user type.
                if(selectedItem.equalsIgnoreCase("Super Distributor")){
                    userTypeId="8";
                }else if(selectedItem.equalsIgnoreCase("Distributor")){
                    userTypeId="2";
                }
                else if(selectedItem.equalsIgnoreCase("Retailer")){
                    userTypeId="3";
                }
                else if(selectedItem.equalsIgnoreCase("API User")){
                    userTypeId="4";
                }else{
                    userTypeId="0";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Submit checks connectivity first and then lets the presenter validate; a valid form only
        // opens the confirmation dialog.
        binding.btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!networkChecker.isConnected(getActivity())){
                    Snackbar.make(v, Messages.GENERIC_ERROR, Snackbar.LENGTH_LONG).show();
                    return;
                }
                presenter.onSubmitClicked();

            }
        });
        binding.btnFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
        binding.autoCompleteInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to StateItem, so the autocomplete adapter must hold StateItem
                // objects, as showStates sets up.
                StateItem selectedStateItem = (StateItem) parent.getItemAtPosition(position);
                stateId = selectedStateItem.getId();
            }
        });


        // Seeds the list from the six boxes that may already be ticked in the inflated layout, so
        // the list matches the screen before any click. checkThird, checkSecond and checkFirst
        // enter the list only through their listeners.
        selectedUserTypes = new ArrayList<String>();
        if(binding.checkSeventh.isChecked()){
            selectedUserTypes.add("1");
        }
        if(binding.checkFifth.isChecked()){
            selectedUserTypes.add("2");
        }
        if(binding.checkFourth.isChecked()){
            selectedUserTypes.add("3");
        }
        if(binding.checkNinth.isChecked()){
            selectedUserTypes.add("4");
        }
        if(binding.checkSixth.isChecked()){
            selectedUserTypes.add("14");
        }
        if(binding.checkEighth.isChecked()){
            selectedUserTypes.add("21");
        }

        // Each box adds its code when checked and removes it when unchecked.
        binding.checkThird.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // checkThird uses a checked-change listener, which also fires when its state is set
            // from code. The boxes below react only to clicks and read isChecked after the click
            // has toggled it.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectedUserTypes.add("0");
                }else{
                    // remove with a String argument drops the first element equal by value, not an
                    // element by index.
                    selectedUserTypes.remove("0");
                }

            }
        });
        binding.checkSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkSecond.isChecked()){
                    selectedUserTypes.add("15");
                }else{
                    selectedUserTypes.remove("15");
                }
            }
        });
        binding.checkSeventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkSeventh.isChecked()){
                    selectedUserTypes.add("1");
                }else{
                    selectedUserTypes.remove("1");
                }
            }
        });
        binding.checkFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkFifth.isChecked()){
                    selectedUserTypes.add("2");
                }else{
                    selectedUserTypes.remove("2");
                }
            }
        });
        binding.checkFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkFourth.isChecked()){
                    selectedUserTypes.add("3");
                }else{
                    selectedUserTypes.remove("3");
                }
            }
        });
        binding.checkNinth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkNinth.isChecked()){
                    selectedUserTypes.add("4");
                }else{
                    selectedUserTypes.remove("4");
                }
            }
        });
        binding.checkFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkFirst.isChecked()){
                    selectedUserTypes.add("16");
                }else{
                    selectedUserTypes.remove("16");
                }
            }
        });
        binding.checkSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkSixth.isChecked()){
                    selectedUserTypes.add("14");
                }else{
                    selectedUserTypes.remove("14");
                }
            }
        });
        binding.checkEighth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.checkEighth.isChecked()){
                    selectedUserTypes.add("21");
                }else{
                    selectedUserTypes.remove("21");
                }
            }
        });

        // States are requested only here, while the view is built, and only when the device is
        // online. Offline, a Snackbar appears and the state field gets no suggestions until the
        // view is built again.
        if(!networkChecker.isConnected(getContext())){
            Snackbar.make(view, Messages.GENERIC_ERROR, Snackbar.LENGTH_LONG).show();
        }else {
            presenter.loadStates();
        }



        return view;
    }

    @Override
    public void showToast( String text ) {
        // A failed submission ends here, so the loader shown on confirm is dismissed too.
        if(loader!=null)loader.dismissDialog();
        messenger.show(text);
    }

    @Override
    public void showResultDialog(String message) {
        // A submission that got a reply ends here, so the loader is dismissed before the result
        // appears.
        if(loader!=null)loader.dismissDialog();

        // Uses the transparentBackground style and a window without a title, and cannot be
        // cancelled, so only OK closes it.
        final Dialog dialog = new Dialog(getContext(),R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.text_dialog);
        TextView title = dialog.findViewById(R.id.txtDialogTitle);
        title.setText(getContext().getResources().getString(R.string.app_name));
        text.setText(message);
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        // The same layout also serves as a yes/no dialog; hiding the second button leaves a single
        // OK.
        Button dialogButton2 = dialog.findViewById(R.id.btnNo);
        dialogButton.setText("OK");
        dialogButton2.setVisibility(View.GONE);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dialog.dismiss();

                // OK always empties the mobile field. When the reply contains "mobile number
                // already exist", the other fields are kept so that only a new number has to be
                // entered.
                binding.editThird.setText("");
                if(!message.contains("mobile number already exist")) {
                    clear();
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button applies the enter/exit transition before the default handling runs.
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmailError () {
        binding.editSecond.setError("Please enter valid email address");
        binding.editSecond.requestFocus();
    }
    /**
     * Empties the four text fields and the state field and clears their errors, resets stateId to
     * 0 and userTypeId to empty, and sets the spinner adapter again, which returns the spinner to
     * its first entry. Checkbox ticks and selectedUserTypes are left as they are.
     */
    public void clear(){

        binding.editFourth.requestFocus();
        binding.editFourth.setText("");
        binding.editFourth.setError(null);
        binding.editFirst.setText("");
        binding.editFirst.setError(null);
        binding.editThird.setText("");
        binding.editThird.setError(null);
        binding.editSecond.setText("");
        binding.editSecond.setError(null);
        stateId = 0;
        binding.autoCompleteInput.setText("");
        binding.autoCompleteInput.setError(null);
        userTypeId = "";
        binding.spinnerOperator.setAdapter(adapter);
    }

    @Override
    public void showStates(ArrayList<StateItem> stateItems) {
        // This local adapter hides the spinner's adapter field, which stays unchanged. Threshold 1
        // makes suggestions appear after one typed character.
        ArrayAdapter<StateItem> adapter = new AutoCompleteAdapter(getActivity(), R.layout.adapter_autocomplete_text, stateItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.autoCompleteInput.setAdapter(adapter);
        binding.autoCompleteInput.setThreshold(1);
    }

    @Override
    public String getName() {
        return binding.editFourth.getText().toString().trim();
    }

    @Override
    public void showConfirmDialog() {
        // Shows name, address and mobile for review; unlike the result dialog, it uses the default
        // dialog theme.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(String.format("Name: %s\nAddress: %s\nMobile No: %s", getName(),getAddress(),getMobile()));
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again on confirm. When offline, the dialog stays open so
                // the user can retry.
                if(!networkChecker.isConnected(getActivity())){
                    Snackbar.make(v, Messages.GENERIC_ERROR, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The loader is shown before the request goes out; showResultDialog or showToast
                // dismisses it later.
                loader.showDialog();
                // Arguments follow submitActivation(firmName, gst, address, parentId, services,
                // name): untrimmed name, mobile, address, the session user id, the bracketed code
                // list and the trimmed name.
                presenter.submitActivation(getRawName(), getMobile(), getAddress(), String.valueOf(Session.userId),String.valueOf(selectedUserTypes),getName());
                dialog.dismiss();
            }
        });
        Button dialogButton2 = dialog.findViewById(R.id.btnNo);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public String getUserTypeId() {
        return userTypeId;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.editFourth.setError(null);
        binding.editFirst.setError(null);
        binding.editThird.setError(null);
    }

    @Override
    public void showAddressError() {
        binding.editFirst.setError(String.format(Messages.INVALID_FIELD_FORMAT,"address"));
        binding.editFirst.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.editFourth.setError(null);
        binding.editFirst.setError(null);
        binding.editThird.setError(null);
    }

    @Override
    public void showNameError() {
        binding.editFourth.setError(String.format(Messages.INVALID_FIELD_FORMAT,"name"));
        binding.editFourth.requestFocus();
    }

    @Override
    public void showStateError() {
        binding.autoCompleteInput.setError("Please select state");
        binding.autoCompleteInput.requestFocus();

    }

    @Override
    public String getMobile() {
        return binding.editThird.getText().toString().trim();
    }

}
