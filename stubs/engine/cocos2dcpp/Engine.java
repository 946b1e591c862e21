// Stand-in for the game's C++ half (libcocos2dcpp), which is not rebuilt here: Robolectric shadows
// of the native methods that the Java side calls. Each call is logged and recorded with its
// arguments in one thread-safe list, so a run or a test can read what the engine received.
package cocos2dcpp;

import android.util.Log;

import com.ixrobex.oceanusol.Mario;
import com.ixrobex.oceanusol.payment.Payment;
import com.ixrobex.oceanusol.util.CaptureImage;
import com.ixrobex.oceanusol.util.EditBoxDialog;
import com.wandoujia.mariosdk.plugin.api.model.model.Ranking;
import com.wandoujia.mariosdk.plugin.api.model.model.RankingList;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

public final class Engine {

  public static final class Call {
    public final String name;
    public final Object[] args;

    Call(String name, Object[] args) {
      this.name = name;
      this.args = args;
    }

    @Override
    public String toString() {
      return name + Arrays.deepToString(args);
    }
  }

  private static final List<Call> calls = new ArrayList<Call>();

  static void record(String name, Object... args) {
    Call call = new Call(name, args);
    Log.i("Engine", call.toString());
    synchronized (calls) {
      calls.add(call);
      calls.notifyAll();
    }
  }

  public static List<Call> calls() {
    synchronized (calls) {
      return new ArrayList<Call>(calls);
    }
  }

  public static void clear() {
    synchronized (calls) {
      calls.clear();
    }
  }

  /**
   * Removes and returns the first call of that name, waiting up to five seconds for it to come.
   */
  public static Call take(String name) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    synchronized (calls) {
      while (true) {
        for (Call call : calls) {
          if (call.name.equals(name)) {
            calls.remove(call);
            return call;
          }
        }
        long left = end - System.currentTimeMillis();
        if (left <= 0) {
          throw new AssertionError("the engine received no " + name + ", only " + calls);
        }
        calls.wait(left);
      }
    }
  }

  @Implements(Mario.class)
  public static class ShadowMario {
    @Implementation
    protected void onInitFinished(boolean isGuestPlayer) {
      record("onInitFinished", isGuestPlayer);
    }

    @Implementation
    protected void onLoggedIn(WandouPlayer player, String token) {
      record("onLoggedIn", player, token);
    }

    @Implementation
    protected void onDidChallenge(String content) {
      record("onDidChallenge", content);
    }

    @Implementation
    protected void onMyRankFetched(Ranking rank) {
      record("onMyRankFetched", rank);
    }

    @Implementation
    protected void onAllRanksFetched(RankingList ranks, int start, int length) {
      record("onAllRanksFetched", ranks, start, length);
    }

    @Implementation
    protected void onFriendRanksFetched(RankingList ranks, int start, int length) {
      record("onFriendRanksFetched", ranks, start, length);
    }

    @Implementation
    protected void onInvitableFriendsFetched(List<?> invitableFriends, int start, int length) {
      record("onInvitableFriendsFetched", invitableFriends, start, length);
    }

    @Implementation
    protected void onFriendInvited(String friendId, boolean success) {
      record("onFriendInvited", friendId, success);
    }
  }

  @Implements(Payment.class)
  public static class ShadowPayment {
    @Implementation
    protected static void payCancel() {
      record("payCancel");
    }

    @Implementation
    protected static void payFail(String msg) {
      record("payFail", msg);
    }

    @Implementation
    protected static void paySuccess(String product, String orderInfo) {
      record("paySuccess", product, orderInfo);
    }
  }

  @Implements(CaptureImage.class)
  public static class ShadowCaptureImage {
    @Implementation
    protected void onSelectRect(String rectFile) {
      record("onSelectRect", rectFile);
    }
  }

  @Implements(EditBoxDialog.class)
  public static class ShadowEditBoxDialog extends ShadowDialog {
    @Implementation
    protected static void onDialogDismissed(String text) {
      record("onDialogDismissed", text);
    }
  }
}
