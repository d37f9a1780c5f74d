/*
 * Binds ResultActivity's panel and button fields to views found under the source view and sends
 * clicks on both buttons to the activity's onClick. The constructor looks up each required view
 * and fails if an id is missing or has the wrong type. It keeps the two button views so unbind can
 * detach their listeners. unbind clears the fields and the listeners so nothing here still points
 * at the activity's views.
 */
package com.calsavik.superroot.features.result;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity_ViewBinding;

public class ResultActivity_ViewBinding<T extends ResultActivity> extends BaseActivity_ViewBinding<T> {
  private View homePageView;

  private View rootDownloadView;

  public ResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.resultUnrooted = Utils.findRequiredViewAsType(source, R.id.ll_result_unroot, "field 'resultUnrooted'", LinearLayout.class);
    target.resultRooted = Utils.findRequiredViewAsType(source, R.id.ll_result_root, "field 'resultRooted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_unroot_homepage, "field 'unRootHomePage' and method 'onClick'");
    target.unRootHomePage = Utils.castView(view, R.id.bt_unroot_homepage, "field 'unRootHomePage'", Button.class);
    homePageView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick. Both
    // buttons share the activity's one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_root_download, "field 'rootDownload' and method 'onClick'");
    target.rootDownload = Utils.castView(view, R.id.bt_root_download, "field 'rootDownload'", Button.class);
    rootDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind runs, so the field clearing below still
    // reaches the activity.
    T target = this.target;

    super.unbind();

    target.resultUnrooted = null;
    target.resultRooted = null;
    target.unRootHomePage = null;
    target.rootDownload = null;

    homePageView.setOnClickListener(null);
    homePageView = null;
    rootDownloadView.setOnClickListener(null);
    rootDownloadView = null;
  }
}
