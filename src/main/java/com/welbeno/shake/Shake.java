/*
 * Makes the device vibrate for a given number of milliseconds, for use from a Unity game on
 * Android. The current Unity activity is looked up by reflection on the UnityPlayer class and
 * cached, then used to fetch the vibrator service; callUnity uses reflection the same way to send
 * a string message to a named Unity object, reporting success as a boolean.
 */
package com.welbeno.shake;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Shake
{
    private Activity _unityActivity;
    private Vibrator mVibrator;

    Activity getActivity()
    {
        if( _unityActivity == null )
        {
            try
            {
                Class unityClass = Class.forName( "com.unity3d.player.UnityPlayer" );
                // The field is static, so the target passed to get is ignored; the lookup is
                // retried on later calls until it yields a non-null activity.
                _unityActivity = (Activity) unityClass.getDeclaredField( "currentActivity" ).get( unityClass );
            }
            catch( ClassNotFoundException |IllegalAccessException |NoSuchFieldException ex )
            {
                // Unity player not available; activity stays null
            }
        }
        return _unityActivity;
    }
    
    boolean callUnity( String gameObject, String methodName, String str )
    {
        try
        {
            Class unityClass = Class.forName( "com.unity3d.player.UnityPlayer" );
            Method unityMessage = unityClass.getMethod( "UnitySendMessage", String.class, String.class, String.class);
            unityMessage.invoke( unityClass, gameObject, methodName, str );
            return true;
        }
        catch( ClassNotFoundException | NoSuchMethodException ex1 )
        {
            return false;
        }
        catch( IllegalAccessException | InvocationTargetException ex )
        {
            return false;
        }
    }
    
    public void Shake( int time ){
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // No initial delay, then vibrate for time milliseconds; repeat index -1 plays the pattern
        // once, so time 200 gives a single 200 ms buzz.
        long[] pattern = {0, time};
        mVibrator.vibrate(pattern, -1);
    }
    
    public boolean AndroidShake( int time ){
        Shake( time );
        // Returns true whenever Shake returns without throwing.
        return true;
    }
}
