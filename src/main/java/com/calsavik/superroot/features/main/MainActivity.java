/*
 * Home screen that starts a root check, opens the phone-info screen, opens the introduction screen
 * in three variants and hosts a navigation drawer. A tap on detection shows a spinning icon and
 * hands off to MainPresenter, which later calls stopAnim on the main thread before opening the
 * result screen. The icon's visibility serves as the busy flag between those two points. The
 * ripple background runs from onResume until stopAnim, and onDestroy stops the presenter so a
 * pending check can't call back into a dead screen.
 */
package com.calsavik.superroot.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.statusbar.StatusBarHelper;
import com.skyfishjy.library.RippleBackground;
import com.calsavik.superroot.R;
import com.calsavik.superroot.util.AppUtils;
import com.calsavik.superroot.util.SnackbarHelper;
import com.calsavik.superroot.base.BaseActivity;
import com.calsavik.superroot.base.Contracts;
import com.calsavik.superroot.features.introduce.IntroduceActivity;
import com.calsavik.superroot.features.phoneinfo.PhoneInfoActivity;

import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener ,Contracts.AnimatedView{

    private final String className = getClass().getSimpleName();

    /**
     * These fields are package-visible because MainActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.tv_detection) TextView detection;
    @BindView(R.id.bt_phone_info) Button phoneInfo;
    @BindView(R.id.iv_detection_anim) ImageView detectionAnim;

    /**
     * Created in initView and used by onClick and onDestroy, so initView must have run before
     * either of those.
     */
    private Contracts.ContextCallback presenter;
    private RotateAnimation rotateAnimation;
    private RippleBackground rippleBackground;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getTitleId() {
        return R.string.app_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.setTranslucent(true);
        // No up arrow is shown, because the drawer toggle set up below supplies the toolbar's left
        // icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Both onResume and stopAnim use this view, so it must be found here.
        rippleBackground = findViewById(R.id.ripple_background);

        setupDrawer();
        setupAnimation();
        setupPresenter();
    }


    private void setupPresenter() {
        presenter = new MainPresenter(this);
    }

    private void setupAnimation() {
        // Makes one full turn from 0 to 360 degrees around the view's own center, with the pivot
        // at 0.5 of its width and height.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // At 3000 ms per turn, Integer.MAX_VALUE repeats last about 6.4 billion seconds, so the
        // icon spins until stopAnim clears it.
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Integer.MAX_VALUE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the ripple each time the screen comes back to the front, for example after the
        // result screen, because stopAnim stopped it.
        rippleBackground.startRippleAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels a check still in flight, so the presenter neither stops animations nor starts an
        // activity for a destroyed screen.
        presenter.stop();
        super.onDestroy();
    }

    /**
     * One handler covers all five ids. MainActivity_ViewBinding wires it to each view through
     * debounced click listeners.
     */
    @OnClick({R.id.tv_detection, R.id.bt_phone_info, R.id.tv_introduce_what, R.id.tv_introduce_notice, R.id.tv_introduce_benefit})
    void onClick(View view) {

        Intent intent;

        switch (view.getId()) {
            case R.id.tv_detection:
                // While the icon shows, a check is already running.
                if (detectionAnim.getVisibility() == View.VISIBLE) {
                    break;
                }
                // The icon is made visible before presenter.show, so a second tap is ignored until
                // stopAnim hides it again.
                detectionAnim.setVisibility(View.VISIBLE);
                detectionAnim.startAnimation(rotateAnimation);
                presenter.show(this);

                break;
            case R.id.bt_phone_info:

                intent = new Intent(this, PhoneInfoActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.tv_introduce_what:

                // The three introduction links open the same activity and differ only in the value
                // stored under "intent_extra".
                intent = new Intent(this, IntroduceActivity.class);
                intent.putExtra("intent_extra","introduce_extra");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.tv_introduce_notice:

                intent = new Intent(this, IntroduceActivity.class);
                intent.putExtra("intent_extra","notice_extra");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;
            case R.id.tv_introduce_benefit:

                intent = new Intent(this, IntroduceActivity.class);
                intent.putExtra("intent_extra","benefit_extra");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }


    }


    public void getBannerSuccessful(List<Integer> list) {


    }

    @Override
    public void stopAnim() {

        // GONE both hides the icon and clears the busy flag that onClick checks, which lets the
        // next tap start a new check.
        rippleBackground.stopRippleAnimation();
        detectionAnim.clearAnimation();
        detectionAnim.setVisibility(View.GONE);
    }

    /**
     * 设置侧边滑动栏
     **/
    private void setupDrawer() {

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toolbar comes from the base class. syncState sets the toggle icon to match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first, and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the version item has its own action: it shows a snackbar with the string resource
        // plus " v" and the app's version name.
        if (item.getItemId()==R.id.nav_version){
            String current = " v" + AppUtils.getVersionName(this);
            SnackbarHelper.showSnackbar(this,getString(R.string.snackbar_current_version) + current);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }
}
