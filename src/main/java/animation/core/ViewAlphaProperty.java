package animation.core;

import android.view.View;

import proxy.ViewPropertyWrapper;

/**
 * A FloatProperty, so animators can set alpha as a primitive float. get returns a boxed Float.
 */
class ViewAlphaProperty extends com.nineoldandroids.util.FloatProperty<View> {
    ViewAlphaProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        ViewPropertyWrapper.wrap(object).setAlpha(value);
    }

    @Override
    public Float get(View object) {
        return ViewPropertyWrapper.wrap(object).getAlpha();
    }
}
