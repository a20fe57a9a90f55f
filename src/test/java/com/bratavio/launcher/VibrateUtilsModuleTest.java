/*
 * Drives VibrateUtilsModule through its three calls in order and checks each effect on
 * Robolectric's ShadowVibrator for the app's vibrator service. First a 250 ms vibration, then a
 * pattern with its repeat index, then cancel stopping it.
 */
package com.bratavio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrateUtilsModuleTest {
  @Test
  public void vibratesForMillisecondsAndByPatternThenCancels() throws Exception {
    VibrateUtilsModule vibrate = (VibrateUtilsModule) AppModules.create().get("VibrateUtilsModule");
    ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
        .getSystemService(Context.VIBRATOR_SERVICE));

    vibrate.vibrate(250);
    assertTrue(vibrator.isVibrating());
    assertEquals(250, vibrator.getMilliseconds());

    // The ints given to JavaOnlyArray must come out on the shadow as the long array {0, 100, 200},
    // with repeat 1.
    vibrate.vibrateByPattern(JavaOnlyArray.of(0, 100, 200), 1);
    assertArrayEquals(new long[] {0, 100, 200}, vibrator.getPattern());
    assertEquals(1, vibrator.getRepeat());

    vibrate.cancel();
    // cancel comes after the repeating pattern, so this shows that cancel stops a repeating
    // pattern too.
    assertFalse(vibrator.isVibrating());
  }
}
