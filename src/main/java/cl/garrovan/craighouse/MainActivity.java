/*
 * Declares the app's launcher activity, with no behaviour beyond Activity's.
 */
package cl.garrovan.craighouse;

import android.app.Activity;

public class MainActivity extends Activity {}
