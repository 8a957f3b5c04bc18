/*
 * Binds the profile drawer layout, which has no includes. A 21-slot array, filled only from the ID
 * table and the root, supplies the superclass with a scroll view, a container, guidelines, icon
 * images, a store list, buttons and titles. This class keeps the root layout. The three binding
 * methods only set, test or clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProfileDrawerBinding extends ProfileInfoBinding {

  /**
   * There are no includes, so the array holds only the root and the ID-mapped views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public ProfileDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 21 slots: 0 is the root layout and 1 to 20 come from the ID table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
  }

  private ProfileDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, and the argument order is the superclass's, not slot order. The
    // twelfth view argument is passed as null, so that superclass field receives no view from this
    // layout.
    super(bindingComponent, root, 0, (MaterialButton) bindings[18]
        , (MaterialTextView) bindings[19]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[12]
        , (Guideline) bindings[3]
        , (Guideline) bindings[6]
        , (Guideline) bindings[4]
        , (Guideline) bindings[7]
        , (Guideline) bindings[5]
        , null
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (RecyclerView) bindings[17]
        , (AppCompatImageView) bindings[10]
        , (NestedScrollView) bindings[1]
        , (AppCompatImageButton) bindings[16]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout once it is mapped; setRootTag below then ties the root to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is 1 << 0, since no local fields are passed to super.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    // Each ID's slot must match its cast in the constructor; for example, slot 17 is cast to
    // RecyclerView and slot 1 to NestedScrollView.
    VIEWS_WITH_IDS.put(dominos.main.R.id.scrollView, 1);
    VIEWS_WITH_IDS.put(dominos.main.R.id.container, 2);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_10_vertical, 3);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_50_vertical, 4);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_90_vertical, 5);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_30_horizontal, 6);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_85_horizontal, 7);
    VIEWS_WITH_IDS.put(dominos.main.R.id.tuneTitle, 8);
    VIEWS_WITH_IDS.put(dominos.main.R.id.profileInfoFacebook, 9);
    VIEWS_WITH_IDS.put(dominos.main.R.id.profileInfoTwitter, 10);
    VIEWS_WITH_IDS.put(dominos.main.R.id.profileInfoInstagram, 11);
    VIEWS_WITH_IDS.put(dominos.main.R.id.drawerlinked, 12);
    VIEWS_WITH_IDS.put(dominos.main.R.id.drawerTikTok, 13);
    VIEWS_WITH_IDS.put(dominos.main.R.id.drawerYoutube, 14);
    VIEWS_WITH_IDS.put(dominos.main.R.id.storesTitle, 15);
    VIEWS_WITH_IDS.put(dominos.main.R.id.storesImage, 16);
    VIEWS_WITH_IDS.put(dominos.main.R.id.profileInfoPagesRecycler, 17);
    VIEWS_WITH_IDS.put(dominos.main.R.id.allergensButton, 18);
    VIEWS_WITH_IDS.put(dominos.main.R.id.contactsUsTitle, 19);
    VIEWS_WITH_IDS.put(dominos.main.R.id.phone, 20);
  }

}
