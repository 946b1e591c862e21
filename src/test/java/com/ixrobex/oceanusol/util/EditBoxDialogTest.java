package com.ixrobex.oceanusol.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cocos2dcpp.Engine;

import com.ixrobex.oceanusol.OceanusOL;
import com.ixrobex.oceanusol.wdj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditBoxDialogTest {

  @Before
  public void start() {
    Engine.clear();
    Robolectric.buildActivity(OceanusOL.class).setup();
  }

  private static EditBoxDialog show(String content) {
    AndroidUtils.showDialog(0, "昵称", content);
    // Runs whatever is queued on the main looper, so anything showDialog posted has run before the
    // latest dialog is read.
    shadowOf(getMainLooper()).idle();
    return (EditBoxDialog) ShadowDialog.getLatestDialog();
  }

  private static Object dismissedText() throws InterruptedException {
    shadowOf(getMainLooper()).idle();
    // take waits up to five seconds and removes the call it returns, so a second dismissal in the
    // same test reads its own text and not the first one's.
    return Engine.take("onDialogDismissed").args[0];
  }

  @Test
  public void countsWhatIsLeftAndSendsTheTextOnDone() throws Exception {
    EditBoxDialog dialog = show("hello");
    EditText edit = dialog.findViewById(R.id.editText1);
    TextView left = dialog.findViewById(R.id.textView1);
    assertEquals("hello", edit.getText().toString());
    assertEquals(5, edit.getSelectionStart());
    // The count is what is left of 36: "hello" has 5 characters, leaving 31, and "hello!" below
    // has 6, leaving 30.
    assertEquals("还可以输入31个字", left.getText().toString());

    edit.setText("hello!");
    assertEquals("还可以输入30个字", left.getText().toString());
    edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    assertFalse(dialog.isShowing());
    assertEquals("hello!", dismissedText());
  }

  @Test
  public void enterAndATouchOutsideAlsoSendTheText() throws Exception {
    EditBoxDialog dialog = show(null);
    EditText edit = dialog.findViewById(R.id.editText1);
    edit.setText("回车");
    edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    assertFalse(dialog.isShowing());
    assertEquals("回车", dismissedText());

    dialog = show("外面");
    dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
    assertFalse(dialog.isShowing());
    assertEquals("外面", dismissedText());
  }
}
