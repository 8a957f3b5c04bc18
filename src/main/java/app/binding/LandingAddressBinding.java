/*
 * Keeps typed references to a row layout, assigned once by a subclass through the protected
 * constructor: an icon and an arrow icon, title, value and subtitle texts, an actions container
 * and two ConstraintLayouts.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LandingAddressBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final AppCompatImageView arrowIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;

    /**
     * Arguments bind by position. The two ConstraintLayout parameters go to contentLayout then
     * rootLayout, the two AppCompatImageView ones to icon then arrowIcon, and the two
     * MaterialTextView ones to titleText then valueText. Swapping same-typed arguments compiles
     * but crosses these fields.
     */
    protected LandingAddressBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.titleText = materialTextView;
        this.contentLayout = constraintLayout;
        this.subtitleText = textView;
        this.rootLayout = constraintLayout2;
        this.actionsLayout = linearLayout;
        this.arrowIcon = appCompatImageView2;
        this.valueText = materialTextView2;
    }
}
