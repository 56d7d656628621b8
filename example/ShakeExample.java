/*
 * Runs Shake once under Robolectric, with a duration taken from a system property, and prints the
 * returned flag next to the pattern that the shadow vibrator recorded.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import com.welbeno.shake.Shake;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class ShakeExample
{
    @Test
    public void run()
    {
        UnityPlayer.currentActivity = Robolectric.setupActivity( Activity.class );
        // Integer.getInteger reads the ms system property, so -Dms=500 gives 500, and an unset or
        // non-numeric value gives 200.
        boolean shook = new Shake().AndroidShake( Integer.getInteger( "ms", 200 ) );
        Vibrator vibrator = (Vibrator) UnityPlayer.currentActivity.getSystemService( Activity.VIBRATOR_SERVICE );
        System.out.println( shook + " " + Arrays.toString( shadowOf( vibrator ).getPattern() ) );
    }
}
