package viewutil;

import android.view.View;

/**
 * Finds views inside a bound layout for the plain (non-data-binding) bindings.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Returns the view with the given id under rootView, or null when there is none.
     */
    public static View findById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
