package animation.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * This is the superclass for classes which provide basic support for animations which can be
 * started, ended, and have <code>AnimatorListeners</code> added to them.
 */
public abstract class BaseAnimator implements Cloneable {

    /**
     * Null whenever no listener is registered. It is created on the first add and dropped when the
     * last one is removed.
     */
    ArrayList<AnimatorListener> listeners = null;

    /**
     * <p>An animation listener receives notifications from an animation.
     * Notifications indicate animation related events, such as the end or the
     * repetition of the animation.</p>
     */
    public static interface AnimatorListener {

        void onAnimationStart(BaseAnimator animation);

        void onAnimationEnd(BaseAnimator animation);

        void onAnimationCancel(BaseAnimator animation);

        void onAnimationRepeat(BaseAnimator animation);

    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onStart() {
    }

    public void onEnd() {
    }

    public void onCancel() {
    }

    /**
     * The amount of time, in milliseconds, to delay starting the animation.
     *
     * @return the number of milliseconds to delay running the animation
     */
    public abstract long getStartDelay();

    public abstract boolean isRunning();

    /**
     * The amount of time, in milliseconds, to delay starting the animation.

     * @param startDelay The amount of the delay, in milliseconds
     */
    public abstract void setStartDelay(long startDelay);

    public abstract BaseAnimator setDuration(long duration);

    public void setTarget(Object view) {

    }

    public abstract long getDuration();

    public abstract void setInterpolator(Interpolator value);

    /**
     * Defaults to isRunning(). A subclass that does not override it never reports started without
     * running.
     */
    public boolean isStarted() {
        return isRunning();
    }

    public void pause() {

    }

    public void resume() {

    }
    /**
     * Adds a listener to the set of listeners that are sent events through the
     * life of an animation, such as start, repeat, and end.
     *
     * @param listener the listener to be added to the current set of
     * listeners for this animation.
     */
    public void addListener(AnimatorListener listener) {

        if(listeners == null) {
            listeners = new ArrayList<AnimatorListener>();
        }
        // Duplicates are allowed: the same listener added twice is kept twice.
        listeners.add(listener);
    }

    /**
     * Removes a listener from the set listening to this animation.
     *
     * @param listener the listener to be removed from the current set of
     * listeners for this animation.
     */
    public void removeListener(AnimatorListener listener) {
        if(listeners != null) {
            // ArrayList.remove drops only the first matching entry.
            listeners.remove(listener);
            if(listeners.size() == 0) {
                listeners = null;
            }
        }
    }

    /**
     * Gets the set of {@link AnimatorListener} objects that are currently
     * listening for events on this <code>BaseAnimator</code> object.
     */
    public ArrayList<AnimatorListener> getListeners() {
        // Returns the live list, not a copy. Returns null when there are no listeners.
        return listeners;
    }

    /**
     * Removes all listeners from this object. This is equivalent to calling
     * <code>getListeners()</code> followed by calling <code>clear()</code> on the
     * returned list of listeners.
     */
    public void removeAllListeners() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }


    /**
     * Delegates to copy(), so a clone also gets its own listener list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * This method creates a copy of the BaseAnimator object with its own listener list.
     * @return a copy of the current object.
     */
    public BaseAnimator copy() {
        BaseAnimator anim = null;
        try {
            // This cannot fail because the class implements Cloneable. The AssertionError below
            // only marks that case.
            anim = (BaseAnimator) super.clone();
            if (listeners != null) {
                ArrayList<AnimatorListener> oldListeners = listeners;
                // The copy gets a new list holding the same listener objects. Adding or removing
                // on one animator leaves the other's list unchanged.
                anim.listeners = new ArrayList<AnimatorListener>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    anim.listeners.add(oldListeners.get(i));
                }
            }
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
        return anim;
    }

}
