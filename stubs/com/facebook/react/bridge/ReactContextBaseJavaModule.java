// Stands in for React Native's ReactContextBaseJavaModule.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  public ReactContextBaseJavaModule(ReactApplicationContext context) {}

  protected Activity getCurrentActivity() {
    // Always null, unlike React Native's current activity.
    return null;
  }
}
