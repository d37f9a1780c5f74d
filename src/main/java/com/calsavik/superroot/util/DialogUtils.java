/*
 * Builds and shows a two-button alert dialog and keeps it in a static field, so other code can
 * reach the last dialog shown.
 */
package com.calsavik.superroot.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.calsavik.superroot.R;

public class DialogUtils {

    public static AlertDialog currentDialog;

    public static void showDialog(Context context, String title, String msg,
                                  DialogInterface.OnClickListener listener,DialogInterface.OnClickListener cancleListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false);
        builder.setTitle(title);
        builder.setPositiveButton(context.getResources().getString(R.string.button_ok), listener);
        builder.setNegativeButton(context.getResources().getString(R.string.button_cancle), cancleListener);
        currentDialog=builder.create();
        // These calls come after create and override the builder's setCancelable(false), so the
        // back key and outside taps dismiss the dialog without calling either listener.
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog.setCancelable(true);
        currentDialog.show();
    }
}
