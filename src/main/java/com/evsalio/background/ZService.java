/*
 * Background service that gives every binding client a new plain Binder, which answers pings.
 */
package com.evsalio.background;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** The app's background service. */
public class ZService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return new Binder();
    }
}
