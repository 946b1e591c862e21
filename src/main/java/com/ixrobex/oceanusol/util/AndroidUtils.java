/*
 * Static Android helpers that all get their Context from ContextHolder.getContext(). They cover
 * density conversion, lookup of resources by name, toasts and dialogs built inside
 * MainThreadExecutor callbacks, a status-bar notification, package version info and process exit.
 * They also open external links: openOemRef and openOemBanner send a link either to a dedicated
 * app, for hosts with a zhihu label, or to a generic VIEW intent, with openWebView as the fallback
 * for most failures.
 */
package com.ixrobex.oceanusol.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.ixrobex.oceanusol.wdj.R;

public class AndroidUtils
{
	public static int dip2px(float dpValue) {
		final float scale = ContextHolder.getContext().getResources().getDisplayMetrics().density; 
		// Adding 0.5 before the int cast rounds positive values to the nearest integer: 10.3 dp at
		// density 2.0 gives 20.6 + 0.5 = 21.1, cast to 21.
		return (int)(dpValue * scale + 0.5f);
	} 

	public static String getAppRootPath() {
        return "/data/data/com.ixrobex.oceanusol.wdj/";
    }
	
	public static String getResourceString(String key) {
		Context context = ContextHolder.getContext();
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no resource of that name exists, and getString(0) then
		// throws Resources.NotFoundException. The integer and bool lookups below behave the same
		// way.
		int resourceId = resources.getIdentifier(key, "string", 
				context.getPackageName());
    	return resources.getString(resourceId);
	}
	
	public static int getResourceInteger(String key) {
		Context context = ContextHolder.getContext();
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier(key, "integer", 
				context.getPackageName());
    	return resources.getInteger(resourceId);
	}
	
	public static boolean getResourceBoolean(String key) {
		Context context = ContextHolder.getContext();
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier(key, "bool", 
				context.getPackageName());
    	return resources.getBoolean(resourceId);
	}

    public static void showToast(final String text) {
        // text is final so the callback can capture it. The toast uses the long duration.
        MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
            @Override
            public void doCallback() {
                Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

	public static void showNotification(String title, String msg) {
        NotificationManager mgr = (NotificationManager) ContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.icon, title, System.currentTimeMillis());
        // The intent targets the current context's own class with SINGLE_TOP, so a tap returns to
        // that component instead of stacking a new copy when it is already on top.
        Intent notificationIntent = new Intent(ContextHolder.getContext(), ContextHolder.getContext().getClass());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pIntent = PendingIntent.getActivity(ContextHolder.getContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        notification.setLatestEventInfo(ContextHolder.getContext(), title, msg, pIntent);
        // The notification id is the fixed app_name resource id, so each call replaces the
        // previous notification.
        mgr.notify(R.string.app_name, notification);
	}

	public static String getVersionName() {
		Context context = ContextHolder.getContext();
		// Default kept when the package lookup fails. getVersionCode falls back to 1 the same way.
		String versionName = "1.0.0";
		
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}
	
	public static int getVersionCode() {
		Context context = ContextHolder.getContext();
		int versionCode = 1;
		
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	public static void quit() {
		Activity activity = ContextHolder.getContextAsActivityIfPossible();
		if (activity != null) {
		    // The activity is finished first, then the process is killed. System.exit is a second
		    // exit path in case killProcess returns.
		    activity.finish();
		}
		
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
	public static void openOemRef(String ref) {
        if (isZhihu(ref)) {
            openZhihuRef(ref);
        } else {
            openWebView(ref);
        }
    }

    private static void openZhihuRef(String ref) {
        // Finds the segment after "question". Example: a/question/123/b splits into a, question,
        // 123, b, so index is 1 and the app's questions URI is built with id 123. A ref that ends
        // in "question" throws on index+1, and a missing handler app throws in startActivity. Both
        // of these fall back to openWebView, as does a ref with no question segment.
        String[] paramArr = ref.split("/");
        int index = -1;
        try {
            for(int i = 0; i < paramArr.length; i++) {
                if("question".equals(paramArr[i])){
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String qId = paramArr[index+1];
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("zhihu://questions/" + qId));
                ContextHolder.getContext().startActivity(intent);
            } else {
                openWebView(ref);
            }
        } catch (Exception e) {
            openWebView(ref);
        }
    }

	public static void openOemBanner(String banner) {
        if (isZhihu(banner)) {
            openZhihuBanner(banner);
        } else if (checkDownLoadManagerAvailable(banner)) {
            openWebView(banner);
        } else {
            showToast("请在系统设置中,打开下载功能");
        }
    }

    public static void openZhihuBanner(String banner) {
        try {
            // Starts the app's launch intent with no banner target attached. Any exception from
            // the lookup or the launch falls back to openWebView.
            Intent i = ContextHolder.getContext().getPackageManager()
                    .getLaunchIntentForPackage("com.zhihu.android");
            ContextHolder.getContext().startActivity(i);
        } catch (Exception e) {
            openWebView(banner);
        }
    }

    private static boolean isZhihu(String uriString) {
        Uri uri = Uri.parse(uriString);
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        // Matches whole host labels, ignoring case: m.ZhiHu.com gives true, while zhihuapp.com
        // gives false because its label is zhihuapp. A URI without a host gives false.
        String[] tokens = uri.getHost().split("\\.");
        if(tokens.length == 0) {
            return false;
        }
        for (String t : tokens) {
            if ("zhihu".equalsIgnoreCase(t)) {
                return true;
            }
        }
        return false;
    }

    private static void openWebView(String ref) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(ref));
            // Any failure, such as no app handling the URI, ends in a toast instead of an
            // exception.
            ContextHolder.getContext().startActivity(intent);
        } catch (Exception e) {
            showToast("打开失败");
        }
    }

    public static boolean checkDownLoadManagerAvailable(String bannerUrl){
        // bannerUrl is not read. Only the download provider's user-disabled state returns false.
        return ContextHolder.getContext().getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
    }

    public static boolean hasSmartBar() {
        return isMeizu();
    }

    public static boolean isMeizu() {
        // Case-sensitive substring test on Build.PRODUCT, so only a lowercase "meizu" in the
        // product string matches.
        return Build.PRODUCT.indexOf("meizu") != -1;
    }

    public static void showDialog(final int theme, final String title, final String content) {
        MainThreadExecutor.execute(new MainThreadExecutor.Callback() {
            @Override
            public void doCallback() {
                // The dialog is built and shown inside a MainThreadExecutor callback, using the
                // context ContextHolder holds at that moment.
                new EditBoxDialog(ContextHolder.getContext(), theme, title, content).show();
            }
        });
    }

    public static String getExternalPath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // Returns the storage root with a trailing slash when external storage is mounted, else an
        // empty string, so callers can append file names directly.
        return sdCardExist ? Environment.getExternalStorageDirectory().getPath() + "/" : "";
    }
}
