// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (com.theartofdev.edmodo:
// android-image-cropper, not served by the registry). It has no crop window: it asks the system
// for an image, cuts the centre to the requested shape, scales it down to the requested size and
// hands back the JPEG it wrote to the cache folder.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int width = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int height = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        try {
            Uri cropped = crop(data.getData(), width, height);
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, cropped));
        } catch (IOException | RuntimeException e) {
            // No Intent goes with the error code, so CropImage.getActivityResult gives null, while
            // the real screen returns a result whose error holds the exception.
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    private Uri crop(Uri source, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (options.inSampleSize * 2) >= width
                    && bounds.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        if (width > 0 && height > 0) {
            int cropWidth = bitmap.getWidth();
            int cropHeight = bitmap.getHeight();
            if ((long) cropWidth * height > (long) cropHeight * width) {
                cropWidth = Math.max(1, Math.round(cropHeight * (float) width / height));
            } else {
                cropHeight = Math.max(1, Math.round(cropWidth * (float) height / width));
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                    (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            if (cropWidth > width) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
