/*
 * Tool materials, each holding a harvest level, durability, efficiency, attack damage and
 * enchantability in constructor order. ShovelItem reads the durability for its maximum damage and
 * the name for getMaterialName. getRepairItem maps each constant to the item used to repair it.
 */
package unnamed;

public enum ToolMaterial {

	WOOD(0, 59, 2.0F, 0.0F, 15),
	STONE(1, 131, 4.0F, 1.0F, 5),
	IRON(2, 250, 6.0F, 2.0F, 14),
	EMERALD(3, 1561, 8.0F, 3.0F, 10),
	/**
	 * GOLD shares harvest level 0 with WOOD but has the lowest durability (32) and the highest
	 * efficiency (12.0) and enchantability (22).
	 */
	GOLD(0, 32, 12.0F, 0.0F, 22);

	private final int harvestLevel;
	private final int durability;
	private final float efficiency;
	private final float attackDamage;
	private final int enchantability;

	ToolMaterial(int harvestLevel, int durability, float efficiency, float attackDamage, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.durability = durability;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
	}

	public int getDurability() {
		return this.durability;
	}

	public float getEfficiency() {
		return this.efficiency;
	}

	public float getAttackDamage() {
		return this.attackDamage;
	}

	public int getHarvestLevel() {
		return this.harvestLevel;
	}

	public int getEnchantability() {
		return this.enchantability;
	}

	public Item getRepairItem() {
		// The chained comparisons cover all five constants, so a new constant not added here would
		// get null.
		return this == WOOD ? Item.getItemFromBlock(Blocks.PLANKS) : (this == STONE ? Item.getItemFromBlock(Blocks.COBBLESTONE) : (this == GOLD ? Items.GOLD_INGOT : (this == IRON ? Items.IRON_INGOT : (this == EMERALD ? Items.DIAMOND : null))));
	}

}
