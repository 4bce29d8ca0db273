/*
 * Robolectric tests for the main-menu activity. zLaunch can register a ZService binder for
 * binding, then creates, starts and resumes the activity. The tests check that the service starts
 * and stops, that the title grows on rotation, that the activity finishes without a service, and
 * that recreation keeps the service while zStopApp stops it.
 */
package com.evsalio.activity.z6;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.widget.TextView;

import com.evsalio.background.ZService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ZActivityMainMenu_z6Test
{
    private final ShadowApplication mHost = shadowOf(RuntimeEnvironment.getApplication());

    private ActivityController<ZActivityMainMenu_z6> zLaunch(boolean service)
    {
        if (service)
        {
            // The component name must match the service the activity binds to, or this binder is
            // never handed over.
            mHost.setComponentNameAndServiceForBindService(new ComponentName("com.evsalio.activity.f", ZService.class.getName()),
                    Robolectric.setupService(ZService.class).onBind(null));
        }
        return Robolectric.buildActivity(ZActivityMainMenu_z6.class).setup();
    }

    @Test
    public void startRotateBack()
    {
        ActivityController<ZActivityMainMenu_z6> c = zLaunch(true);
        // Launching must start the service, not only bind it.
        assertNotNull(mHost.getNextStartedService());
        TextView title = (TextView) shadowOf(c.get()).getContentView();
        float size = title.getTextSize();
        // Landscape raises screenWidthDp, so the title must be resized larger.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertTrue(title.getTextSize() > size);
        c.get().onBackPressed();
        c.destroy();
        // Destroying must unbind exactly one connection and stop the service.
        assertEquals(1, mHost.getUnboundServiceConnections().size());
        assertNotNull(mHost.getNextStoppedService());
    }

    @Test
    public void noServiceFinishes()
    {
        assertTrue(zLaunch(false).get().isFinishing());
    }

    @Test
    public void recreateKeepsServiceStopAppStops()
    {
        ActivityController<ZActivityMainMenu_z6> c = zLaunch(true).recreate();
        // Recreation must not stop the service.
        assertNull(mHost.getNextStoppedService());
        // The first "Z" log entry must be exactly " exit.", leading space included.
        assertEquals(" exit.", ShadowLog.getLogsForTag("Z").get(0).msg);
        ZActivityMainMenu_z6.zStopApp(c.get());
        c.destroy();
        assertNotNull(mHost.getNextStoppedService());
    }
}
