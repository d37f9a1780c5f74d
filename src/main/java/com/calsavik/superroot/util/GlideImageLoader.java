package com.calsavik.superroot.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        g_2.b(context.getApplicationContext()).a(path).c().a(imageView);
    }

    public static void loadResource(Context ctx, int resource_id, ImageView imageView) {
        g_2.b(ctx).a(resource_id).h().a(imageView);
    }
}
