package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the fragment_tracker layout. It holds thirty-nine views as public final fields, each
 * set once in the constructor.
 */
public abstract class TrackerBinding extends ViewDataBinding {

    /**
     * Numbered names carry no layout meaning. Which view a field holds depends only on its
     * argument position in the constructor.
     */
    public final MaterialTextView materialTextView;

    public final MaterialTextView materialTextView2;

    public final MaterialTextView materialTextView3;

    public final AppCompatImageView appCompatImageView;

    public final MaterialTextView materialTextView4;

    public final MaterialTextView materialTextView5;

    public final MaterialTextView materialTextView6;

    public final MaterialTextView materialTextView7;

    public final Guideline guideline;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final Guideline guideline4;

    public final Guideline guideline5;

    public final Guideline guideline6;

    public final Guideline guideline7;

    public final Guideline guideline8;

    public final Guideline guideline9;

    /**
     * Declared as a plain View, so only View methods are reachable without a cast.
     */
    public final View view;

    public final MaterialCardView materialCardView;

    public final MaterialButton materialButton;

    public final MaterialCardView secondaryCard;

    public final AppCompatImageView appCompatImageView2;

    public final MaterialTextView materialTextView8;

    public final AppCompatImageView appCompatImageView3;

    public final MaterialTextView materialTextView9;

    public final MaterialTextView materialTextView10;

    public final MaterialTextView materialTextView11;

    public final AppCompatImageView appCompatImageView4;

    public final RecyclerView itemsRecycler;

    public final AppCompatImageView appCompatImageView5;

    public final NestedScrollView nestedScrollView;

    public final AppCompatImageView appCompatImageView6;

    public final ConstraintLayout constraintLayout;

    public final MaterialTextView materialTextView12;

    public final MaterialTextView materialTextView13;

    public final MaterialButton materialButton2;

    public final AppCompatImageView shareIcon;

    public final MaterialTextView materialTextView14;

    public final MaterialTextView materialTextView15;

    /**
     * There are thirty-nine positional parameters after localFieldCount, and many share a type:
     * nine Guidelines and fifteen MaterialTextViews. A misordered call still compiles and binds
     * the wrong views. Keep each assignment in parameter order when editing.
     */
    protected TrackerBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, View view, MaterialCardView materialCardView, MaterialButton materialButton, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView8, AppCompatImageView appCompatImageView3, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, AppCompatImageView appCompatImageView5, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialButton materialButton2, AppCompatImageView appCompatImageView7, MaterialTextView materialTextView14, MaterialTextView materialTextView15) {
        // localFieldCount goes straight to ViewDataBinding; this class adds no fields of its own
        // to it.
        super(bindingComponent, root, localFieldCount);
        this.materialTextView = materialTextView;
        this.materialTextView2 = materialTextView2;
        this.materialTextView3 = materialTextView3;
        this.appCompatImageView = appCompatImageView;
        this.materialTextView4 = materialTextView4;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
        this.materialTextView7 = materialTextView7;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.view = view;
        this.materialCardView = materialCardView;
        this.materialButton = materialButton;
        this.secondaryCard = materialCardView2;
        this.appCompatImageView2 = appCompatImageView2;
        this.materialTextView8 = materialTextView8;
        this.appCompatImageView3 = appCompatImageView3;
        this.materialTextView9 = materialTextView9;
        this.materialTextView10 = materialTextView10;
        this.materialTextView11 = materialTextView11;
        this.appCompatImageView4 = appCompatImageView4;
        this.itemsRecycler = recyclerView;
        this.appCompatImageView5 = appCompatImageView5;
        this.nestedScrollView = nestedScrollView;
        this.appCompatImageView6 = appCompatImageView6;
        this.constraintLayout = constraintLayout;
        this.materialTextView12 = materialTextView12;
        this.materialTextView13 = materialTextView13;
        this.materialButton2 = materialButton2;
        this.shareIcon = appCompatImageView7;
        this.materialTextView14 = materialTextView14;
        this.materialTextView15 = materialTextView15;
    }

    /**
     * Calls f_2.d() first, then delegates with a null binding component.
     */
    public static TrackerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TrackerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // R is fully qualified because this file does not import it. If attachToRoot is true, the
        // views are added to root; if false, root only supplies layout params. The cast throws
        // ClassCastException if the layout's binding class does not extend TrackerBinding.
        return (TrackerBinding) ViewDataBinding.inflateInternal(inflater, dominos.main.R.layout.fragment_tracker, root, attachToRoot, bindingComponent);
    }
}
