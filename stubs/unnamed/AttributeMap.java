/* Stand-in for the game's AttributeMap (the host); only the members this project calls. */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AttributeMap {
    private final Map<String, AttributeInstance> attributes = new LinkedHashMap<String, AttributeInstance>();
    private final Set<AttributeInstance> dirtyAttributes = new HashSet<AttributeInstance>();

    /**
     * Unlike the game's map, this stub records no parent-to-child links for the attribute; it only
     * keys the new instance by its unlocalized name.
     */
    public AttributeInstance registerAttribute(IAttribute attribute) {
        if (attributes.containsKey(attribute.getAttributeUnlocalizedName())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        AttributeInstance instance = new AttributeInstance(this, attribute);
        attributes.put(attribute.getAttributeUnlocalizedName(), instance);
        return instance;
    }

    public AttributeInstance getAttributeInstance(IAttribute attribute) {
        return attributes.get(attribute.getAttributeUnlocalizedName());
    }

    public AttributeInstance getAttributeInstanceByName(String name) {
        return attributes.get(name);
    }

    public Collection<AttributeInstance> getAllAttributes() {
        return attributes.values();
    }

    /** Attributes changed since the set was last cleared; only watched ones are collected. */
    public Set<AttributeInstance> getDirtyAttributes() {
        return dirtyAttributes;
    }

    void onChanged(AttributeInstance instance) {
        IAttribute attribute = instance.getAttribute();
        if (attribute instanceof RangedAttribute && ((RangedAttribute) attribute).getShouldWatch()) {
            dirtyAttributes.add(instance);
        }
    }
}
