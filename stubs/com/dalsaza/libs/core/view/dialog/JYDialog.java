// Stand-in for the host app's dialog: a title, a message and two buttons, built in code.
package com.dalsaza.libs.core.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class JYDialog extends AlertDialog {

    public JYDialog(Context context, String content, boolean cancelable) {
        super(context);
        setMessage(content);
        setCancelable(cancelable);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public JYDialog setCancelText(String text, View.OnClickListener listener) {
        return setButton(BUTTON_NEGATIVE, text, listener);
    }

    public JYDialog setOkText(String text, View.OnClickListener listener) {
        return setButton(BUTTON_POSITIVE, text, listener);
    }

    private JYDialog setButton(int which, String text, final View.OnClickListener listener) {
        setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                listener.onClick(getButton(button));
            }
        });
        return this;
    }
}
