/*
 * Native module that brings the app's launcher activity to the front when JavaScript asks, turns
 * the screen on, and then sends any supplied data back to JavaScript as a "wakeUpApp" event. The
 * constructor stores the context in a static field that wakeUpApp and the static sendEvent both
 * read, so a module must be built before sendEvent runs.
 */
package io.belsarix.wakeupapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.concurrent.TimeUnit;

public class RNWakeUpApp extends ReactContextBaseJavaModule {
  private static ReactApplicationContext reactContext;
  public static final String LOG_TAG = "RNWakeUpApp";
  public RNWakeUpApp(ReactApplicationContext context) {
    super(context);
    reactContext = context;
  }

  @Override
  public String getName() {
    // JavaScript reaches this module under this name.
    return "ReactNativeWakeUpApp";
  }

  @ReactMethod
  public void wakeUpApp(ReadableMap options) {
    ReadableMap data = null;
    // The "data" key is optional; without it the bundle stays null and no event is sent.
    if(options.hasKey("data")) data = options.getMap("data");
    Bundle bundle = null;
    if (data != null) bundle = Arguments.toBundle(data);
    final String pkgName = reactContext.getPackageName();
    final Intent launchIntent = reactContext.getPackageManager().getLaunchIntentForPackage(pkgName);
    // The launch activity's class name from the manifest is used to build an explicit intent
    // below.
    final String className = launchIntent.getComponent().getClassName();
    try {
      Activity currentActivity = getCurrentActivity();
      Class<?> activityClass = Class.forName(className);
      Intent intent = new Intent(reactContext, activityClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // NEW_TASK lets the intent start from the application context; SINGLE_TOP reuses the
      // activity if it is already on top.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (currentActivity != null) {
          // On API 27 and up the activity flags are enough; older versions need a screen wake
          // lock.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
              currentActivity.setShowWhenLocked(true);
              currentActivity.setTurnScreenOn(true);
          } else {
              /* below 8.1 O_MR1 */
              PowerManager pm = (PowerManager) reactContext.getSystemService(Context.POWER_SERVICE);
              @SuppressWarnings("deprecation")
              PowerManager.WakeLock wakeLock = pm.newWakeLock(
                      PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, pkgName);
              // The timed acquire releases the lock after 5 seconds, so no release call is needed.
              wakeLock.acquire(TimeUnit.SECONDS.toMillis(5));
          }
          currentActivity.startActivity(intent);
      } else reactContext.startActivity(intent);
    } catch(Exception e) {
      // Any failure lands here, and the early return also skips the event.
      Log.e(LOG_TAG, "Class not found", e);
      return;
    }
    sendEvent(bundle);
  }

  public static void sendEvent(Bundle bundle) {
      if (bundle != null) {
          reactContext
                  .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                  .emit("wakeUpApp", Arguments.fromBundle(bundle));
      }
  }
}
