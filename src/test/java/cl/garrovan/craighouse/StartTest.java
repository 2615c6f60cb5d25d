/*
 * Resolves the package's launcher intent and checks it targets MainActivity, then launches that
 * activity under Robolectric to check its title, a themed attribute and the application's theme
 * and icons.
 */
package cl.garrovan.craighouse;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherIntentStartsMainActivityWithTheAppsTitleThemeAndIcons() {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage returns null if no launcher activity is declared, which would make
    // the next line throw.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("cl.garrovan.craighouse");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() drives the activity through create, start and resume before its state is read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Craighouse", activity.getTitle().toString());
    // Reading editTextBackground through the activity's theme shows whether the applied theme
    // supplies the bundled drawable.
    TypedArray theme = activity.obtainStyledAttributes(new int[] {android.R.attr.editTextBackground});
    assertEquals(R.drawable.rn_edit_text_material, theme.getResourceId(0, 0));
    ApplicationInfo app = activity.getApplicationInfo();
    assertEquals(R.style.AppTheme, app.theme);
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.mipmap.ic_launcher_round, app.roundIconRes);
  }
}
