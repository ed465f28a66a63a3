package animation.core;

import android.view.View;

import proxy.ViewPropertyWrapper;

/**
 * A FloatProperty, so animators can set rotation as a primitive float. get returns a boxed Float.
 */
class ViewRotationProperty extends com.nineoldandroids.util.FloatProperty<View> {
    ViewRotationProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        ViewPropertyWrapper.wrap(object).setRotation(value);
    }

    @Override
    public Float get(View object) {
        return ViewPropertyWrapper.wrap(object).getRotation();
    }
}
