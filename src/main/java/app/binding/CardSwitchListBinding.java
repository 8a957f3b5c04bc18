/*
 * Holds typed references to a layout's two buttons, two guidelines, card, container, list and
 * switch, for a subclass to supply through the constructor. Every field is final and is set once
 * from the matching argument, so the subclass alone decides which view fills which field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class CardSwitchListBinding extends ViewDataBinding {
  public final MaterialButton firstButton;
  public final MaterialButton secondButton;
  public final Guideline startGuideline;
  public final Guideline endGuideline;
  public final MaterialCardView card;
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  public final SwitchMaterial toggleSwitch;

  /**
   * Arguments are stored exactly as given with no null check, so a view the subclass passes as
   * null leaves its field null.
   */
  protected CardSwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, Guideline startGuideline,
      Guideline endGuideline, MaterialCardView card, ConstraintLayout rootLayout,
      RecyclerView recyclerView, SwitchMaterial toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.card = card;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toggleSwitch = toggleSwitch;
  }
}
