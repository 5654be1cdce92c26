/*
 * Builds and shows the change-password dialog as soon as it is constructed, closing it on a touch
 * outside. The field and buttons are package-visible so InputDialogClickListener can read the
 * input and tell the buttons apart. owner is kept so later code can report messages through the
 * Account fragment.
 */
package com.drabeno.shumishenqi.account;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.drabeno.shumishenqi.R;

class InputDialog {
    final Account owner;

    public InputDialog(Account owner) {
        this.owner = owner;
        dialog = new Dialog(Account.activity, R.style.style_dialog);
        dialog.setContentView(R.layout.account_input_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        inputField = (EditText) dialog.findViewById(R.id.new_password);
        confirmButton = (Button) dialog.findViewById(R.id.confirm);
        cancelButton = (Button) dialog.findViewById(R.id.cancel);
        // A single listener serves both buttons and tells them apart by reference.
        clickListener = new InputDialogClickListener(this);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    EditText inputField;

    Button confirmButton, cancelButton;

    public Dialog dialog;

    private InputDialogClickListener clickListener;
}
