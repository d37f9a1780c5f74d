package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the banner library's image loader type, which no registry serves: what a banner
 * calls to show one image.
 */
public interface ImageLoader {
    /**
     * In the banner library ImageLoader is an abstract class that also creates the ImageView; this
     * stub keeps only this one method, as an interface.
     */
    void displayImage(Context context, Object path, ImageView imageView);
}
