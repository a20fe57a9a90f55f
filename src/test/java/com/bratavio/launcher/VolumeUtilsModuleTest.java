/*
 * Sets the music stream to 9, then checks through recorded promise calls that getVolume resolves 9
 * and that the max and min bounds resolve 15 and 0 under Robolectric.
 */
package com.bratavio.launcher;

import static com.bratavio.launcher.AppModules.await;
import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VolumeUtilsModuleTest {
  @Test
  public void setsThenReadsVolumeAndItsBounds() throws Exception {
    VolumeUtilsModule volume = (VolumeUtilsModule) AppModules.create().get("VolumeUtilsModule");
    int music = AudioManager.STREAM_MUSIC;

    volume.setVolume(music, 9, 0);
    // Each expected list is the promise method name followed by its single argument, as await
    // records them.
    assertEquals(Arrays.asList("resolve", 9), await(p -> volume.getVolume(music, p)));
    assertEquals(Arrays.asList("resolve", 15), await(p -> volume.getMaxVolume(music, p)));
    assertEquals(Arrays.asList("resolve", 0), await(p -> volume.getMinVolume(music, p)));
  }
}
