/*
 * Writes info-level messages to the Android log under the tag "Z".
 */
package com.zlog;

public class ZLog
{
    public static void info(String msg)
    {
        android.util.Log.i("Z", msg);
    }
}
