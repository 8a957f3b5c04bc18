/*
 * Maps a 28-slot view tree, rooted at the NavigationView in slot 0, onto typed fields of its base
 * class, together with one included layout, layout_commerce_laws. mapBindings fills the array from
 * the id table and the include table, and the private constructor passes the slots to the base
 * class by index. After the included binding is registered as contained, invalidateAll,
 * executeBindings and hasPendingBindings act on this binding's dirtyFlags and on that included
 * binding together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class DrawerNavigationBinding extends ContentMainBinding {

  /**
   * The container of the included layout.
   */
  private final ConstraintLayout rootLayout;
  private static final IncludedLayouts includedLayouts;
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 28 matches the count passed to mapBindings. Slot 0 is the root and 27 is the highest id
    // slot.
    includedLayouts = new IncludedLayouts(28);
    // The include lives inside the view in slot 1, which the constructor keeps as rootLayout. Its
    // binding lands in slot 2 and is passed to the base constructor as a CheckedOptionsBinding.
    includedLayouts.setIncludes(
      1,
      new String[]{"layout_commerce_laws"},
      new int[]{2},
      new int[]{R.layout.layout_commerce_laws}
    );
    // Slots 3 to 27 come from view ids, and each number must match its cast below. For example,
    // orderNowButton at slot 8 becomes an AppCompatCheckedTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_15_vertical, 3);
    sViewsWithIds.put(R.id.gl_05_vertical, 4);
    sViewsWithIds.put(R.id.gl_80_horizontal, 5);
    sViewsWithIds.put(R.id.gl_95_vertical, 6);
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.orderNowButton, 8);
    sViewsWithIds.put(R.id.orderTrackerButton, 9);
    sViewsWithIds.put(R.id.profileButton, 10);
    sViewsWithIds.put(R.id.gameButton, 11);
    sViewsWithIds.put(R.id.loyaltyButton, 12);
    sViewsWithIds.put(R.id.phoneTitle, 13);
    sViewsWithIds.put(R.id.phone, 14);
    sViewsWithIds.put(R.id.connectionsContainer, 15);
    sViewsWithIds.put(R.id.gl_50_vertical, 16);
    sViewsWithIds.put(R.id.gl_50_horizontal, 17);
    sViewsWithIds.put(R.id.tuneTitle, 18);
    sViewsWithIds.put(R.id.socialContainer, 19);
    sViewsWithIds.put(R.id.drawerFacebook, 20);
    sViewsWithIds.put(R.id.drawerTwitter, 21);
    sViewsWithIds.put(R.id.drawerInstagram, 22);
    sViewsWithIds.put(R.id.drawerI, 23);
    sViewsWithIds.put(R.id.cyprusSocialContainer, 24);
    sViewsWithIds.put(R.id.drawerlinked, 25);
    sViewsWithIds.put(R.id.drawerTikTok, 26);
    sViewsWithIds.put(R.id.drawerYoutube, 27);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public DrawerNavigationBinding(DataBindingComponent bindingComponent, View rootView) {
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        28,
        includedLayouts,
        sViewsWithIds
      )
    );
  }

  /**
   * Constructs the binding.
   *
   * @param bindingComponent The binding component to use.
   * @param rootView         The root view.
   * @param bindings         The bindings for the views we care about.
   */
  private DrawerNavigationBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // The 1 is the number of observed local fields the base class sets up. Arguments follow the
    // base constructor's order, so each slot is matched by its index rather than its position.
    super(
      bindingComponent,
      rootView,
      1,
      (ConstraintLayout) bindings[15],
      (ConstraintLayout) bindings[24],
      (AppCompatImageView) bindings[20],
      (AppCompatImageView) bindings[23],
      (AppCompatImageView) bindings[22],
      (AppCompatImageView) bindings[26],
      (AppCompatImageView) bindings[21],
      (AppCompatImageView) bindings[27],
      (AppCompatImageView) bindings[25],
      (CheckedOptionsBinding) bindings[2],
      (AppCompatCheckedTextView) bindings[11],
      (Guideline) bindings[4],
      (Guideline) bindings[3],
      (Guideline) bindings[17],
      (Guideline) bindings[16],
      (Guideline) bindings[5],
      (Guideline) bindings[6],
      (AppCompatImageView) bindings[7],
      (AppCompatCheckedTextView) bindings[12],
      (NavigationView) bindings[0],
      (AppCompatCheckedTextView) bindings[8],
      (AppCompatCheckedTextView) bindings[9],
      (AppCompatImageView) bindings[14],
      (MaterialTextView) bindings[13],
      (AppCompatCheckedTextView) bindings[10],
      (ConstraintLayout) bindings[19],
      (MaterialTextView) bindings[18]
    );
    // Bind the included layout.
    setContainedBinding(legalOptions);
    // The container of the included layout.
    rootLayout = (ConstraintLayout) bindings[1];
    // Clears the tags mapBindings read on both the container and drawerNavBinding.
    // legalOptions must be set before invalidateAll runs, because invalidateAll calls into
    // it.
    rootLayout.setTag(null);
    // Clears the mapping tag on a view held by the base class. That field must already be assigned
    // by the base constructor, or this call throws NullPointerException.
    drawerNavBinding.setTag(null);
    // Tag the root view with this binding.
    setRootTag(rootView);
    // Invalidate.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the included binding's pending bindings in the same pass, after this binding's own flag
    // is cleared.
    executeBindingsOn(legalOptions);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 rather than 0x1. hasPendingBindings only tests for non-zero, so either value
      // marks the binding as pending.
      dirtyFlags = 0x2;
    }
    // The included binding is invalidated before requestRebind, so the scheduled pass rebuilds it
    // as well.
    legalOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked after releasing the lock, so this binding's monitor is not held while the included
    // binding checks its own state.
    if (legalOptions.hasPendingBindings()) {
      return true;
    }

    return false;
  }

}
