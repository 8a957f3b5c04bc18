/*
 * Concrete binding for the profile detail screen. It maps 53 view slots from the inflated
 * hierarchy and hands them to the parent constructor. The screen has two nested layout includes
 * whose bindings it drives. Its own layout has no expressions to apply, so its work is
 * bookkeeping: dirty-flag tracking plus forwarding rebind, pending-check and invalidate calls to
 * the two included bindings. The constructor must finish its setup before invalidateAll runs,
 * because invalidateAll touches both included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PersonalInfoBinding extends ProfileDetailBinding {
    /**
     * Describes which layouts are included and under which parent slot, so mapBindings can create
     * their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, read and written only inside synchronized blocks. Zero means
     * nothing left to apply.
     */
    private long dirtyFlags;
    /**
     * The include parent in slot 1, kept here because the parent constructor takes no parameter
     * for it.
     */
    private final ConstraintLayout rootLayout;

    static {
        // 53 is the slot count (0 to 52): slot 0 is the root, slot 1 the include parent, slots 2
        // and 3 the two includes, and slots 4 to 52 the views looked up by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(53);
        sIncludes = includedLayouts;
        // Under parent slot 1, the consent layout goes to slot 2 and the social type layout to
        // slot 3. The names, slots and layout ids are matched by array position, so all three
        // arrays must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"content_consent", "content_social_type"}, new int[]{2, 3}, new int[]{dominos.main.R.layout.content_consent, dominos.main.R.layout.content_social_type});
        // Each id maps to its index in the objs array. Every index must be unique and below 53, or
        // mapBindings would write outside the array or overwrite another view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dominos.main.R.id.gl_50_vertical, 4);
        sViewsWithIds.put(dominos.main.R.id.gl_05_v, 5);
        sViewsWithIds.put(dominos.main.R.id.gl_95_v, 6);
        sViewsWithIds.put(dominos.main.R.id.scrollView, 7);
        sViewsWithIds.put(dominos.main.R.id.guideline_V50_main, 8);
        sViewsWithIds.put(dominos.main.R.id.gl_05_horizontal, 9);
        sViewsWithIds.put(dominos.main.R.id.gl_10_vertical, 10);
        sViewsWithIds.put(dominos.main.R.id.gl_95_vertical, 11);
        sViewsWithIds.put(dominos.main.R.id.contactChatTitle, 12);
        sViewsWithIds.put(dominos.main.R.id.chatImage, 13);
        sViewsWithIds.put(dominos.main.R.id.personalInformationTitle, 14);
        sViewsWithIds.put(dominos.main.R.id.personalInfoCardView, 15);
        sViewsWithIds.put(dominos.main.R.id.infoContainer, 16);
        sViewsWithIds.put(dominos.main.R.id.gl_25_v, 17);
        sViewsWithIds.put(dominos.main.R.id.guideline_V50, 18);
        sViewsWithIds.put(dominos.main.R.id.emailTitleText, 19);
        sViewsWithIds.put(dominos.main.R.id.emailValueText, 20);
        sViewsWithIds.put(dominos.main.R.id.firstNameInput, 21);
        sViewsWithIds.put(dominos.main.R.id.firstNameEdt, 22);
        sViewsWithIds.put(dominos.main.R.id.lastNameInput, 23);
        sViewsWithIds.put(dominos.main.R.id.lastNameEdt, 24);
        sViewsWithIds.put(dominos.main.R.id.birthdayInput, 25);
        sViewsWithIds.put(dominos.main.R.id.birthdayEdt, 26);
        sViewsWithIds.put(dominos.main.R.id.countryCodeInput, 27);
        sViewsWithIds.put(dominos.main.R.id.countryCodeButton, 28);
        sViewsWithIds.put(dominos.main.R.id.linearContainer, 29);
        sViewsWithIds.put(dominos.main.R.id.countryCodeContainer, 30);
        sViewsWithIds.put(dominos.main.R.id.countryCodeTitle, 31);
        sViewsWithIds.put(dominos.main.R.id.mobileInput, 32);
        sViewsWithIds.put(dominos.main.R.id.mobileEdt, 33);
        sViewsWithIds.put(dominos.main.R.id.mobilePhoneText, 34);
        sViewsWithIds.put(dominos.main.R.id.chatTitleText, 35);
        sViewsWithIds.put(dominos.main.R.id.deRoundSelectedImage, 36);
        sViewsWithIds.put(dominos.main.R.id.deLanguageButton, 37);
        sViewsWithIds.put(dominos.main.R.id.enRoundSelectedImage, 38);
        sViewsWithIds.put(dominos.main.R.id.enLanguageButton, 39);
        sViewsWithIds.put(dominos.main.R.id.credentialsTitle, 40);
        sViewsWithIds.put(dominos.main.R.id.credentialsCardView, 41);
        sViewsWithIds.put(dominos.main.R.id.oldPasswordInput, 42);
        sViewsWithIds.put(dominos.main.R.id.oldPasswordEdt, 43);
        sViewsWithIds.put(dominos.main.R.id.newPasswordInput, 44);
        sViewsWithIds.put(dominos.main.R.id.newPasswordEdt, 45);
        sViewsWithIds.put(dominos.main.R.id.newPasswordVerificationInput, 46);
        sViewsWithIds.put(dominos.main.R.id.newPasswordVerificationEdt, 47);
        sViewsWithIds.put(dominos.main.R.id.firstValidationText, 48);
        sViewsWithIds.put(dominos.main.R.id.secondValidationText, 49);
        sViewsWithIds.put(dominos.main.R.id.thirdValidationText, 50);
        sViewsWithIds.put(dominos.main.R.id.signOutButton, 51);
        sViewsWithIds.put(dominos.main.R.id.saveButton, 52);
    }

    /**
     * mapBindings walks the root hierarchy once and returns the array of views and child bindings
     * indexed by the slot numbers above.
     */
    public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 2 is the count of local fields, the observable fields this binding tracks. Each
        // argument's type and position must match the parent constructor exactly, since a wrong
        // slot index fails with a ClassCastException. Slot 0 is passed as a ConstraintLayout,
        // which is the layout root.
        super(bindingComponent, root, 2, (TextInputEditText) objs[26], (TextInputLayout) objs[25], (AppCompatImageView) objs[13], (MaterialTextView) objs[35], (ProgressRecyclerBinding) objs[2], (MaterialTextView) objs[12], (AppCompatButton) objs[28], (ConstraintLayout) objs[30], (ConstraintLayout) objs[27], (MaterialTextView) objs[31], (MaterialCardView) objs[41], (MaterialTextView) objs[40], (AppCompatImageButton) objs[37], (AppCompatImageView) objs[36], (MaterialTextView) objs[19], (MaterialTextView) objs[20], (AppCompatImageButton) objs[39], (AppCompatImageView) objs[38], (TextInputEditText) objs[22], (TextInputLayout) objs[21], (AppCompatCheckedTextView) objs[48], (Guideline) objs[9], (Guideline) objs[5], (Guideline) objs[10], (Guideline) objs[17], (Guideline) objs[4], (Guideline) objs[6], (Guideline) objs[11], (Guideline) objs[18], (Guideline) objs[8], (ConstraintLayout) objs[16], (TextInputEditText) objs[24], (TextInputLayout) objs[23], (LinearLayout) objs[29], (TextInputEditText) objs[33], (TextInputLayout) objs[32], (TextView) objs[34], (TextInputEditText) objs[45], (TextInputLayout) objs[44], (TextInputEditText) objs[47], (TextInputLayout) objs[46], (TextInputEditText) objs[43], (TextInputLayout) objs[42], (ConstraintLayout) objs[0], (MaterialCardView) objs[15], (MaterialTextView) objs[14], (MaterialButton) objs[52], (NestedScrollView) objs[7], (AppCompatCheckedTextView) objs[49], (MaterialButton) objs[51], (SocialTypeBinding) objs[3], (AppCompatCheckedTextView) objs[50]);
        // All bits set while construction runs, so any check made before invalidateAll reports
        // pending work.
        this.dirtyFlags = -1L;
        // Registers the included binding as a child, so it follows this binding's lifecycle and
        // lifecycle owner.
        setContainedBinding(this.avatarInclude);
        this.rootLayout = (ConstraintLayout) objs[1];
        // Clears the layout tags mapBindings used to find these views, so the tags are not
        // mistaken for binding markers later.
        this.rootLayout.setTag(null);
        this.buttonsLayout.setTag(null);
        setContainedBinding(this.footerInclude);
        // Links the root view to this binding, so the library can look the binding up from the
        // view.
        setRootTag(root);
        // Called last, after both include fields are set by the parent constructor, because
        // invalidateAll calls into them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during the child
            // bindings marks this binding dirty again rather than being lost.
            this.dirtyFlags = 0L;
        }
        // No expressions of its own, so rebinding only forwards to the two includes, in order.
        ViewDataBinding.executeBindingsOn(this.avatarInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock. The included bindings are then asked
        // outside it, and the checks stop at the first one that reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarInclude.hasPendingBindings()) {
            return true;
        }
        return this.footerInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is binary 100, the bit just above the two local-field bits 1 and 2. Invalidating
            // sets only this bit instead of the whole -1 mask set during construction.
            this.dirtyFlags = 4L;
        }
        // Both includes are invalidated as well, so a full refresh reaches nested views before the
        // rebind is scheduled.
        this.avatarInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }
}
