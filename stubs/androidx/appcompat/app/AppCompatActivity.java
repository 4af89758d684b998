// Stand-in for AppCompat's AppCompatActivity (the AppCompat archive's dependency ranges don't
// resolve under Maven, and its resources need the Android Gradle toolchain): the screens use only
// what android.app.Activity gives.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Demands no Theme.AppCompat theme, unlike AppCompat, which throws without one.
 */
public class AppCompatActivity extends Activity {
}
