/*
 * Registers the app's three utility native modules (shell, vibration and volume) with React
 * Native. Each call to createNativeModules builds new instances bound to the given context.
 */
package com.bratavio.launcher;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UtilsPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new ShellUtilsModule(context));
    modules.add(new VibrateUtilsModule(context));
    modules.add(new VolumeUtilsModule(context));
    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext context) {
    // The package supplies no custom views, so it returns an empty list.
    return Collections.emptyList();
  }
}
