/*
 * Data-binding adapters load an image into an ImageView with Glide from a web URL, a file path, an
 * asset name or an avatar URL. When the string or the view's context is null, they set a fallback
 * drawable instead. A helper walks a view's context chain to find its Activity.
 */
package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrotia.adcommon.R;

import java.io.File;

public class picUtils {
    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView view, String url) {
        // A null url skips Glide and sets the error drawable at once; otherwise the same drawable
        // is both placeholder and error image.
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            Glide.with(view.getContext()).load(url)
                    .placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
        }
    }

    @BindingAdapter(value = {"imageLoacl"})
    public static void loadFilePic(ImageView view, String url) {
        // This runs before the null check, so null paths reach KLog too.
        KLog.e("url-->",url);
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            // The string is wrapped in a File, so it must be a filesystem path rather than a URI.
            Glide.with(view.getContext()).load(new File(url))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
        }
    }

    @BindingAdapter(value = {"imageAssets"})
    public static void loadAssetsPic(ImageView view, String url) {
        KLog.e("url-->",url);
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.error_shape);
        } else {
            // The literal "noNeed" loads the second error drawable instead of any image; every
            // other value goes on to the path test below.
            if (url.equals("noNeed")){
                Glide.with(view.getContext()).load(R.drawable.error_two_shape)
                .placeholder(R.drawable.error_two_shape)
                .error(R.drawable.error_two_shape)
                .into(view);
            } else {
                // Paths on external storage load directly; anything else is read from the app's assets
                if (url.contains("storage/emulated")){
                    Glide.with(view.getContext()).load(url)
                    .placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
                } else {
                    Glide.with(view.getContext()).load("file:///android_asset/" + url)
                    .placeholder(R.drawable.error_shape)
                    .error(R.drawable.error_shape)
                    .into(view);
                }

            }

        }
    }

    @BindingAdapter(value = {"imageUrlCricle"})
    public static void loadImagess(ImageView view, String url) {
        // When logged out, user_icon is set first, but the steps below still run and replace it,
        // with user_icon_cov for a null url or with Glide's placeholder and result.
        if (!SharedPreferencesUtil.isLogin()){
            view.setImageResource(R.drawable.user_icon);
        }
        if (url == null || view.getContext() == null) {
            view.setImageResource(R.drawable.user_icon_cov);
        } else {
            Glide.with(view.getContext()).load(url)
                    .centerCrop()
                    .dontAnimate()
                    .transform(new CornersTransform(view.getContext()))
                    .placeholder(R.drawable.user_icon_cov)
                    .error(R.drawable.user_icon_cov)
                    .into(view);
        }
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwrap context wrappers until the hosting Activity is found
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        // Reached when the chain ends in a non-wrapper context without an Activity, so callers
        // must handle null.
        return null;
    }


}
