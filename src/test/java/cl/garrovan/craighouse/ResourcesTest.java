/*
 * Checks the app's compiled resources under Robolectric, using the generated R class as the list
 * of what must exist. Each test reads ids from R by reflection or looks names up through the
 * shared application Resources, then checks type, entry name, loadability or exact values. Lookups
 * by name rely on PACKAGE matching the app's package.
 */
package cl.garrovan.craighouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private static final String PACKAGE = "cl.garrovan.craighouse";
  /**
   * Resources of the Robolectric test application, fetched once per test instance.
   */
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesTheResourceOfItsTypeAndName() throws IllegalAccessException {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so they are read with a null receiver.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        count++;
      }
    }
    // Pins the total id count, so adding or removing any resource fails here until this number is
    // updated.
    assertEquals(192, count);
  }

  @Test
  public void bundledImagesLoadByIdAndByName() throws IllegalAccessException {
    for (Field field : R.drawable.class.getDeclaredFields()) {
      int id = field.getInt(null);
      assertNotNull(field.getName(), resources.getDrawable(id, null));
      assertEquals(field.getName(), id, resources.getIdentifier(field.getName(), "drawable", PACKAGE));
    }
    // getIdentifier returns 0 when no drawable has that name.
    assertEquals(0, resources.getIdentifier("src_assets_icons_unknown", "drawable", PACKAGE));
  }

  @Test
  public void coloursAreWhite() {
    // 0xFFFFFFFF is opaque white in ARGB.
    assertEquals(0xFFFFFFFF, resources.getColor(R.color.ic_launcher_background, null));
    assertEquals(0xFFFFFFFF, resources.getColor(R.color.white, null));
  }

  @Test
  public void reactNativeDevServerPortsAreTheDefault() {
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(8081, resources.getInteger(R.integer.react_native_inspector_proxy_port));
  }

  @Test
  public void firebaseSettingsResolveByName() {
    String[] names = {"default_web_client_id", "gcm_defaultSenderId", "google_api_key", "google_app_id",
        "google_crash_reporting_api_key", "google_storage_bucket", "project_id"};
    for (String name : names) {
      // A missing name yields id 0, and getString then throws, so the test fails.
      int id = resources.getIdentifier(name, "string", PACKAGE);
      assertFalse(name, resources.getString(id).isEmpty());
    }
  }
}
