/*
 * Binds a layout of top and bottom title texts around a centre guideline without data binding.
 * bind looks up nine required views under the given root and, if all are present, wraps them with
 * the root in an immutable holder. Lookups run in a fixed order and stop at the first missing
 * view; the id variable keeps that view's id so the failure message can name it. There is no
 * rebind cycle or dirty state here; the holder is only a set of references.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

import viewutil.ViewFinder;

public final class TopBottomTitlesBinding {

    /**
     * Holds the view passed to bind, which must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final MaterialTextView bottomLeftTitle;

    public final MaterialTextView bottomMiddleTitle;

    public final MaterialTextView bottomRightSubTitle;

    public final MaterialTextView bottomRightTitle;

    public final Guideline gl50Vertical;

    public final MaterialTextView topLeftTitle;

    public final MaterialTextView topMiddleTitle;

    public final MaterialTextView topRightSubTitle;

    public final MaterialTextView topRightTitle;

    /**
     * Private, so bind is the only route to an instance shown here, and every field is non-null
     * once built.
     */
    private TopBottomTitlesBinding(ConstraintLayout rootView, MaterialTextView bottomLeftTitle, MaterialTextView bottomMiddleTitle, MaterialTextView bottomRightSubTitle, MaterialTextView bottomRightTitle, Guideline gl50Vertical, MaterialTextView topLeftTitle, MaterialTextView topMiddleTitle, MaterialTextView topRightSubTitle, MaterialTextView topRightTitle) {
        this.rootView = rootView;
        this.bottomLeftTitle = bottomLeftTitle;
        this.bottomMiddleTitle = bottomMiddleTitle;
        this.bottomRightSubTitle = bottomRightSubTitle;
        this.bottomRightTitle = bottomRightTitle;
        this.gl50Vertical = gl50Vertical;
        this.topLeftTitle = topLeftTitle;
        this.topMiddleTitle = topMiddleTitle;
        this.topRightSubTitle = topRightSubTitle;
        this.topRightTitle = topRightTitle;
    }


    public static TopBottomTitlesBinding bind(View rootView) {
        // For example, if the four bottom views and the guideline are found but topLeftTitle is
        // null, id is R.id.topLeftTitle when control falls out of the nested checks.
        int id = R.id.bottomLeftTitle;
        MaterialTextView bottomLeftTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
        if (bottomLeftTitle != null) {
            id = R.id.bottomMiddleTitle;
            MaterialTextView bottomMiddleTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
            if (bottomMiddleTitle != null) {
                id = R.id.bottomRightSubTitle;
                MaterialTextView bottomRightSubTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                if (bottomRightSubTitle != null) {
                    id = R.id.bottomRightTitle;
                    MaterialTextView bottomRightTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                    if (bottomRightTitle != null) {
                        id = R.id.gl_50_vertical;
                        Guideline gl50Vertical = (Guideline) ViewFinder.findById(rootView, id);
                        if (gl50Vertical != null) {
                            id = R.id.topLeftTitle;
                            MaterialTextView topLeftTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                            if (topLeftTitle != null) {
                                id = R.id.topMiddleTitle;
                                MaterialTextView topMiddleTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                                if (topMiddleTitle != null) {
                                    id = R.id.topRightSubTitle;
                                    MaterialTextView topRightSubTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                                    if (topRightSubTitle != null) {
                                        id = R.id.topRightTitle;
                                        MaterialTextView topRightTitle = (MaterialTextView) ViewFinder.findById(rootView, id);
                                        if (topRightTitle != null) {
                                            // The cast requires a ConstraintLayout root; any other
                                            // root type throws ClassCastException even though
                                            // every child was found.
                                            return new TopBottomTitlesBinding((ConstraintLayout) rootView, bottomLeftTitle, bottomMiddleTitle, bottomRightSubTitle, bottomRightTitle, gl50Vertical, topLeftTitle, topMiddleTitle, topRightSubTitle, topRightTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the qualified package:type/entry name, so the message names the
        // id whose lookup failed.
        String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // Thrown as a NullPointerException instead of returning null, so callers never receive a
        // partly bound holder.
        throw new NullPointerException(missingId);
    }

}
