// Stands in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
  public final List<String> events = new ArrayList<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public <T> T getJSModule(Class<T> type) {
    // Returns an emitter that only appends to events, not a JavaScript module as in React Native.
    return type.cast((RCTDeviceEventEmitter) (name, data) -> events.add(name + " " + data));
  }
}
