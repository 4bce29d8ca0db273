/*
 * Builds a one-title screen for an activity, but only while the service proxy answers a ping. The
 * title's text size follows the screen width, both at build time and on each configuration change
 * passed in. zClose drops the view.
 */
package com.evsalio.foreground;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.TextView;

import com.evsalio.activity.f.R;
import com.zrmi.ZProxy;

public class ZUISystem
{
    private TextView mTitle;

    public ZUISystem(Activity act, ZProxy proxy) throws ZUIException
    {
        if (!proxy.zIsAlive())
        {
            throw new ZUIException();
        }
        mTitle = new TextView(act);
        mTitle.setText(R.string.app_name);
        act.setContentView(mTitle);
        zOnConfigurationChanged(act.getResources().getConfiguration());
    }

    /** The title follows the screen's width. */
    public void zOnConfigurationChanged(Configuration newConfig)
    {
        // This is integer division: a 360 dp width gives size 30, so a wider landscape width gives
        // larger text.
        mTitle.setTextSize(newConfig.screenWidthDp / 12);
    }

    public boolean zOnBackPressed()
    {
        // The main menu is the root: back is left to the activity.
        return false;
    }

    public void zClose()
    {
        mTitle = null;
    }
}
