/*
 * Image loading for the banner widget and for drawable resources, both delegated to Glide.
 */
package com.calsavik.superroot.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifetime rather than to the
        // calling screen.
        Glide.with(context.getApplicationContext()).load(path).centerCrop().into(imageView);
    }

    public static void loadResource(Context ctx, int resource_id, ImageView imageView) {
        Glide.with(ctx).load(resource_id).dontAnimate().into(imageView);
    }
}
