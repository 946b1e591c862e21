/*
 * Takes an image from the camera or the gallery, crops it to a square and hands the saved file's
 * path to native code. capture builds a subclass from a request code and starts its activity.
 * onCapture later receives each activity result keyed by the same codes: it sends camera and
 * gallery images to a crop activity under the CaptureTypeCut code and saves the crop result. Every
 * instance points at the same two files on external storage, so onCapture works on any instance.
 * Each path ends in onSelectRect, which gets null for cancellation or failure.
 */
package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class CaptureImage {
    /**
     * Each constant's index is the request code passed to startActivityForResult and looked up
     * again in onCapture.
     */
    enum CaptureType {
        CaptureTypeCamera(1111),
        CaptureTypeGallery(2222),
        CaptureTypeCut(3333);

        public final int index;

        private CaptureType(int index) {
            this.index = index;
        }

        /**
         * Linear search over the three values. An unknown code gives null.
         */
        public static CaptureType fromIndex(int index){
            for (CaptureType type : CaptureType.values()) {
                if (type.index == index) {
                    return type;
                }
            }
            return null;
        }

        public static int toIndex(CaptureType type){
            return type.index;
        }
    }
    
    File originalFile;
    File rectFile;
    
    public static CaptureImage getInstance(int takePhotoType) {
        CaptureImage instance;
        CaptureType type = CaptureType.fromIndex(takePhotoType);
        if (type == null){
            instance = null;
        } else {
            // CaptureTypeCut has no subclass of its own and falls to the default, so code 3333
            // also yields a camera instance.
            switch (type) {
                case CaptureTypeCamera:
                    instance = new CaptureImageCamera();
                    break;
                case CaptureTypeGallery:
                    instance = new CaptureImageGallery();
                    break;
                default:
                    instance = new CaptureImageCamera();
                    break;
            }
        }
        return instance;
    }

	/**
	 * Both files have fixed names in the external storage root, so every instance and every later
	 * capture uses the same files.
	 */
	public CaptureImage() {
        originalFile = new File(Environment.getExternalStorageDirectory(), "OriginalAvatar.png");
        rectFile = new File(Environment.getExternalStorageDirectory(), "RectAvatar.png");
    }

    public static void deleteUnusedImage(String imgPath) {
    	File delImgFile = new File(imgPath);
    	if (delImgFile.exists())
    		delImgFile.delete();
    }

    /**
     * takePhotoType must be one of the CaptureType codes, because getInstance returns null for any
     * other value.
     */
    public static void capture(final int takePhotoType) {
        CaptureImage instance = getInstance(takePhotoType);
        instance.captureInternal();
    }

    abstract public void captureInternal();

    /**
     * callbackType is the request code of the finished activity. Unless the result is a
     * cancellation, it must map to a CaptureType, because the switch below reads the looked-up
     * value.
     */
    public void onCapture(int callbackType, int resultCode, Intent data) {
        CaptureType type = CaptureType.fromIndex(callbackType);
        // A cancelled result reports null to native code whatever the request was.
        if (resultCode == Activity.RESULT_CANCELED) {
            onSelectRect(null);
        } else {
            switch (type) {
                case CaptureTypeCamera:
                    // The camera result itself is not read. The crop starts from whatever image is
                    // at originalFile.
                    startPhotoZoom(Uri.fromFile(originalFile), 150);
                    break;
                case CaptureTypeGallery:
                    if (data != null) {
                        // The picked content URI goes straight to cropping, and no copy is made.
                        startPhotoZoom(data.getData(), 150);
                    } else {
                        onSelectRect(null);
                    }
                    break;
                case CaptureTypeCut:
                    // The crop result carries the bitmap in its extras, because startPhotoZoom
                    // asks for return-data.
                    saveImage(data);
                    break;
                default:
                    break;
            }
        }
    }

    public native void onSelectRect(String rectFile);

    private void startPhotoZoom(Uri uri, int outputSize) {
        // Asks for a square crop: aspect 1:1, outputSize by outputSize pixels (150 by 150 from
        // both callers), scaled, with the bitmap returned inline. The result comes back under
        // request code 3333, which onCapture routes to saveImage.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputSize);
        intent.putExtra("outputY", outputSize);
        intent.putExtra("scale",true);
        intent.putExtra("return-data", true);

        try {
            Activity act = (Activity) ContextHolder.getContext();
            act.startActivityForResult(intent, CaptureType.toIndex(CaptureType.CaptureTypeCut));
        } catch (Exception e) {
            // Covers both a context that is not an Activity and the case where no app handles the
            // crop action.
            onSelectRect(null);
        }
    }

    /**
     * Replaces rectFile with the cropped bitmap, deletes originalFile and reports rectFile's path.
     * Without data or extras, or when rectFile can't be written, it reports null.
     */
    private void saveImage(Intent data) {
    	if (data != null)
        {
            Bundle extras = data.getExtras();
            if (extras != null)
            {
                Bitmap image = extras.getParcelable("data");
                if (rectFile.exists()) {
                    // The old crop is removed first, so nothing of a previous image stays in the
                    // file.
                    rectFile.delete();
                }
                FileOutputStream os = null;
                String rectPath = rectFile.getAbsolutePath();
                try {
                    rectFile.createNewFile();
                    os = new FileOutputStream(rectFile);
                    // 将Bitmap压缩成PNG编码，质量为100%存储
                    if (!image.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                        // A false return from compress becomes an exception, so it takes the same
                        // route to a null path. A missing bitmap also ends up there, since calling
                        // compress on null throws and is caught below.
                        throw new IOException("PNG not written");
                    }
                } catch (Exception e) {
                    rectPath = null;
                    Log.i("CaptureImage",  e.getMessage());
                }

                // Flush and close run even after a failed write. A failure in either one also
                // makes the reported path null.
                if (os != null) {
                    try {
                        os.flush();
                    } catch (IOException e) {
                        rectPath = null;
                        Log.i("CaptureImage",  e.getMessage());
                    }

                    try {
                        os.close();
                    } catch (IOException e) {
                        rectPath = null;
                        Log.i("CaptureImage",  e.getMessage());
                    }
                }

                // delete unused image.
                originalFile.delete();

                // callback to native code
                onSelectRect(rectPath);
                return;
            }
        }

    	// something wrong occurred.
        onSelectRect(null);
    }
}
