/*
 * Checks the detector against three states of the simulated location manager: no fix at all, a
 * real GPS fix, and the same fix marked mock. Only the last resolves true, which shows the check
 * reads the mock flag and not merely whether a location exists.
 */
package com.cyredor;

import static com.bratavio.launcher.AppModules.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bratavio.launcher.AppModules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MockLocationDetectorModuleTest {
  @Test
  public void tellsMockedFromRealAndNoLocation() throws Exception {
    NativeMockLocationDetectorSpec detector = (NativeMockLocationDetectorSpec)
        AppModules.create().get(NativeMockLocationDetectorSpec.NAME);
    LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);

    assertEquals(Arrays.asList("resolve", false), await(detector::isMockingLocation));

    Location location = new Location(LocationManager.GPS_PROVIDER);
    shadowOf(locationManager).simulateLocation(location);
    assertEquals(Arrays.asList("resolve", false), await(detector::isMockingLocation));

    // The flag is set on the same Location object and the location is simulated again, so the
    // manager's last known GPS fix now carries the mock flag.
    location.setMock(true);
    shadowOf(locationManager).simulateLocation(location);
    assertEquals(Arrays.asList("resolve", true), await(detector::isMockingLocation));
  }
}
