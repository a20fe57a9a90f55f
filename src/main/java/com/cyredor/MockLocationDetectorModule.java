/*
 * Tells JavaScript whether the device's location is being faked. isMockingLocation walks each
 * enabled provider's last known fix, skips providers with no fix, and resolves true at the first
 * fix flagged as mock. It resolves false when none is flagged, including when there are no
 * providers or no fixes, and rejects with code "-1" on any exception.
 */
package com.cyredor;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

public class MockLocationDetectorModule extends NativeMockLocationDetectorSpec {
  public MockLocationDetectorModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public void isMockingLocation(Promise promise) {
    try {
      LocationManager locationManager = (LocationManager) getReactApplicationContext()
          .getSystemService(Context.LOCATION_SERVICE);
      for (String provider : locationManager.getProviders(true)) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null && isMock(location)) {
          promise.resolve(true);
          return;
        }
      }
      promise.resolve(false);
    } catch (Exception e) {
      promise.reject("-1", e.getMessage());
    }
  }

  private static boolean isMock(Location location) {
    // isMock exists from Android 12 (API 31, S); earlier versions only have isFromMockProvider.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return location.isMock();
    }
    return location.isFromMockProvider();
  }
}
