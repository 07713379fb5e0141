// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
