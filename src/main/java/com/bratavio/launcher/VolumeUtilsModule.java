/*
 * Bridges stream-volume queries and changes to JavaScript through VolumeUtils. Each of the three
 * getters resolves a promise with the integer value for the given stream type. On failure they
 * reject with code "-1" and the exception message. setVolume returns nothing and catches nothing,
 * so any error there leaves the bridge call uncaught.
 */
package com.bratavio.launcher;

import com.blankj.utilcode.util.VolumeUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Map;

public class VolumeUtilsModule extends ReactContextBaseJavaModule {
  public VolumeUtilsModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "VolumeUtilsModule";
  }

  @Override
  public Map<String, Object> getConstants() {
    return super.getConstants();
  }

  @ReactMethod
  public void getVolume(int streamType, Promise promise) {
    try {
      promise.resolve(VolumeUtils.getVolume(streamType));
    } catch (Exception e) {
      promise.reject("-1", e.getMessage());
    }
  }

  @ReactMethod
  public void setVolume(int streamType, int value, int flags) {
    // The value and flags go straight through with no clamping here. Callers can query
    // getMinVolume and getMaxVolume for the valid range.
    VolumeUtils.setVolume(streamType, value, flags);
  }

  @ReactMethod
  public void getMaxVolume(int streamType, Promise promise) {
    try {
      promise.resolve(VolumeUtils.getMaxVolume(streamType));
    } catch (Exception e) {
      promise.reject("-1", e.getMessage());
    }
  }

  @ReactMethod
  public void getMinVolume(int streamType, Promise promise) {
    try {
      promise.resolve(VolumeUtils.getMinVolume(streamType));
    } catch (Exception e) {
      promise.reject("-1", e.getMessage());
    }
  }
}
