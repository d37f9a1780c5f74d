/*
 * Template for every screen: onCreate fixes the order as layout, view binding, toolbar title, then
 * the subclass's initView. onDestroy releases the bindings before the framework tears the activity
 * down.
 */
package com.calsavik.superroot.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: sets its layout, binds its views, shows its title on the toolbar (when the layout
 * has one) and then lets the screen set itself up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled by view binding and left null on layouts without a toolbar, so subclasses must check
     * it before use.
     */
    protected Toolbar toolbar;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract int getTitleId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks its views up in the layout just set.
        unbinder = ButterKnife.bind(this);
        if (toolbar != null) {
            toolbar.setTitle(getTitleId());
            setSupportActionBar(toolbar);
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
