/*
 * Lists what ActivationPresenter needs from the form screen: the field values, the user-type code
 * and the state id, plus callbacks for errors, dialogs, toasts and the state list.
 */
package com.lanbefen.activation;

import java.util.ArrayList;

public interface ActivationView {
    void showToast(String text);

    void showMobileError();

    void showUserTypeError();

    void showResultDialog(String body);

    void showEmailError();

    String getName();

    void showConfirmDialog();

    String getMobile();

    String getEmail();

    String getAddress();

    String getUserTypeId();

    void showAddressError();

    void showNameError();

    Integer getStateId();

    void showStates(ArrayList<StateItem> stateItems);

    void showStateError();

}
