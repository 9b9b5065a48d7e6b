/*
 * Image loader callback that blurs a loaded bitmap with BlurUtils and sets the result as the
 * background of the activity's header frame. A failed load is ignored, and the header keeps its
 * current background.
 */
package com.lanlemex.view.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.view.utils.BlurUtils;

class UserInfoBitmapCallback implements ImageLoader.ImageCallback {
    /**
     * Reads the activity's package-private binding, so that binding must be set before any load
     * completes.
     */
    final UserInformationActivity activity;

    UserInfoBitmapCallback(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        bitmap = BlurUtils.blurBitmap(activity, bitmap);
        final BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
        activity.binding.headerFrame.setBackground(drawable);
    }

    @Override
    public void onFailed() {
    }

}
