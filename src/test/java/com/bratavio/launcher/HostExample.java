/*
 * Runs every native module once under Robolectric, as the app's JavaScript would, and prints each
 * result instead of asserting it. Modules come from AppModules.create, which reads them off the
 * real MainApplication host. await wraps promise-based calls and returns the promise method name
 * it recorded, followed by its arguments. Vibration and location effects are read back through
 * Robolectric's shadows of the system services.
 */
package com.bratavio.launcher;

import static com.bratavio.launcher.AppModules.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Vibrator;

import com.cyredor.NativeMockLocationDetectorSpec;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** The example: calls each job once, as the app's JavaScript would, and prints what it got. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
  @Test
  public void run() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Map<String, NativeModule> modules = AppModules.create();
    System.out.println("application: " + app.getClass().getName());
    System.out.println("modules: " + modules.keySet());

    ShellUtilsModule shell = (ShellUtilsModule) modules.get("ShellUtilsModule");
    // The second echo prints the value set by the env entry "GREETING=from env".
    System.out.println("shell execCmd: " + await(p -> shell.execCmd(
        JavaOnlyArray.of("echo hello", "echo $GREETING"), JavaOnlyArray.of("GREETING=from env"),
        false, p)));

    VibrateUtilsModule vibrate = (VibrateUtilsModule) modules.get("VibrateUtilsModule");
    Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
    // vibrate takes no promise, so its effect is read from the shadow, which records duration,
    // pattern and repeat.
    vibrate.vibrate(300);
    System.out.println("vibrate 300: vibrating " + shadowOf(vibrator).isVibrating()
        + " for " + shadowOf(vibrator).getMilliseconds() + " ms");
    // Pattern 0, 100, 200 with repeat index 1; the shadow reports both as given.
    vibrate.vibrateByPattern(JavaOnlyArray.of(0, 100, 200), 1);
    System.out.println("vibrateByPattern: pattern "
        + Arrays.toString(shadowOf(vibrator).getPattern())
        + " repeat " + shadowOf(vibrator).getRepeat());
    vibrate.cancel();
    System.out.println("cancel: vibrating " + shadowOf(vibrator).isVibrating());

    VolumeUtilsModule volume = (VolumeUtilsModule) modules.get("VolumeUtilsModule");
    // setVolume returns nothing, so the getVolume that follows is what shows the level of 7.
    volume.setVolume(AudioManager.STREAM_MUSIC, 7, 0);
    System.out.println("volume setVolume(music, 7), getVolume: "
        + await(p -> volume.getVolume(AudioManager.STREAM_MUSIC, p)));
    System.out.println("volume getMaxVolume: "
        + await(p -> volume.getMaxVolume(AudioManager.STREAM_MUSIC, p)));
    System.out.println("volume getMinVolume: "
        + await(p -> volume.getMinVolume(AudioManager.STREAM_MUSIC, p)));

    NativeMockLocationDetectorSpec detector =
        (NativeMockLocationDetectorSpec) modules.get(NativeMockLocationDetectorSpec.NAME);
    // No location has been simulated yet, so every provider's last known fix is null and the
    // detector resolves false.
    System.out.println("isMockingLocation, no location known: "
        + await(detector::isMockingLocation));
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(19.43);
    location.setLongitude(-99.13);
    // The fix is flagged as mock; after simulateLocation it is the GPS provider's last known fix,
    // so the detector resolves true.
    location.setMock(true);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .simulateLocation(location);
    System.out.println("isMockingLocation, a mocked gps location: "
        + await(detector::isMockingLocation));
  }
}
