// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** This project shows no message box, so there is never one open to close. */
	public static void dismiss(boolean addToWaitingList) {
	}
}
