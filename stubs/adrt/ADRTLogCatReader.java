// Stand-in for the log bridge that an on-device IDE puts into its debug builds; that IDE isn't here, so it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String idePackage) {
	}
}
