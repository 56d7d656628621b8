// Stand-in for Unity's player, which Unity provides on a phone: only the members Shake reaches.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
    public static Activity currentActivity;

    public static void UnitySendMessage( String gameObject, String method, String message )
    {
        // Only prints, unlike Unity, which delivers the message to the named GameObject.
        System.out.println( gameObject + " " + method + " " + message );
    }
}
