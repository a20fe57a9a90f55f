package com.bratavio.launcher;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** React Native's part, for the example and the tests: the modules of the app's own packages. */
public final class AppModules {
  private AppModules() {}

  /** Creates the modules of the packages that the app's ReactNativeHost hands out, by name. */
  public static Map<String, NativeModule> create() throws Exception {
    // The cast needs the test application to implement ReactApplication.
    ReactApplication app = (ReactApplication) RuntimeEnvironment.getApplication();
    // getPackages is protected, so it is reached by reflection; invoking it on the host still runs
    // the app's override.
    Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
    getPackages.setAccessible(true);
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    // LinkedHashMap keeps the packages' order, and a repeated name replaces the earlier module.
    Map<String, NativeModule> modules = new LinkedHashMap<>();
    for (Object p : (List<?>) getPackages.invoke(app.getReactNativeHost())) {
      if (p instanceof MainReactPackage) {
        continue; // React Native's core modules, not the project's
      }
      ReactPackage reactPackage = (ReactPackage) p;
      // Turbo packages create modules by name, so every name their info provider lists is asked
      // for.
      if (reactPackage instanceof TurboReactPackage) {
        for (String name : ((TurboReactPackage) reactPackage).getReactModuleInfoProvider()
            .getReactModuleInfos().keySet()) {
          modules.put(name, reactPackage.getModule(name, context));
        }
      } else {
        for (NativeModule module : reactPackage.createNativeModules(context)) {
          modules.put(module.getName(), module);
        }
      }
    }
    return modules;
  }

  /** Hands the call a Promise that records what it got: the method's name, then its arguments. */
  public static List<Object> await(Consumer<Promise> call) {
    List<Object> got = new ArrayList<>();
    // Only calls made before accept returns are recorded, so a promise settled later on another
    // thread is missed.
    call.accept((Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
        new Class<?>[] {Promise.class}, (proxy, method, args) -> {
          got.add(method.getName());
          got.addAll(Arrays.asList(args));
          // Promise's methods return void, so null is a fitting reply.
          return null;
        }));
    return got;
  }
}
