/*
 * Shows an indefinite snackbar over an activity while the navigation bar is hidden, and brings the
 * bar back when the user taps the action.
 */
package com.calsavik.superroot.util;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.calsavik.superroot.R;

/**
 *  信息提示控件助手类
 */


public class SnackbarHelper {
    /**
     * 显示提示
     */
    public static void showSnackbar(final Context context,String msg) {
        //隐藏导航栏
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // context must be an Activity or the casts throw; LENGTH_INDEFINITE keeps the message up
        // until the action is tapped.
        final Snackbar snackbar = Snackbar.make(
                ((Activity) context).getWindow().getDecorView(), msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(context.getString(R.string.snackbar_got_it), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this tap restores the system bars hidden above.
                snackbar.dismiss();
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }).show();
    }
}
