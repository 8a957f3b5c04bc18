/*
 * Holds four views in public final fields set once by the protected constructor: a card, a
 * RecyclerView, a title text and a ConstraintLayout. Instances come only through a subclass, since
 * the class is abstract and its one constructor is protected.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerCardBinding2 extends ViewDataBinding {

    /**
     * The component, root and local field count pass unchanged to ViewDataBinding before the views
     * are stored.
     */
    protected RecyclerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
