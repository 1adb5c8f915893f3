/*
 * Shows the message as a short toast in the given context.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class MessageUtil {

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
