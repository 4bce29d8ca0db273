/*
 * Starts a background service by action within this app's package and asks ZProxyActivity for a
 * proxy to it, building the ZUISystem only once zOnProxyActivityReady delivers that proxy. Until
 * then mZUISystem is null, so each callback checks it first. mIsStopService is shared state:
 * back-out, zStopApp or a failed UI build set it, and onDestroy stops the service only when it is
 * set.
 */
package com.evsalio.activity.z6;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zlog.ZLog;
import com.zrmi.ZProxy;
import com.zrmi.android.ZProxyActivity;
import com.evsalio.activity.f.R;
import com.evsalio.foreground.ZUIException;
import com.evsalio.foreground.ZUISystem;
import com.evsalio.zview.ZActivity;

import java.lang.reflect.UndeclaredThrowableException;

public class ZActivityMainMenu_z6 extends ZActivity implements ZProxyActivity.ZOnProxyActivityReady
{
    public static final String ACTION_SERVICE = "com.zzrd.xreader.f";

    private Intent mIntentService = null;
    private ZUISystem mZUISystem = null;
    /**
     * Left false on ordinary destruction, so the service keeps running; onDestroy resets it after
     * stopping.
     */
    private volatile boolean mIsStopService = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, ZActivityMainMenu_z6.class), 0);
        Notification notify = new Notification();
        notify.icon = R.drawable.icon;
        notify.setLatestEventInfo(this, getText(R.string.app_name), null, pi);
        // 後台服務
        mIntentService = new Intent();
        mIntentService.setAction(ACTION_SERVICE);
        // Restricting the implicit intent to this package keeps the action from resolving to
        // another app's service.
        mIntentService.setPackage(getPackageName());
        startService(mIntentService);

        // This activity is the ready callback, so the UI is built asynchronously after onCreate
        // returns.
        ZProxyActivity.zCreate("ui_main", this, ACTION_SERVICE, this);
    }

    /** 退出應用程式 */
    public static void zStopApp(Activity act)
    {
        if (act != null)
        {
            act.finish();
            // Setting the flag after finish() still works because onDestroy runs later.
            if (act instanceof ZActivityMainMenu_z6)
            {
                ((ZActivityMainMenu_z6) act).mIsStopService = true;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        if (mZUISystem != null)
        {
            mZUISystem.zOnConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onDestroy()
    {
        // The UI system and the proxy are closed before the service is stopped.
        if (mZUISystem != null)
        {
            mZUISystem.zClose();
            mZUISystem = null;
        }
        ZProxyActivity.zClose();
        if (mIsStopService)
        {
            stopService(mIntentService);
            mIsStopService = false;
        }
        ZLog.info(" exit.");
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // A true result means the UI consumed the back press, so the activity stays open.
        if (mZUISystem == null || !mZUISystem.zOnBackPressed())
        {
            mIsStopService = true;
            finish();
        }
    }

    @Override
    public void zOnProxyActivityReady(ZProxy proxy)
    {
        try
        {
            mZUISystem = new ZUISystem(this, proxy);
        }
        catch (ZUIException e)
        {
            e.printStackTrace();
            mZUISystem = null;
            mIsStopService = true;
            finish();
        }
        catch (UndeclaredThrowableException e)
        {
            // Construction is retried once after 100 ms; a second UndeclaredThrowableException is
            // not caught here.
            e.printStackTrace();
            // 稍候再試一次
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                mZUISystem = new ZUISystem(this, proxy);
            }
            catch (ZUIException e1)
            {
                e1.printStackTrace();
                mZUISystem = null;
                mIsStopService = true;
                finish();
            }
        }
    }
}
