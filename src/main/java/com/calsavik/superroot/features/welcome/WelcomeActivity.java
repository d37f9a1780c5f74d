/*
 * Splash activity that builds a SplashPresenter in initView, shows the welcome image with a slow
 * zoom, and moves on to MainActivity when the presenter's timer fires, finishing itself. onDestroy
 * stops the presenter so the timer cannot navigate away from an activity that is already
 * destroyed.
 */
package com.calsavik.superroot.features.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.util.GlideImageLoader;
import com.calsavik.superroot.base.BaseActivity;
import com.calsavik.superroot.base.Contracts;
import com.calsavik.superroot.features.main.MainActivity;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements Contracts.MainView {

    @BindView(R.id.iv_welcome_bg)
    ImageView welcomeView;

    private SplashPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public int getTitleId() {
        return R.string.app_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The presenter calls showContent from its constructor, so welcomeView must already be
        // bound when initView runs.
        presenter = new SplashPresenter(this);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void showContent(List<Integer> images) {
        // Only null is checked here; the presenter's list always holds one id.
        if (images != null) {
            GlideImageLoader.loadResource(this, images.get(0), welcomeView);
            // Scales the image to 112% over 2000 ms after a 100 ms delay, which roughly matches
            // the presenter's 2000 ms timer before the jump.
            welcomeView.animate().scaleX(1.12f).scaleY(1.12f).setDuration(2000).setStartDelay(100).start();
        }
    }

    @Override
    public void jumpToMain() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here. The transition override swaps the default animation for a fade.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
