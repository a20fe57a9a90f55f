/*
 * Runs shell commands for JavaScript through the React Native bridge. The JS arrays of commands
 * and environment entries are copied into Java string lists and passed to ShellUtils.execCmd,
 * optionally as root. The outcome comes back through a promise.
 */
package com.bratavio.launcher;

import com.blankj.utilcode.util.ShellUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public class ShellUtilsModule extends ReactContextBaseJavaModule {
  public ShellUtilsModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "ShellUtilsModule";
  }

  @ReactMethod
  public void execCmd(ReadableArray commands, ReadableArray envs, boolean isRoot,
                      Promise promise) {
    List<String> cmds = new ArrayList<>();
    // Each element is read with getString, so the JS array is expected to hold strings only.
    for (int i = 0; i < commands.size(); i++) {
      cmds.add(commands.getString(i));
    }

    List<String> envList = new ArrayList<>();
    for (int i = 0; i < envs.size(); i++) {
      envList.add(envs.getString(i));
    }

    try {
      // On success the promise resolves with a map holding errorMsg, successMsg and the numeric
      // result code.
      ShellUtils.CommandResult result = ShellUtils.execCmd(cmds, envList, isRoot);
      WritableMap params = Arguments.createMap();
      params.putString("errorMsg", result.errorMsg);
      params.putString("successMsg", result.successMsg);
      params.putInt("result", result.result);
      promise.resolve(params);
    } catch (Exception e) {
      // Any exception rejects the promise with code "-1" and the exception's message.
      promise.reject("-1", e.getMessage());
    }
  }
}
