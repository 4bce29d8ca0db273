/*
 * A checked exception with no state, which ZUISystem throws when its service proxy is dead.
 */
package com.evsalio.foreground;

public class ZUIException extends Exception
{
}
