/*
 * Registers one RNWakeUpApp native module, built on the given React context, as the only module
 * this package gives React Native.
 */
package io.belsarix.wakeupapp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public class RNWakeUpAppPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    return List.of(new RNWakeUpApp(context));
  }
}
