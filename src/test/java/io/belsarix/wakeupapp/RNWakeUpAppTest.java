package io.belsarix.wakeupapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RNWakeUpAppTest {
  @Test
  public void wakeUpAppSendsDataToJs() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    ReactApplicationContext context = new ReactApplicationContext(activity.getApplication());
    ReactApplicationContext.currentActivity = activity;
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity.getComponentName(), filter);
    ReadableMap data = new ReadableMap();
    data.put("id", "42");
    ReadableMap options = new ReadableMap();
    options.put("data", data);
    ((RNWakeUpApp) new RNWakeUpAppPackage().createNativeModules(context).get(0)).wakeUpApp(options);
    assertEquals("[wakeUpApp {id=42}]", context.events.toString());
    shadowOf(activity).getNextStartedActivity();
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }
}
