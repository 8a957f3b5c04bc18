/*
 * Keeps typed references to the views of a card layout, filled in once by a subclass through the
 * protected constructor: an image, title and subtitle texts, a guideline and a RecyclerView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckoutDonationBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final Guideline guideline;
    public final AppCompatImageView image;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameters bind by position, in an order that differs from the fields: image, list, title,
     * subtitle, guideline, root, card. The two MaterialTextView arguments share a type, so
     * swapping them still compiles but exchanges titleText and subtitleText.
     */
    protected CheckoutDonationBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, Guideline guideline2, ConstraintLayout constraintLayout, MaterialCardView materialCardView) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.recyclerView = recyclerView2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.guideline = guideline2;
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
    }
}
