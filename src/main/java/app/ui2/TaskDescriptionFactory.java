/*
 * Builds a task description from a label, an icon resource and a color.
 */
package app.ui2;

import android.app.ActivityManager;

@SuppressWarnings("deprecation")
public final class TaskDescriptionFactory {
	public static ActivityManager.TaskDescription newTaskDescription(String label, int icon, int color) { return new ActivityManager.TaskDescription(label, icon, color); }
}
