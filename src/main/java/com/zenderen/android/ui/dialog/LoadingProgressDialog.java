/*
 * A ProgressDialog in the LoadingDialog style whose content is replaced by its own layout when it
 * is first created.
 */
package com.zenderen.android.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenderen.android.R;

/**
 * Small loading dialog: a spinner over its message. The flag decides both the back key and a touch
 * outside.
 */
public class LoadingProgressDialog extends ProgressDialog {
    private final String message;

    public LoadingProgressDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.LoadingDialog);
        this.message = message;
        setCancelable(cancelable);
        // One flag drives both, so the dialog is either fully modal or closes on the back key and
        // on outside taps alike.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_white_bg);
        // A null or empty message keeps the layout's own text under the spinner.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.title)).setText(message);
        }
    }
}
