/*
 * Runs wakeUpApp under Robolectric with options whose data map holds id 42, then checks that
 * exactly one wakeUpApp event carrying that map reached the stub context's event log.
 */
package io.belsarix.wakeupapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNWakeUpAppTest {
  @Test
  public void wakeUpAppSendsDataToJs() {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    ComponentName launcher = new ComponentName(context, Activity.class);
    // Registers Activity as this package's MAIN/LAUNCHER activity in the shadow package manager,
    // so launcher lookups made during the call resolve to it.
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    ReadableMap data = new ReadableMap();
    data.put("id", "42");
    ReadableMap options = new ReadableMap();
    options.put("data", data);
    ((RNWakeUpApp) new RNWakeUpAppPackage().createNativeModules(context).get(0)).wakeUpApp(options);
    // Each emit is recorded as name, space, data, and a one-entry map prints as {id=42}.
    assertEquals("[wakeUpApp {id=42}]", context.events.toString());
  }
}
