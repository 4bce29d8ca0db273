/*
 * Wraps a service binder, which counts as alive only when non-null and answering a ping.
 */
package com.zrmi;

import android.os.IBinder;

/** Proxy to a service through its binder. */
public class ZProxy
{
    private IBinder mBinder;

    public ZProxy(IBinder binder)
    {
        mBinder = binder;
    }

    public boolean zIsAlive()
    {
        return mBinder != null && mBinder.pingBinder();
    }
}
