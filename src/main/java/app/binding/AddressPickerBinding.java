/*
 * Binds the address picker layout by filling a 22-slot view array from the root and casting each
 * slot into the superclass fields. One included layout is attached as a child binding, so its
 * rebinds follow this one. The constructor clears the tags on the two outer layouts and tags the
 * root before invalidateAll schedules the first pass. executeBindings, hasPendingBindings and
 * invalidateAll each clear, test or set this binding's dirty flag and then forward the same call
 * to the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class AddressPickerBinding extends FragmentProfileAddAddressBinding {

  /**
   * Holds one include group, filled by the static block. The 22 must equal the array size passed
   * to mapBindings, or a slot index used in the constructor falls outside the array.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Starts at -1L, with all bits set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public AddressPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and returns an Object[22]. Slots 3 to 21 come
    // from the ID table and slot 2 from the include table. Slots 0 and 1 appear in neither table;
    // the casts below treat them as the root and main layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
  }

  private AddressPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot, or a ClassCastException is thrown while the
    // binding is built. The 1 is the local field count, and the bit set in invalidateAll sits just
    // above it.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[18]
        , (MaterialButton) bindings[21]
        , (MaterialTextView) bindings[20]
        , (MaterialButton) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (Guideline) bindings[3]
        , (Guideline) bindings[5]
        , (Guideline) bindings[7]
        , (Guideline) bindings[19]
        , (Guideline) bindings[4]
        , (Guideline) bindings[6]
        , (ImageCardBinding) bindings[2]
        , (RecyclerView) bindings[12]
        , (AppCompatImageButton) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (FragmentContainerView) bindings[11]
        , (AppCompatImageView) bindings[17]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[15]
        );
    // Clears the tags these two layouts carried for mapping, now that both are held in the array.
    this.bottomLayout.setTag(null);
    this.mainLayout.setTag(null);
    // Registers the include as a child of this binding.
    setContainedBinding(addressInclude);
    setRootTag(root);
    // Marks everything dirty and requests the first bind, which includes the child.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flag is cleared under the same lock that hasPendingBindings and invalidateAll use to
        // read and set it.
        dirtyFlags = 0;
    }
    // The include keeps its own dirty state and is bound here, as part of this pass.
    executeBindingsOn(addressInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock because the include guards its own flags; pending work in the
    // include counts as pending here.
    if (addressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is 1 << 1, the bit just above the single local field slot, and marks a full rebind.
        dirtyFlags = 0x2L;
    }
    addressInclude.invalidateAll();
    requestRebind();
  }

  static {
    // Places the single include inside slot 1 and stores its binding at slot 2. The name, slot and
    // layout arrays must stay the same length.
    INCLUDES.setIncludes(1, 
            new String[] {"view_powered_by_google"},
            new int[] {2},
            new int[] {dominos.main.R.layout.view_powered_by_google});
    // Each ID maps to the slot that the constructor casts, so changing a slot here needs the
    // matching change in the super call.
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_05_vertical, 3);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_95_vertical, 4);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_05_vertical2, 5);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_95_vertical2, 6);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_15_horizontal, 7);
    VIEWS_WITH_IDS.put(dominos.main.R.id.locateMeButton, 8);
    VIEWS_WITH_IDS.put(dominos.main.R.id.searchBarInput, 9);
    VIEWS_WITH_IDS.put(dominos.main.R.id.searchBar, 10);
    VIEWS_WITH_IDS.put(dominos.main.R.id.mapContainer, 11);
    VIEWS_WITH_IDS.put(dominos.main.R.id.googlePredictionsRecycler, 12);
    VIEWS_WITH_IDS.put(dominos.main.R.id.findMyLocManuallyContainer, 13);
    VIEWS_WITH_IDS.put(dominos.main.R.id.findMyLocManuallyButton, 14);
    VIEWS_WITH_IDS.put(dominos.main.R.id.title, 15);
    VIEWS_WITH_IDS.put(dominos.main.R.id.subTitle, 16);
    VIEWS_WITH_IDS.put(dominos.main.R.id.pin, 17);
    VIEWS_WITH_IDS.put(dominos.main.R.id.confirmAddressContainer, 18);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_50_horizontal, 19);
    VIEWS_WITH_IDS.put(dominos.main.R.id.confirmTitle, 20);
    VIEWS_WITH_IDS.put(dominos.main.R.id.confirmButton, 21);
  }

}
