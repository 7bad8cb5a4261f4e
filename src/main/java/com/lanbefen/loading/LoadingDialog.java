/*
 * Wraps a ProgressDialog that shows "Please Wait" without progress, cannot be cancelled and uses
 * the launcher icon as its drawable. Calls to showDialog and dismissDialog are paired around a
 * request; the activation fragment dismisses the dialog when a result or an error arrives.
 */
package com.lanbefen.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.quanevo.R;

public class LoadingDialog {

    ProgressDialog progressDialog;

    public LoadingDialog( Context context) {
         progressDialog = new ProgressDialog(context);
         progressDialog.setMessage("Please Wait");
         progressDialog.setIndeterminate(true);
         progressDialog.setIndeterminateDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
         progressDialog.setCancelable(false);

    }

    public void dismissDialog() {
        if(progressDialog != null){
           progressDialog.dismiss();
       }
    }

    public void showDialog() {
        if(progressDialog != null){
          progressDialog.show();
        }
    }
}
