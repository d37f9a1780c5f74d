/*
 * Groups the callback interfaces that screens implement, so other classes can drive a screen
 * without knowing its activity class; for example PhoneInfoActivity is a VersionView, and
 * DownloadManager hands its button back through a ClickableView.
 */
package com.calsavik.superroot.base;

import android.content.Context;

import java.util.List;

/**
 * Where the screens and their presenters meet.
 */
public interface Contracts {

    interface MainView {
        void showContent(List<Integer> images);

        void jumpToMain();
    }

    interface AnimatedView {
        void stopAnim();
    }

    interface ContextCallback {
        void show(Context context);

        void stop();
    }

    interface ClickableView {
        void setClickable(boolean enable);
    }

    interface ContextActions {
        void openHomepage(Context context);

        void downloadSuperuser(Context context);
    }

    interface VersionView {
        void setSuVersion(String version);
    }
}
