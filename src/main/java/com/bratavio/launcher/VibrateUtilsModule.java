/*
 * Lets JavaScript start and stop device vibration through VibrateUtils. No bridged call returns
 * anything, and each one swallows any exception, so JS is never told about a failure.
 */
package com.bratavio.launcher;

import com.blankj.utilcode.util.VibrateUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

import java.util.Map;

public class VibrateUtilsModule extends ReactContextBaseJavaModule {
  public VibrateUtilsModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "VibrateUtilsModule";
  }

  @Override
  public Map<String, Object> getConstants() {
    return super.getConstants();
  }

  @ReactMethod
  public void vibrate(double ms) {
    try {
      // JS numbers arrive as double, and the cast truncates the fraction, so 250.7 becomes 250 ms.
      VibrateUtils.vibrate((long) ms);
    } catch (Exception e) {
    }
  }

  @ReactMethod
  public void vibrateByPattern(ReadableArray pattern, int repeat) {
    long[] p = new long[pattern.size()];
    for (int i = 0; i < pattern.size(); i++) {
      // Each entry is read as an int and widened to long. A pattern of [0, 200, 100, 200] becomes
      // the same four millisecond values.
      p[i] = pattern.getInt(i);
    }
    try {
      // The repeat value is passed through unchanged.
      VibrateUtils.vibrate(p, repeat);
    } catch (Exception e) {
    }
  }

  @ReactMethod
  public void cancel() {
    try {
      VibrateUtils.cancel();
    } catch (Exception e) {
    }
  }
}
