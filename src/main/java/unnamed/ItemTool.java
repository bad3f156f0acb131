/*
 * Hand tool whose durability, efficiency, enchantability, repair item and attack bonus come from a
 * ToolMaterial given at construction. Blocks in the supplied set break at the material's
 * efficiency and all others at 1.0. Hitting entities and breaking hard blocks wear the stack down.
 */
package unnamed;

import com.google.common.collect.Multimap;

import java.util.Set;

public class ItemTool extends Item {
    private Set<Block> effectiveBlocks;
    protected float efficiency = 4.0F;
    private float attackDamage;
    protected ToolMaterial toolMaterial;

    protected ItemTool(float baseAttackDamage, ToolMaterial material, Set<Block> effectiveBlocks) {
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        // Each stack holds one tool, and its wear is tracked through the max damage set next.
        this.maxStackSize = 1;
        this.setMaxDamage(material.getDurability());
        this.efficiency = material.getEfficiency();
        // The attack bonus is the base plus the material's value, so 3.0 with a material giving
        // 2.0 yields 5.0, which is later exposed as a modifier.
        this.attackDamage = baseAttackDamage + material.getAttackDamage();
        this.setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block block) {
        return this.effectiveBlocks.contains(block) ? this.efficiency : 1.0F;
    }

    @Override
    public boolean hitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Striking an entity costs two durability points, twice the cost of breaking a block.
        stack.damageItem(2, attacker);
        return true;
    }

    @Override
    public boolean onBlockDestroyed(ItemStack stack, World world, Block block, BlockPos pos, LivingEntity entity) {
        // Blocks with zero hardness break without wearing the tool.
        if (block.getBlockHardness(world, pos) != 0.0D) {
            stack.damageItem(1, entity);
        }

        return true;
    }

    @Override
    public boolean isHandheld() {
        return true;
    }

    public ToolMaterial getToolMaterial() {
        return this.toolMaterial;
    }

    @Override
    public int getItemEnchantability() {
        return this.toolMaterial.getEnchantability();
    }

    public String getToolMaterialName() {
        return this.toolMaterial.toString();
    }

    @Override
    public boolean getIsRepairable(ItemStack stack, ItemStack repair) {
        // Matching the material's repair item is enough; otherwise the parent's rule decides.
        return this.toolMaterial.getRepairItem() == repair.getItem() ? true : super.getIsRepairable(stack, repair);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers() {
        Multimap multimap = super.getAttributeModifiers();
        // Adds the combined attack bonus to the parent's modifiers under the attack-damage
        // attribute name.
        multimap.put(SharedMonsterAttributes.ATTACK_DAMAGE.getAttributeUnlocalizedName(), new AttributeModifier(itemModifierId, "Tool modifier", this.attackDamage, 0));
        return multimap;
    }
}
