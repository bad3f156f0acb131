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

    protected ItemTool(float par1, ToolMaterial par2EnumToolMaterial, Set<Block> par3Set) {
        this.toolMaterial = par2EnumToolMaterial;
        this.effectiveBlocks = par3Set;
        // Each stack holds one tool, and its wear is tracked through the max damage set next.
        this.maxStackSize = 1;
        this.setMaxDamage(par2EnumToolMaterial.getDurability());
        this.efficiency = par2EnumToolMaterial.getEfficiency();
        // The attack bonus is the base plus the material's value, so 3.0 with a material giving
        // 2.0 yields 5.0, which is later exposed as a modifier.
        this.attackDamage = par1 + par2EnumToolMaterial.getAttackDamage();
        this.setCreativeTab(CreativeTabs.TOOLS);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block par2Block) {
        return this.effectiveBlocks.contains(par2Block) ? this.efficiency : 1.0F;
    }

    @Override
    public boolean hitEntity(ItemStack par1ItemStack, LivingEntity par2EntityLiving, LivingEntity par3EntityLiving) {
        // Striking an entity costs two durability points, twice the cost of breaking a block.
        par1ItemStack.damageItem(2, par3EntityLiving);
        return true;
    }

    @Override
    public boolean onBlockDestroyed(ItemStack stack, World par2World, Block par3Block, BlockPos par4, LivingEntity par5EntityLiving) {
        // Blocks with zero hardness break without wearing the tool.
        if (par3Block.getBlockHardness(par2World, par4) != 0.0D) {
            stack.damageItem(1, par5EntityLiving);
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
    public boolean getIsRepairable(ItemStack par1ItemStack, ItemStack par2ItemStack) {
        // Matching the material's repair item is enough; otherwise the parent's rule decides.
        return this.toolMaterial.getRepairItem() == par2ItemStack.getItem() ? true : super.getIsRepairable(par1ItemStack, par2ItemStack);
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
