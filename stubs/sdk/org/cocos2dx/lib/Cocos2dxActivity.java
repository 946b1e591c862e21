// Stand-in for cocos2d-x's Java library (not served by any registry): the engine activity that
// shows the game's GL view. The C++ half that renders into it is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(onCreateView());
  }

  public abstract Cocos2dxGLSurfaceView onCreateView();
}
