/*
 * Abstract base binding that stores references to four guidelines, four buttons, a text input
 * layout with its edit text, and a title text, all handed in by a subclass constructor. It holds
 * no binding logic and leaves executeBindings and the pending-state methods to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class GuidelineButtonsBinding extends ViewDataBinding {

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final Guideline guidelineCenter;

    public final Guideline guidelineBottom;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final MaterialButton actionButton;

    public final MaterialTextView titleText;

    /**
     * Arguments are stored exactly as passed, with no null check, so a subclass may pass null for
     * a view its layout does not have, and callers must then check the field.
     */
    protected GuidelineButtonsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            Guideline guidelineCenter,
            Guideline guidelineBottom,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            TextInputEditText inputEdit,
            TextInputLayout inputLayout,
            MaterialButton actionButton,
            MaterialTextView titleText) {
        // ViewDataBinding sizes its array of observed local field slots from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineBottom = guidelineBottom;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
