/*
 * Binds an activity to a service in its own package, found by intent action, and passes a ZProxy
 * over the received binder to the callback once connected. The activity and connection are static
 * fields, so only one binding is held at a time.
 */
package com.zrmi.android;

import android.app.Activity;
import android.content.*;
import android.os.IBinder;

import com.zrmi.ZProxy;

/** Binds an activity to its app's service. */
public class ZProxyActivity
{
    public interface ZOnProxyActivityReady
    {
        void zOnProxyActivityReady(ZProxy proxy);
    }

    private static Activity mActivity;
    private static ServiceConnection mConnection;

    public static void zCreate(String name, Activity act, String action, ZOnProxyActivityReady ready)
    {
        mActivity = act;
        mConnection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName cn, IBinder binder)
            {
                ready.zOnProxyActivityReady(new ZProxy(binder));
            }

            @Override
            public void onServiceDisconnected(ComponentName cn)
            {
            }
        };
        // setPackage keeps the intent within this app, and BIND_AUTO_CREATE starts the service if
        // it is not running.
        act.bindService(new Intent(action).setPackage(act.getPackageName()), mConnection, Context.BIND_AUTO_CREATE);
    }

    public static void zClose()
    {
        // After the first unbind, later calls do nothing.
        if (mConnection != null)
        {
            mActivity.unbindService(mConnection);
            mConnection = null;
        }
    }
}
