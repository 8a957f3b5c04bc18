/*
 * Declares public, final views for a layout with a consent progress bar, a recycler list, a retry
 * button and a privacy settings card with its title. It has no inflate factory, so a subclass
 * constructs it with views already mapped from a hierarchy.
 */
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

    public final ContentLoadingProgressBar consentProgress;
    public final RecyclerView recyclerView;
    public final MaterialButton retryButton;

    public final MaterialCardView privacySettingsCardView;
    public final MaterialTextView privacySettingsTitle;

    // ◇【実装】
    protected ProgressRecyclerBinding(final Object component, final View view, final int field
            , final ConstraintLayout rootLayout, final ContentLoadingProgressBar consentProgress
            , final RecyclerView recyclerView, final MaterialButton retryButton
            , final MaterialCardView privacySettingsCardView, final MaterialTextView privacySettingsTitle) {
        // rootLayout arrives as its own argument, separate from the view handed to
        // ViewDataBinding. Each field takes the argument of the same name.
        super(component, view, field);
        this.rootLayout = rootLayout;
        this.consentProgress = consentProgress;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.privacySettingsCardView = privacySettingsCardView;
        this.privacySettingsTitle = privacySettingsTitle;
    }
}
