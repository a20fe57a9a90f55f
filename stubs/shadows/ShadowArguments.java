// Stand-in for React Native's Arguments.createMap(), whose WritableNativeMap is native (JNI) and
// can't load on a JVM: hands back React Native's own pure-Java JavaOnlyMap instead.
package shadows;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {
  @Implementation
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }
}
