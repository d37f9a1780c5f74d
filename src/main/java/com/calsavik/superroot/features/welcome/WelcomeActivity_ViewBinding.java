/*
 * Binds WelcomeActivity's welcomeView to the required ImageView with id iv_welcome_bg and throws
 * if it is missing or of another type. On unbind it clears that field after the base binding
 * unbinds.
 */
package com.calsavik.superroot.features.welcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> extends BaseActivity_ViewBinding<T> {

  public WelcomeActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.welcomeView = Utils.findRequiredViewAsType(source, R.id.iv_welcome_bg, "field 'welcomeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.welcomeView = null;
  }
}
