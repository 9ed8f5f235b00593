// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (com.theartofdev.edmodo:
// android-image-cropper, not served by the registry). The app only names its Guidelines; the
// stand-in crop screen (CropImageActivity) has no crop window to draw them on.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    private CropImageView() {
    }

    /** When the crop window would show its guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
