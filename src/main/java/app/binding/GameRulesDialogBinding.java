/*
 * Base binding for the game rules dialog layout. It exposes the close and OK buttons, the title
 * and description text, four guidelines and the recycler that lists the rules. Both static inflate
 * overloads end in ViewDataBinding.inflateInternal with fragment_game_rules_dialog; the shorter
 * overload forwards a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class GameRulesDialogBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;

    public final RecyclerView rulesRecycler;

    public final Guideline guidelineStart, guidelineEnd, guidelineTop, guidelineBottom;

    public final MaterialButton okButton;

    public final MaterialTextView titleText, descriptionText;

    /**
     * Fields are set one-to-one from the parameters in declaration order. Subclasses must pass the
     * views in this order: four Guideline and two MaterialTextView parameters share types, so a
     * swap would compile and run silently.
     */
    protected GameRulesDialogBinding(Object paramObject, View paramView, int paramInt, AppCompatImageButton closeButton, RecyclerView rulesRecycler, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, MaterialButton okButton, MaterialTextView titleText, MaterialTextView descriptionText) {
        super(paramObject, paramView, paramInt);
        this.closeButton = closeButton;
        this.rulesRecycler = rulesRecycler;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.okButton = okButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * paramBoolean tells the inflater whether to attach the new root to paramViewGroup.
     */
    public static GameRulesDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
        return inflateInternal(paramLayoutInflater, R.layout.fragment_game_rules_dialog, paramViewGroup, paramBoolean, paramObject);
    }

    /**
     * Same as the overload above, with a null binding component.
     */
    public static GameRulesDialogBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        DataBindingUtil.getDefaultComponent();
        return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
    }
}
