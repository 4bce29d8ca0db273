/*
 * An empty Activity subclass that adds nothing to the platform Activity.
 */
package com.evsalio.zview;

public class ZActivity extends android.app.Activity
{
}
