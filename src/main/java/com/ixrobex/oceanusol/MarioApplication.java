/*
 * Builds the process-wide WandouGamesApi that Mario and OceanusOL read through getWandouGamesApi,
 * which returns null until onCreate has run.
 */
package com.ixrobex.oceanusol;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixrobex.oceanusol.wdj.R;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

public class MarioApplication extends Application
{
  private static WandouGamesApi wandouGamesApi;

  public static WandouGamesApi getWandouGamesApi()
  {
    return wandouGamesApi;
  }

  @Override
  protected void attachBaseContext(Context base)
  {
    super.attachBaseContext(base);
    // attachBaseContext runs before onCreate, so the plugin is initialised with the base context
    // before the API object is built.
    WandouGamesApi.initPlugin(base, Mario.APP_KEY, Mario.SECURITY_KEY);
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    Resources res = getApplicationContext().getResources();
    Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.icon);
    // The API is built with the same key pair given to initPlugin and carries the decoded app
    // icon.
    wandouGamesApi = new WandouGamesApi.Builder(this, Mario.APP_KEY, Mario.SECURITY_KEY).setIconBitmap(bitmap).create();
  }
}
