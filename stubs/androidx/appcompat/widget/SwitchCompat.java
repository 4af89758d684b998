// Stand-in for AppCompat's SwitchCompat (see AppCompatActivity): the platform switch, so that
// layouts can inflate it under its AppCompat name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A platform Switch here, unlike AppCompat's, which extends CompoundButton and also has a
 * three-argument constructor.
 */
public class SwitchCompat extends Switch {

	public SwitchCompat(Context context) {
		super(context);
	}

	public SwitchCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
