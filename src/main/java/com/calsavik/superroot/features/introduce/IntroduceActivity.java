/*
 * Introduce screen that reads one string extra and fills its text and top image from a matching
 * pair of resources.
 */
package com.calsavik.superroot.features.introduce;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity;

/**
 * One of the three introduce pages, chosen by the "intent_extra" that the home screen sends.
 */
public class IntroduceActivity extends BaseActivity {

    /**
     * Package-private, so tests in the same package read these views directly.
     */
    TextView content;
    ImageView top;

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    public int getTitleId() {
        return R.string.introduce_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String page = getIntent().getStringExtra("intent_extra");
        // Calling equals on the constant keeps a missing extra safe: null, or any unknown value,
        // falls to the last branch and shows the what page.
        if ("notice_extra".equals(page)) {
            content.setText(R.string.introduce_notice_content);
            top.setImageResource(R.drawable.introduce_notice_top);
        } else if ("benefit_extra".equals(page)) {
            content.setText(R.string.introduce_benefit_content);
            top.setImageResource(R.drawable.introduce_benefit_top);
        } else {
            content.setText(R.string.introduce_what_content);
            top.setImageResource(R.drawable.introduce_what_top);
        }
    }
}
