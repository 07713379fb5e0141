// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
	void ResultArrived(int resultCode, Intent intent);
}
