/*
 * Holds an image, a ConstraintLayout container and a VideoView in final fields. It has no inflate
 * helpers, so instances come from a subclass calling the protected constructor with these three
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final VideoView video;

    /**
     * Passes the component, root and field count through, then keeps the three views.
     */
    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.constraintlayout.widget.ConstraintLayout container
        , VideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.video = video;
    }
}
