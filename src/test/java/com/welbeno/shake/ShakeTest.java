/*
 * Checks Shake against Robolectric's shadow vibrator and the UnityPlayer stub, with each test
 * setting the static currentActivity it needs.
 */
package com.welbeno.shake;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class ShakeTest
{
    @Test
    public void androidShakeVibratesThePlayersActivity()
    {
        UnityPlayer.currentActivity = Robolectric.setupActivity( Activity.class );
        assertTrue( new Shake().AndroidShake( 300 ) );
        Vibrator vibrator = (Vibrator) UnityPlayer.currentActivity.getSystemService( Activity.VIBRATOR_SERVICE );
        // {0, 300} is no delay, then 300 ms of vibration, and the -1 repeat below plays it only
        // once.
        assertArrayEquals( new long[]{0, 300}, shadowOf( vibrator ).getPattern() );
        assertEquals( -1, shadowOf( vibrator ).getRepeat() );
    }

    @Test
    public void callUnityHandsTheMessageToThePlayer()
    {
        // The stub only prints "Player OnShake done", so this checks the returned flag.
        assertTrue( new Shake().callUnity( "Player", "OnShake", "done" ) );
    }

    @Test
    public void getActivityRetriesUntilFoundThenKeepsIt()
    {
        Shake shake = new Shake();
        // Cleared because the static field may still hold another test's activity.
        UnityPlayer.currentActivity = null;
        assertNull( shake.getActivity() );
        Activity first = Robolectric.setupActivity( Activity.class );
        UnityPlayer.currentActivity = first;
        assertSame( first, shake.getActivity() );
        UnityPlayer.currentActivity = Robolectric.setupActivity( Activity.class );
        // The first non-null activity is kept, so a later reassignment is ignored.
        assertSame( first, shake.getActivity() );
    }
}
