// Stand-in for androidx.viewbinding's ViewBindings: finds a view by id among the root's children and their descendants.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }
}
