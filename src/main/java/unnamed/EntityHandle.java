/*
 * The mod's handle on one game entity, as the task queue receives it.
 */
package unnamed;

public class EntityHandle {
	private final Entity entity;

	EntityHandle(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
