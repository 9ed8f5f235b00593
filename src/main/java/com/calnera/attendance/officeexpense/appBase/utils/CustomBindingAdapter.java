/*
 * Binding adapters that let layouts set an ImageView's picture from attributes. The five-attribute
 * adapter loads a non-blank URL through Glide, either circle-cropped or center-cropped, with one
 * drawable while loading and another on failure, and then logs the id and URL. A null or blank URL
 * shows the placeholder drawable at once. The two-attribute adapter loads any non-null URL
 * center-cropped and uses its placeholder only as the error image. With requireAll false, binding
 * may call an adapter when only some attributes are set, and it passes null or false for the rest.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/*______________________________________________________________________________________________________________________________*/

public class CustomBindingAdapter {

    /*______Load glide Image from url______*/
    @BindingAdapter(value = {"imageUrl", "placeholder", "errorPlaceholder", "isCropCircle", "imageId"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, Drawable errorPlaceholder, boolean isCircle, String imageId) {
        // Whitespace-only text counts as no URL, so "  " shows the placeholder instead of starting
        // a load.
        if (url != null && url.trim().length() > 0) {
            if (isCircle) {
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .placeholder(placeholder)
                        .error(errorPlaceholder);

                Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .placeholder(placeholder)
                        .error(errorPlaceholder);

                Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
            }

            Log.i("CustomBindingAdapter", "imageId = " + imageId + " && imageUrl = " + url);
        } else {
            // With no placeholder attribute this passes null, which clears any image the view
            // held.
            imageView.setImageDrawable(placeholder);
        }
    }


    /*______Load glide Image from url______*/
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        // Only null takes this branch; an empty or blank string still goes to Glide.
        if (url == null) {
            imageView.setImageDrawable(placeholder);
        } else {
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .centerCrop()
                    .error(placeholder);

            Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
        }
    }

    /*______Set Image Resource______*/
    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImage(ImageView imageView, int imageResId) {
        // The id is applied as given, with no URL or placeholder logic.
        imageView.setImageResource(imageResId);
    }
}
