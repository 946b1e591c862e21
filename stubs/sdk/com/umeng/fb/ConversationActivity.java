// Stand-in for Umeng's feedback screen: an empty screen, as the feedback service is not rebuilt.
package com.umeng.fb;

import android.app.Activity;

public class ConversationActivity extends Activity {
}
