package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * binding
 */
abstract public class ProgressRecyclerBinding extends ViewDataBinding {

    // ◇【変数】
    public final ConstraintLayout rootLayout;

    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialButton retryButton;

    public final MaterialCardView cardView;
    public final MaterialTextView titleText;

    // ◇【実装】
    protected ProgressRecyclerBinding(final Object component, final View view, final int field
            , final ConstraintLayout rootLayout, final ContentLoadingProgressBar progressBar
            , final RecyclerView recyclerView, final MaterialButton retryButton
            , final MaterialCardView cardView, final MaterialTextView titleText) {
        // The class is abstract and has no inflate helper, so instances come only from a subclass.
        super(component, view, field);
        // Fields are final and set once, so a subclass must supply every view here.
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
