/*
 * Exposes a view's rotation as a float property; get and setValue both route through
 * AnimatorProxy.wrap of the given view, so animators can drive it.
 */
package animation.core;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

class ViewRotationProperty extends com.nineoldandroids.util.FloatProperty<View> {
    ViewRotationProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        AnimatorProxy.wrap(object).setRotation(value);
    }

    @Override
    public Float get(View object) {
        return AnimatorProxy.wrap(object).getRotation();
    }
}
