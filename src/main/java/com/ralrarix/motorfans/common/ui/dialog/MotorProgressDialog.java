/*
 * Shows a loading indicator in the LoadingDialog style, swapping the standard progress layout for
 * a custom one in onCreate and putting an optional message into its title text.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralrarix.motorfans.R;

public class MotorProgressDialog extends ProgressDialog {

    public TextView titleView;
    public String message;

    /**
     * The back key keeps the default cancel behavior.
     */
    public MotorProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * One flag controls both outside-touch and back-key cancelling.
     */
    public MotorProgressDialog(Context context, String message, boolean needCancelOnTouchOutside) {
        super(context, R.style.LoadingDialog);
        this.message = message;
        this.setCanceledOnTouchOutside(needCancelOnTouchOutside);
        this.setCancelable(needCancelOnTouchOutside);
    }

    public final void initView() {
        this.setContentView(R.layout.progress_dialog_white_bg);
        titleView = (TextView) this.findViewById(R.id.title);
        // Without a message, the title keeps its layout text.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
        this.initExtras();
    }

    public final void initExtras() {
    }
}
