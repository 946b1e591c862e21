// Stand-in for cocos2d-x's Java library: the GL view of the engine. No renderer is set, as the
// engine's C++ renderer is not here.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

  public Cocos2dxGLSurfaceView(Context context) {
    super(context);
  }
}
