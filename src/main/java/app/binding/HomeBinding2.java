/*
 * Binds the home layout: a NestedScrollView root holding a ConstraintLayout, a banner pager,
 * sign-in and sign-up cards, a menu button, two language buttons with selection images, guidelines
 * and an included progress layout. Mapping yields twenty slots, and slot 2 holds the included
 * ProgressLayoutBinding, which is registered as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then
 * forward to that include.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class HomeBinding2 extends FragmentHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the ConstraintLayout, and its binding takes slot 2; the
        // size 20 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {dominos.main.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_10_vertical, 3);
        sViewsWithIds.put(R.id.gl_95_vertical, 4);
        sViewsWithIds.put(R.id.guideline_H30, 5);
        sViewsWithIds.put(R.id.guideline_H85, 6);
        sViewsWithIds.put(R.id.guideline_V50, 7);
        sViewsWithIds.put(R.id.bannerViewPager, 8);
        sViewsWithIds.put(R.id.signInCard, 9);
        sViewsWithIds.put(R.id.signInTitle, 10);
        sViewsWithIds.put(R.id.signInButton, 11);
        sViewsWithIds.put(R.id.signUpCard, 12);
        sViewsWithIds.put(R.id.signUpTitle, 13);
        sViewsWithIds.put(R.id.signUpButton, 14);
        sViewsWithIds.put(R.id.showMenuButton, 15);
        sViewsWithIds.put(R.id.deRoundSelectedImage, 16);
        sViewsWithIds.put(R.id.deLanguageButton, 17);
        sViewsWithIds.put(R.id.enRoundSelectedImage, 18);
        sViewsWithIds.put(R.id.enLanguageButton, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0, the NestedScrollView root, goes to the
        // superclass rather than being kept here.
        super(bindingComponent, root, 1
            , (ProgressLayoutBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Has to come after super, which assigns progressInclude; it links the include to this
        // binding as its container.
        setContainedBinding(progressInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // scrollView is a superclass field, so its tag can only be cleared once super has
        // returned.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single local field slot given to super, leaving
                // bit 0 for that field.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here even when this binding's own flag
        // is 0.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flag is cleared.
        executeBindingsOn(progressInclude);
    }
}
