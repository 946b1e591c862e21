// Stand-in for ShareSDK's bridge to the engine (not served by any registry). Sharing itself goes to
// outside services and is not rebuilt: prepare only marks the bridge ready for this process.
package cn.sharesdk;

public class ShareSDKUtils {

  private static boolean prepared;

  public static void prepare() {
    prepared = true;
  }

  public static boolean isPrepared() {
    return prepared;
  }
}
