/*
 * Binds the profile edit screen: personal information inputs, a country code selector and mobile
 * number, two language buttons, password change fields with three validation lines, sign out and
 * save buttons, and two included layouts. The public constructor collects 52 slots with
 * mapBindings, including the include bindings in slots 2 and 3, and the private constructor passes
 * them into ProfileDetailBinding's fields. avatarInclude and footerInclude are registered as
 * contained bindings. executeBindings, hasPendingBindings and invalidateAll each combine this
 * binding's dirtyFlags with the same calls on those two includes.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProfileEditBinding extends ProfileDetailBinding {

    /**
     * Describes which layouts are included and where their bindings land in the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the same 52 slots that mapBindings fills, because its arrays are indexed by
        // slot.
        sIncludes = new IncludedLayouts(52);
        // The view in slot 1 holds two includes: content_consent goes to slot 2 and
        // content_social_type to slot 3, each stored as the binding of its layout rather than as a
        // view. Names, slots and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(1, new String[]{"content_consent", "content_social_type"}, new int[]{2, 3}, new int[]{R.layout.content_consent, R.layout.content_social_type});
        // Slots 4 to 51 are plain views. Slots 0 to 3 are already taken by the root, the include
        // parent and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.gl_05_v, 5);
        sViewsWithIds.put(R.id.gl_95_v, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.guideline_V50_main, 8);
        sViewsWithIds.put(R.id.gl_05_horizontal, 9);
        sViewsWithIds.put(R.id.gl_10_vertical, 10);
        sViewsWithIds.put(R.id.gl_95_vertical, 11);
        sViewsWithIds.put(R.id.contactChatTitle, 12);
        sViewsWithIds.put(R.id.chatImage, 13);
        sViewsWithIds.put(R.id.personalInformationTitle, 14);
        sViewsWithIds.put(R.id.personalInfoCardView, 15);
        sViewsWithIds.put(R.id.infoContainer, 16);
        sViewsWithIds.put(R.id.guideline_V50, 17);
        sViewsWithIds.put(R.id.emailTitleText, 18);
        sViewsWithIds.put(R.id.emailValueText, 19);
        sViewsWithIds.put(R.id.firstNameInput, 20);
        sViewsWithIds.put(R.id.firstNameEdt, 21);
        sViewsWithIds.put(R.id.lastNameInput, 22);
        sViewsWithIds.put(R.id.lastNameEdt, 23);
        sViewsWithIds.put(R.id.birthdayInput, 24);
        sViewsWithIds.put(R.id.birthdayEdt, 25);
        sViewsWithIds.put(R.id.countryCodeInput, 26);
        sViewsWithIds.put(R.id.countryCodeButton, 27);
        sViewsWithIds.put(R.id.linearContainer, 28);
        sViewsWithIds.put(R.id.countryCodeContainer, 29);
        sViewsWithIds.put(R.id.countryCodeTitle, 30);
        sViewsWithIds.put(R.id.mobileInput, 31);
        sViewsWithIds.put(R.id.mobileEdt, 32);
        sViewsWithIds.put(R.id.mobilePhoneText, 33);
        sViewsWithIds.put(R.id.chatTitleText, 34);
        sViewsWithIds.put(R.id.deRoundSelectedImage, 35);
        sViewsWithIds.put(R.id.deLanguageButton, 36);
        sViewsWithIds.put(R.id.enRoundSelectedImage, 37);
        sViewsWithIds.put(R.id.enLanguageButton, 38);
        sViewsWithIds.put(R.id.credentialsTitle, 39);
        sViewsWithIds.put(R.id.credentialsCardView, 40);
        sViewsWithIds.put(R.id.oldPasswordInput, 41);
        sViewsWithIds.put(R.id.oldPasswordEdt, 42);
        sViewsWithIds.put(R.id.newPasswordInput, 43);
        sViewsWithIds.put(R.id.newPasswordEdt, 44);
        sViewsWithIds.put(R.id.newPasswordVerificationInput, 45);
        sViewsWithIds.put(R.id.newPasswordVerificationEdt, 46);
        sViewsWithIds.put(R.id.firstValidationText, 47);
        sViewsWithIds.put(R.id.secondValidationText, 48);
        sViewsWithIds.put(R.id.thirdValidationText, 49);
        sViewsWithIds.put(R.id.signOutButton, 50);
        sViewsWithIds.put(R.id.saveButton, 51);
    }

    // views
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // 52 is one more than the highest slot used, which is 51 for saveButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to a ConstraintLayout field of the parent, while slot 1 becomes rootLayout
        // below. Slots 2 and 3 are cast to the include binding types ProgressRecyclerBinding and
        // SocialTypeBinding. The single null argument fills a parent field for which this layout
        // supplies no view. localFieldCount is 2 here, against 0 in the bindings without includes.
        super(bindingComponent, root, 2, (TextInputEditText) bindings[25], (TextInputLayout) bindings[24], (AppCompatImageView) bindings[13], (MaterialTextView) bindings[34], (ProgressRecyclerBinding) bindings[2], (MaterialTextView) bindings[12], (AppCompatButton) bindings[27], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[26], (MaterialTextView) bindings[30], (MaterialCardView) bindings[40], (MaterialTextView) bindings[39], (AppCompatImageButton) bindings[36], (AppCompatImageView) bindings[35], (MaterialTextView) bindings[18], (MaterialTextView) bindings[19], (AppCompatImageButton) bindings[38], (AppCompatImageView) bindings[37], (TextInputEditText) bindings[21], (TextInputLayout) bindings[20], (AppCompatCheckedTextView) bindings[47], (Guideline) bindings[9], (Guideline) bindings[5], (Guideline) bindings[10], null, (Guideline) bindings[4], (Guideline) bindings[6], (Guideline) bindings[11], (Guideline) bindings[17], (Guideline) bindings[8], (ConstraintLayout) bindings[16], (TextInputEditText) bindings[23], (TextInputLayout) bindings[22], (LinearLayout) bindings[28], (TextInputEditText) bindings[32], (TextInputLayout) bindings[31], (TextView) bindings[33], (TextInputEditText) bindings[44], (TextInputLayout) bindings[43], (TextInputEditText) bindings[46], (TextInputLayout) bindings[45], (TextInputEditText) bindings[42], (TextInputLayout) bindings[41], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[15], (MaterialTextView) bindings[14], (MaterialButton) bindings[51], (NestedScrollView) bindings[7], (AppCompatCheckedTextView) bindings[48], (MaterialButton) bindings[50], (SocialTypeBinding) bindings[3], (AppCompatCheckedTextView) bindings[49]);

        // Registers the include as a contained binding before invalidateAll() runs, so the
        // include's own rebind requests are passed up to this binding.
        setContainedBinding(avatarInclude);
        // Slot 1 is the view that holds the two includes, as set in sIncludes.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        // Clears the tag on buttonsLayout, in the same way as for rootLayout above.
        buttonsLayout.setTag(null);
        setContainedBinding(footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the includes run. A invalidateAll() call made while the includes
            // update therefore leaves this binding pending again instead of being lost.
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings of each include right away, avatar first and then footer.
        ViewDataBinding.executeBindingsOn(avatarInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending include makes this binding report pending
        // even when its own flags are zero.
        if (avatarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4) and replaces any other bits. hasPendingBindings() only tests for a non-zero
            // value.
            this.dirtyFlags = 4L;
        }
        // The includes are invalidated before requestRebind(), so they are already pending when it runs.
        avatarInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }
}
