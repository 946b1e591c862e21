package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

class CaptureImageCamera extends CaptureImage {

    @Override
    public void captureInternal() {
        // The camera writes to originalFile, which onCapture crops when the Camera request code
        // comes back.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(originalFile));

        Activity act = (Activity) ContextHolder.getContext();
        act.startActivityForResult(intent, CaptureType.toIndex(CaptureType.CaptureTypeCamera));
    }
}
