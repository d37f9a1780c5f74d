/*
 * Custom LinearLayout that inflates the welcome layout into itself and keeps a reference to its
 * background ImageView.
 */
package com.calsavik.superroot.features.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calsavik.superroot.R;

public class WelcomeView extends LinearLayout {

    ImageView backgroundView;

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout as children of this view. The
        // returned view is this container, so findViewById searches the inflated content.
        View view = inflater.inflate(R.layout.activity_welcome, this);

        backgroundView = view.findViewById(R.id.iv_welcome_bg);
    }
}
