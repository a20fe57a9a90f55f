/*
 * Checks execCmd through the promise arguments it records. A successful run gives result 0 and the
 * commands' output joined by newlines. A failing command gives a map with a nonzero result and an
 * errorMsg naming the missing directory.
 */
package com.bratavio.launcher;

import static com.bratavio.launcher.AppModules.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShellUtilsModuleTest {
  @Test
  public void runsCommandsWithEnvAndReportsFailures() throws Exception {
    ShellUtilsModule shell = (ShellUtilsModule) AppModules.create().get("ShellUtilsModule");

    // NAME=two feeds the second echo, so the output must be exactly "one\ntwo", with no trailing
    // newline.
    List<Object> got = await(p -> shell.execCmd(JavaOnlyArray.of("echo one", "echo $NAME"),
        JavaOnlyArray.of("NAME=two"), false, p));
    assertEquals("resolve", got.get(0));
    ReadableMap ok = (ReadableMap) got.get(1);
    assertEquals(0, ok.getInt("result"));
    assertEquals("one\ntwo", ok.getString("successMsg"));

    // cd into a directory that does not exist makes the command fail.
    got = await(p -> shell.execCmd(JavaOnlyArray.of("cd /no/such/dir"), JavaOnlyArray.of(),
        false, p));
    ReadableMap failed = (ReadableMap) got.get(1);
    assertNotEquals(0, failed.getInt("result"));
    assertTrue(failed.getString("errorMsg"), failed.getString("errorMsg").contains("/no/such/dir"));
  }
}
