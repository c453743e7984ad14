package com.welvanor.four;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the launcher's part: starts the activity that the package's launch intent names and prints
 * what its screen shows. Run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	
	static Activity start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.welvanor.four");
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
	
	@Test
	public void start_app() throws Exception {
		Activity activity = start();
		for (int id : new int[] {R.id.txt_q, R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4}) {
			System.out.println(((TextView) activity.findViewById(id)).getText());
		}
	}
}
