// Stands in for React Native's Arguments.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.io.Serializable;

public class Arguments {
  public static Bundle toBundle(ReadableMap map) {
    Bundle bundle = new Bundle();
    // Nested maps stay maps here, whereas React Native turns them into Bundles.
    map.forEach((key, value) -> bundle.putSerializable(key, (Serializable) value));
    return bundle;
  }

  public static ReadableMap fromBundle(Bundle bundle) {
    ReadableMap map = new ReadableMap();
    for (String key : bundle.keySet()) map.put(key, bundle.get(key));
    return map;
  }
}
