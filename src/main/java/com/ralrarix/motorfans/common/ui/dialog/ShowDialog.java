package com.ralrarix.motorfans.common.ui.dialog;

import android.content.Context;
import android.view.View;

/**
 * A confirm dialog without a title: the question, a cancel and a confirm button.
 */
public class ShowDialog extends CommonDialog {

    public ShowDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn,
                      View.OnClickListener rightClickListener) {
        super(context, content, strLeftBtn, strRightBtn, rightClickListener);
    }
}
