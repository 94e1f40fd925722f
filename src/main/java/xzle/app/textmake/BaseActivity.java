/*
 * An empty Activity subclass that adds nothing to the platform Activity.
 */
package xzle.app.textmake;

import android.app.Activity;

public class BaseActivity extends Activity {
}
