/*
 * Binds the home screen. A 20-slot array fills the superclass fields with the scroll root, a
 * banner pager, sign-in and sign-up cards, language buttons and guidelines, while this class keeps
 * the inner layout. A progress include sits inside that inner layout and is registered as a child
 * binding. executeBindings, hasPendingBindings and invalidateAll each handle this binding's dirty
 * flag and then forward the call to that include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class HomeBinding extends FragmentHomeBinding {

  /**
   * 20 slots: 0 is the scroll root, 1 the inner layout, 2 the progress include, and 3 to 19 come
   * from the ID table.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set, so the binding reports pending work until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
  }

  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order; slot 17 is passed
    // before slot 16, for example. Each index must therefore be checked against the ID table.
    super(bindingComponent, root, 1, (ProgressLayoutBinding) bindings[2]
        , (ViewPager2) bindings[8]
        , (AppCompatImageButton) bindings[17]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageButton) bindings[19]
        , (AppCompatImageView) bindings[18]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (NestedScrollView) bindings[0]
        , (MaterialButton) bindings[15]
        , (MaterialButton) bindings[11]
        , (MaterialCardView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (MaterialButton) bindings[14]
        , (MaterialCardView) bindings[12]
        , (AppCompatTextView) bindings[13]
        );
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // scrollView is the superclass field taken from slot 0, the root, and its tag is cleared just
    // like the inner layout's.
    this.scrollView.setTag(null);
    setContainedBinding(progressInclude);
    setRootTag(root);
    // Marks everything dirty so that the first bind also covers the progress include.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(progressInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the progress include counts as pending work here.
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is 1 << 1, one place above the single local field.
        dirtyFlags = 0x2L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  static {
    // The include goes inside slot 1 and is stored at slot 2, which is the first superclass
    // argument.
    INCLUDES.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {dominos.main.R.layout.layout_progress});
    // These IDs fill slots 3 to 19; slots 0 and 1 come from neither table.
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_10_vertical, 3);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_95_vertical, 4);
    VIEWS_WITH_IDS.put(dominos.main.R.id.guideline_H30, 5);
    VIEWS_WITH_IDS.put(dominos.main.R.id.guideline_H85, 6);
    VIEWS_WITH_IDS.put(dominos.main.R.id.guideline_V50, 7);
    VIEWS_WITH_IDS.put(dominos.main.R.id.bannerViewPager, 8);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signInCard, 9);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signInTitle, 10);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signInButton, 11);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signUpCard, 12);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signUpTitle, 13);
    VIEWS_WITH_IDS.put(dominos.main.R.id.signUpButton, 14);
    VIEWS_WITH_IDS.put(dominos.main.R.id.showMenuButton, 15);
    VIEWS_WITH_IDS.put(dominos.main.R.id.deRoundSelectedImage, 16);
    VIEWS_WITH_IDS.put(dominos.main.R.id.deLanguageButton, 17);
    VIEWS_WITH_IDS.put(dominos.main.R.id.enRoundSelectedImage, 18);
    VIEWS_WITH_IDS.put(dominos.main.R.id.enLanguageButton, 19);
  }

}
