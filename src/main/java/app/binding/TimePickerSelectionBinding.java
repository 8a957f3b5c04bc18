/*
 * Exposes the views of the layout_time_picker_selection layout (a title, a container, a guideline,
 * a value text, a picker list and a check icon) and offers static factories to inflate it. inflate
 * supplies a null component to inflateInternal, which has the data binding library inflate the
 * layout and casts the result; that binding then passes the views to the protected constructor,
 * which stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class TimePickerSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout pickerList;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Arguments arrive in title, container, guideline, value, list, icon order, the reverse of
     * much of the field declaration order; since each type appears once, a swapped argument fails
     * to compile.
     */
    protected TimePickerSelectionBinding(final Object bindingComponent,
                                         final View root,
                                         final int localFieldCount,
                                         final MaterialTextView titleText,
                                         final ConstraintLayout container,
                                         final Guideline guideline,
                                         final TextView valueText,
                                         final LinearLayout pickerList,
                                         final AppCompatImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.guideline = guideline;
        this.valueText = valueText;
        this.pickerList = pickerList;
        this.checkIcon = checkIcon;
    }

    @NonNull
    public static TimePickerSelectionBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                            final ViewGroup root,
                                                            final boolean attachToRoot,
                                                            final Object bindingComponent) {
        // The cast holds only if layout_time_picker_selection is bound to this type; with
        // attachToRoot false the view is returned without being added to root.
        return (TimePickerSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_time_picker_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TimePickerSelectionBinding inflate(@NonNull final LayoutInflater inflater,
                                                     final ViewGroup root,
                                                     final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component means the inflated binding gets no custom binding component.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
