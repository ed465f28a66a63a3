/*
 * Exposes a view's alpha as a float property; both reads and writes go through AnimatorProxy.wrap
 * of the given view rather than the view itself.
 */
package animation.core;

import android.view.View;

import com.nineoldandroids.view.animation.AnimatorProxy;

class ViewAlphaProperty extends com.nineoldandroids.util.FloatProperty<View> {
    ViewAlphaProperty(String name) {
        super(name);
    }

    @Override
    public void setValue(View object, float value) {
        AnimatorProxy.wrap(object).setAlpha(value);
    }

    @Override
    public Float get(View object) {
        return AnimatorProxy.wrap(object).getAlpha();
    }
}
