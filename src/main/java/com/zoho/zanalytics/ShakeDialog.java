/*
 * Shows the shake-feedback alert dialog on the shake activity, but only when the engine is set and
 * a network connection exists, and first dismisses any dialog still showing. The dialog's view
 * comes from the shake context's binding when that context implements ShakeDialogEditor and
 * returns one. Otherwise the shake_dialog layout is inflated with a new ShakeDialogModel. The
 * builder and the dialog are kept in static fields of ShakeForFeedbackEngine.
 */
package com.zoho.zanalytics;

import android.app.AlertDialog;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.zoho.zanalytics.databinding.ShakeDialogBinding;

import androidx.databinding.DataBindingUtil;

class ShakeDialog {

	static void show() {
		try {
			if(Singleton.engine==null){
				return;
			}

			if(!Utils.isNetworkConnected())
			{
				return;
			}

			// Dismissing first keeps repeated shakes from stacking two dialogs.
			if (ShakeForFeedbackEngine.dialog != null && ShakeForFeedbackEngine.dialog.isShowing()) {
				ShakeForFeedbackEngine.dialog.dismiss();
			}

			ShakeForFeedbackEngine.dialogBuilder = new AlertDialog.Builder(Utils.getShakeActivity());
			ViewDataBinding binding = null;

			if (Utils.getShakeContext() instanceof ShakeDialogEditor) {
				binding = ((ShakeDialogEditor) Utils.getShakeContext())
						.getBinding();
			}

			// A null from the editor also falls through to the default layout.
			if (binding == null) {
				binding = DataBindingUtil
						.inflate(LayoutInflater.from(Utils.getShakeContext()),
								R.layout.shake_dialog, null, false);
				((ShakeDialogBinding) binding).setModel(new ShakeDialogModel());
			}

            ShakeForFeedbackEngine.dialogBuilder.setView(binding.getRoot());
            ShakeForFeedbackEngine.dialog = ShakeForFeedbackEngine.dialogBuilder.create();
            ShakeForFeedbackEngine.dialog.show();
            return;



        } catch (Exception e) {
            // Any failure is only printed and no dialog is shown.
            e.printStackTrace();
        }

    }
}
