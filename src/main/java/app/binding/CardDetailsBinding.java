/*
 * Binds the card details form layout: a ConstraintLayout root with card holder name, number,
 * expiry and CVV inputs, a header title and cancel button, a save button and four guidelines. The
 * public constructor collects the views with mapBindings into a 16-slot array, and the private one
 * casts each slot into the parent FormFieldsBinding fields and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under this object's lock; with no
 * variables bound, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class CardDetailsBinding extends FormFieldsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root view, which is why numbering starts at 1 and the array has 16 entries for 15 ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_50_vertical, 2);
        sViewsWithIds.put(R.id.gl_80_vertical, 3);
        sViewsWithIds.put(R.id.gl_95_vertical, 4);
        sViewsWithIds.put(R.id.headerTitle, 5);
        sViewsWithIds.put(R.id.headerCancelButton, 6);
        sViewsWithIds.put(R.id.cardHolderNameInput, 7);
        sViewsWithIds.put(R.id.cardHolderNameEdt, 8);
        sViewsWithIds.put(R.id.cardNumberInput, 9);
        sViewsWithIds.put(R.id.cardNumberNameEdt, 10);
        sViewsWithIds.put(R.id.cardExpDateInput, 11);
        sViewsWithIds.put(R.id.cardExpDateEdt, 12);
        sViewsWithIds.put(R.id.cardCvvInput, 13);
        sViewsWithIds.put(R.id.cardCvvEdt, 14);
        sViewsWithIds.put(R.id.saveNewCardButton, 15);
    }

    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public CardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private CardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so each cast picks its slot by id.
        // For example, cardCvvEdt sits in slot 14 and is passed first as the TextInputEditText. A
        // view missing from the layout arrives as null.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputEditText) bindings[10], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (MaterialButton) bindings[6], (MaterialTextView) bindings[5], (MaterialButton) bindings[15]);
        // Slot 0 holds the root view found by mapBindings, so the cast requires the layout's root
        // to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);

        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings() returns true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit under the same lock that invalidateAll() and hasPendingBindings() use.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock, so a value written by invalidateAll() on another thread is
            // seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released; the base class schedules executeBindings rather than
        // running it here.
        requestRebind();
    }
}
