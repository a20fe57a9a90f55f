/*
 * Exposes the mock-location module to React Native by name. getModule builds a
 * MockLocationDetectorModule only for the spec's NAME and returns null for any other name. The
 * info provider describes that one module so the runtime knows it before creating it.
 */
package com.cyredor;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class MockLocationDetectorPackage extends TurboReactPackage {
  @Override
  public NativeModule getModule(String name, ReactApplicationContext context) {
    if (NativeMockLocationDetectorSpec.NAME.equals(name)) {
      return new MockLocationDetectorModule(context);
    }
    return null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> {
      Map<String, ReactModuleInfo> infos = new HashMap<>();
      infos.put(NativeMockLocationDetectorSpec.NAME, new ReactModuleInfo(
          NativeMockLocationDetectorSpec.NAME,
          MockLocationDetectorModule.class.getName(),
          false, // canOverrideExistingModule
          false, // needsEagerInit
          false, // isCxxModule
          BuildConfig.IS_NEW_ARCHITECTURE_ENABLED // isTurboModule
      ));
      return infos;
    };
  }
}
