/*
 * Wraps game entities in the mod's handles.
 */
package unnamed;

public class EntityUtils {
	public static EntityHandle wrap(Entity entity) {
		return new EntityHandle(entity);
	}
}
