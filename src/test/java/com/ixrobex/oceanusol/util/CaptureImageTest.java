/*
 * Robolectric tests of avatar capture: CaptureImage.capture starts the camera or the gallery for a
 * result, each answer leads to a crop request, and the crop's bitmap is saved as RectAvatar.png
 * with its path reported to the engine through onSelectRect. A provider registered under
 * MediaStore.AUTHORITY answers the scan of the camera's file URI. Failed or cancelled crops must
 * report only null.
 */
package com.ixrobex.oceanusol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.OceanusOL;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CaptureImageTest {

  private ShadowActivity activity;
  /**
   * The camera's output file: it must exist once capture starts and be gone after the crop is
   * saved.
   */
  private final File original = new File(Environment.getExternalStorageDirectory(), "OriginalAvatar.png");

  /**
   * Android's media scanner, which the host lacks: a camera intent's file URI is scanned before it
   * leaves the app. Here the scanned file keeps its own URI.
   */
  public static class MediaScanner extends ContentProvider {
    @Override
    public Bundle call(String method, String path, Bundle extras) {
      Bundle scanned = new Bundle();
      // The path passed in becomes the returned URI unchanged, so the crop request points at the
      // same file.
      scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
      return scanned;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      return null;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      return 0;
    }
  }

  @Before
  public void start() {
    Engine.clear();
    // Registered before the activity is built, so the camera capture in these tests finds a
    // provider for the scan.
    Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    activity = shadowOf(Robolectric.buildActivity(OceanusOL.class).setup().get());
  }

  /**
   * Delivers a capture result and expects a crop request with code 3333, 150 px output width, and
   * returns its intent.
   */
  private Intent crop(Intent captured, Intent result) {
    activity.receiveResult(captured, Activity.RESULT_OK, result);
    ShadowActivity.IntentForResult crop = activity.getNextStartedActivityForResult();
    assertEquals(3333, crop.requestCode);
    assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
    assertEquals(150, crop.intent.getIntExtra("outputX", 0));
    return crop.intent;
  }

  @Test
  public void cameraPhotoIsCroppedAndSaved() throws Exception {
    // 1111 starts the camera with originalFile as output; 2222 starts the gallery.
    CaptureImage.capture(1111);
    ShadowActivity.IntentForResult camera = activity.getNextStartedActivityForResult();
    assertEquals(1111, camera.requestCode);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    assertEquals(Uri.fromFile(original), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    assertTrue(original.exists());

    // The camera answers with no intent, so the crop reads the original file.
    Intent crop = crop(camera.intent, null);
    assertEquals(Uri.fromFile(original), crop.getData());
    // The bitmap under "data" is written to RectAvatar.png, its path goes to onSelectRect, and the
    // original is deleted.
    activity.receiveResult(crop, Activity.RESULT_OK,
        new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
    String saved = (String) Engine.take("onSelectRect").args[0];
    assertEquals(new File(Environment.getExternalStorageDirectory(), "RectAvatar.png").getAbsolutePath(), saved);
    assertTrue(new File(saved).length() > 0);
    assertFalse(original.exists());
  }

  /**
   * Goes from gallery to crop, then clears Engine, so only the call from the crop's answer is
   * checked.
   */
  private void answerGalleryCrop(Intent answer) {
    CaptureImage.capture(2222);
    Intent crop = crop(activity.getNextStartedActivityForResult().intent,
        new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    Engine.clear();
    activity.receiveResult(crop, Activity.RESULT_OK, answer);
  }

  @Test
  public void failedCropsReportOnlyNull() {
    // A crop answer without a bitmap.
    answerGalleryCrop(new Intent().putExtra("return-data", true));
    assertEquals("[onSelectRect[null]]", Engine.calls().toString());

    // RectAvatar.png can't be written: a folder that holds a file stands in its place.
    File rect = new File(Environment.getExternalStorageDirectory(), "RectAvatar.png");
    // A directory holding a file is put at RectAvatar.png's path, so writing the bitmap there
    // fails.
    rect.delete();
    assertTrue(new File(rect, "kept").mkdirs());
    answerGalleryCrop(new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
    assertEquals("[onSelectRect[null]]", Engine.calls().toString());
  }

  @Test
  public void galleryPictureIsCroppedAndCancelsReportNull() throws Exception {
    CaptureImage.capture(2222);
    ShadowActivity.IntentForResult gallery = activity.getNextStartedActivityForResult();
    assertEquals(2222, gallery.requestCode);
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
    Uri picked = Uri.parse("content://media/external/images/media/7");
    Intent crop = crop(gallery.intent, new Intent().setData(picked));
    assertEquals(picked, crop.getData());

    // A cancelled crop still calls onSelectRect, with null.
    activity.receiveResult(crop, Activity.RESULT_CANCELED, null);
    assertNull(Engine.take("onSelectRect").args[0]);
  }
}
