/*
 * Abstract bridge spec for a TurboModule registered as "MockLocationDetector". A concrete subclass
 * supplies isMockingLocation, which must settle the promise it receives.
 */
package com.cyredor;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeMockLocationDetectorSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this value, so it must match the module name JavaScript asks for.
   */
  public static final String NAME = "MockLocationDetector";

  public NativeMockLocationDetectorSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * The bridge call is declared here without a body. Each subclass decides how detection works and
   * what value resolves the promise.
   */
  @ReactMethod
  public abstract void isMockingLocation(Promise promise);
}
