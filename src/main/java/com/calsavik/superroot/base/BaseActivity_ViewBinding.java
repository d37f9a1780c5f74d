/*
 * Binding object created for a BaseActivity: its constructor fills the toolbar field from the
 * given view, and unbind clears that field again, after which the binding holds no target.
 */
package com.calsavik.superroot.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsavik.superroot.R;

/**
 * Binds the toolbar that every screen but the splash has.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.toolbar = null;
        this.target = null;
    }
}
