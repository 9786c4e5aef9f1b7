// Stand-in for androidx.viewbinding's ViewBinding (the binding's root view).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
