/*
 * Shows one of two result panels, chosen by a string extra on the launching intent, and hands
 * button taps to a presenter. initView reads the extra, switches the panels, and then creates
 * ResultPresenterImpl with this activity as its ClickableView. onClick relies on that presenter,
 * so initView must run before any tap. The download button is turned off on tap and comes back
 * only through setClickable, which the presenter calls.
 */
package com.calsavik.superroot.features.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity;
import com.calsavik.superroot.base.Contracts;

public class ResultActivity extends BaseActivity implements Contracts.ClickableView {

    @BindView(R.id.ll_result_unroot)
    LinearLayout resultUnrooted;
    @BindView(R.id.ll_result_root)
    LinearLayout resultRooted;

    @BindView(R.id.bt_unroot_homepage)
    Button unRootHomePage;

    @BindView(R.id.bt_root_download)
    Button rootDownload;

    private Contracts.ContextActions presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public int getTitleId() {
        return R.string.result_title;
    }

    @Override
    public void initView(Bundle bundle) {
        String rootStatus = getIntent().getStringExtra("intent_extra");
        // A missing or empty extra, or any value other than "rooted" or "unrooted", leaves both
        // panels as the layout defines them.
        if (!TextUtils.isEmpty(rootStatus)) {
            if (rootStatus.equals("rooted")) {
                resultUnrooted.setVisibility(View.GONE);
                resultRooted.setVisibility(View.VISIBLE);
            } else if (rootStatus.equals("unrooted")) {
                resultUnrooted.setVisibility(View.VISIBLE);
                resultRooted.setVisibility(View.GONE);
            }
        }
        presenter = new ResultPresenterImpl(this);
    }

    @OnClick({R.id.bt_unroot_homepage, R.id.bt_root_download})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_root_download:
                // The button is turned off before the request so that repeated taps cannot start a
                // second download. The presenter turns it back on through setClickable.
                rootDownload.setClickable(false);
                presenter.downloadSuperuser(ResultActivity.this);
                break;
            case R.id.bt_unroot_homepage:
                presenter.openHomepage(ResultActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setClickable(boolean enable) {
        rootDownload.setClickable(enable);
    }

}
