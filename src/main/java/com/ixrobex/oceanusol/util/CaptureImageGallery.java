/*
 * Starts an image picker over external media content under the gallery request code, so
 * CaptureImage.onCapture sends the chosen image's URI to cropping. The current context must be an
 * Activity.
 */
package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

class CaptureImageGallery extends CaptureImage {

    @Override
    public void captureInternal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Activity act = (Activity) ContextHolder.getContext();
        act.startActivityForResult(intent, CaptureType.toIndex(CaptureType.CaptureTypeGallery));
    }
}
