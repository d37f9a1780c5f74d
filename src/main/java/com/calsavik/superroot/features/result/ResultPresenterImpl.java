/*
 * Handles the two actions of the result screen. Each first checks that the network is available
 * and shows a snackbar if it is not. openHomepage opens BrowserActivity on a fixed page.
 * downloadSuperuser starts a background download of the APK into the app's download directory when
 * the locale is Chinese, and opens a browser page otherwise. The ClickableView it holds is used to
 * turn the download button back on once the action ends or is refused.
 */
package com.calsavik.superroot.features.result;

import android.content.Context;
import android.content.Intent;

import com.calsavik.superroot.R;
import com.calsavik.superroot.util.AppUtils;
import com.calsavik.superroot.util.SnackbarHelper;
import com.calsavik.superroot.util.UpdateChecker;
import com.calsavik.superroot.base.Contracts;
import com.calsavik.superroot.features.browser.BrowserActivity;
import com.calsavik.superroot.features.download.DownloadManager;

import java.io.File;

public class ResultPresenterImpl implements Contracts.ContextActions {

    /**
     * The screen that owns the download button; it is held for the whole life of the presenter.
     */
    private Contracts.ClickableView view;

    public ResultPresenterImpl(Contracts.ClickableView view) {
        this.view = view;
    }

    @Override
    public void openHomepage(Context context) {
        if (UpdateChecker.isNetworkAvailable(context)) {
            try {
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("web_page_extra", "http://homepage.example/2017/04/10/root/");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                SnackbarHelper.showSnackbar(context,context.getString(R.string.snackbar_server_error));
            }
        } else {
            SnackbarHelper.showSnackbar(context,context.getString(R.string.snackbar_net_fail));
        }
    }

    @Override
    public void downloadSuperuser(Context context) {
        if (UpdateChecker.isNetworkAvailable(context)) {
            boolean inCN = AppUtils.isChineseLocale(context);
            if (inCN) {
                // A plain new thread keeps the download off the UI thread. The view is passed to
                // DownloadManager, and this method does not turn the button back on for this path.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String destPath = AppUtils.getDownloadDir() + File.separator + "super.apk";
                        DownloadManager.getInstance().download("https://homepage.example/download/Superuser.apk", destPath, view);
                    }
                }).start();
            } else {
                try {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("web_page_extra", "http://www.supersu.com/");
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    SnackbarHelper.showSnackbar(context,context.getString(R.string.snackbar_server_error));
                }
                // This line runs whether or not the browser launch worked, so the button turned
                // off in ResultActivity.onClick is always restored on this path.
                view.setClickable(true);
            }
        } else {
            SnackbarHelper.showSnackbar(context,context.getString(R.string.snackbar_net_fail));
            // With no network nothing starts, so the button is restored at once.
            view.setClickable(true);
        }
    }
}
