/*
 * Supplies the activity class that a share starts; the raw Class type lets any class be returned.
 */
package share;

/** Names the activity a share opens. */
public interface ShareClassProvider {

	Class getClazz();
}
