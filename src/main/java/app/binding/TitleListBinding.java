/*
 * Base binding for a titled list layout. It holds the title text, the root ConstraintLayout and
 * the recycler as public final fields, each set once by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleListBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final ConstraintLayout rootLayout;

    public final RecyclerView listRecycler;

    /**
     * The parameters map one-to-one to the fields in this order.
     */
    protected TitleListBinding(Object paramObject, View paramView, int paramInt, MaterialTextView titleText, ConstraintLayout rootLayout, RecyclerView listRecycler) {
        super(paramObject, paramView, paramInt);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.listRecycler = listRecycler;
    }
}
