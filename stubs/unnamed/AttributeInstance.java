/* Stand-in for the game's AttributeInstance (the host); only the members this project calls. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeInstance {
    private final AttributeMap map;
    private final IAttribute attribute;
    private double baseValue;
    private final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();

    public AttributeInstance(AttributeMap map, IAttribute attribute) {
        this.map = map;
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    public IAttribute getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            map.onChanged(this);
        }
    }

    public void applyModifier(AttributeModifier modifier) {
        if (getModifier(modifier.getID()) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.add(modifier);
        map.onChanged(this);
    }

    public void removeModifier(AttributeModifier modifier) {
        if (modifiers.remove(modifier)) {
            map.onChanged(this);
        }
    }

    public AttributeModifier getModifier(java.util.UUID id) {
        for (AttributeModifier modifier : modifiers) {
            if (modifier.getID().equals(id)) {
                return modifier;
            }
        }
        return null;
    }

    public Collection<AttributeModifier> getModifiers() {
        // Returns the live list, so changes made through it skip onChanged; the game's instance
        // returns a fresh set.
        return modifiers;
    }

    /** Base plus operation-0 amounts, plus that sum times the operation-1 amounts, times (1 + each operation-2 amount); clamped. */
    public double getAttributeValue() {
        double value = baseValue;
        for (AttributeModifier modifier : modifiers) {
            if (modifier.getOperation() == 0) {
                value += modifier.getAmount();
            }
        }
        double result = value;
        for (AttributeModifier modifier : modifiers) {
            if (modifier.getOperation() == 1) {
                result += value * modifier.getAmount();
            }
        }
        for (AttributeModifier modifier : modifiers) {
            if (modifier.getOperation() == 2) {
                result *= 1.0D + modifier.getAmount();
            }
        }
        return attribute.clampValue(result);
    }
}
