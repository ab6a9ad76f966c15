// Stands in for React Native's ReadableMap.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Mutable HashMap here; React Native's ReadableMap is read-only.
 */
public class ReadableMap extends HashMap<String, Object> {
  public boolean hasKey(String name) {
    return containsKey(name);
  }

  public ReadableMap getMap(String name) {
    return (ReadableMap) get(name);
  }
}
