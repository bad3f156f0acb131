/*
 * Runs a repair and rename screen: two input slots, one result slot, then the player's 27 main and
 * 9 hotbar slots at indices 3–38. Input changes reach onCraftMatrixChanged through
 * RepairInputInventory, which rebuilds the output and levelCost in updateRepairOutput; setItemName also
 * triggers a rebuild. levelCost goes to listeners as window property 0 and comes back through
 * updateProgressBar. When the screen closes on a non-remote world, leftover inputs are dropped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//레파리용
public class RepairContainer extends Container  {
    private static final Logger logger = LogManager.getLogger(); //값 롸깅용.
    private SlotContainer outputInventory = new ResultInventory(); //값 반환용
    SlotContainer inputInventory = new RepairInputInventory(this, "Repair", true, 2);
    //값 저장용
    private World world;//월드 참조
    private BlockPos pos;//블록 좌표 참조
    /**
     * Total level cost shown; 0 whenever there is no output.
     */
    public int levelCost;
    /**
     * Right-stack items used by a material repair; 0 for other results.
     */
    int repairCount;
    /**
     * Null or blank means the custom name should be cleared.
     */
    private String itemName;//이름 쓰는 공간
    private final PlayerEntity player;//현재 리페어샵 클릭한사람


    public RepairContainer(PlayerInventory playerInventory, World worldIn, PlayerEntity player) {
        this(playerInventory, worldIn, BlockPos.ORIGIN, player);
    }

    public RepairContainer(PlayerInventory playerInventory, World worldIn, BlockPos blockPosIn, PlayerEntity player) {
        this.pos = blockPosIn;
        this.world = worldIn;
        this.player = player;

        // Slots 0 and 1 are inputs and 2 is the result. Player inventory indices 9–35 become slots
        // 3–29 and hotbar 0–8 become 30–38; transferStackInSlot relies on these ranges.
        this.addSlot(new ContainerSlot(this.inputInventory, 0, 27, 47));//수정용 1번째 슬롯
        this.addSlot(new ContainerSlot(this.inputInventory, 1, 76, 47));//수정용 2번째 슬롯
        this.addSlot(new ResultSlot(this, this.outputInventory, 2, 134, 47, worldIn, blockPosIn));//수정하고 나온 결과 슬롯


        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                //인벤토리 부분.
                this.addSlot(new ContainerSlot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        //핫바 부분.
        for (int k = 0; k < 9; ++k) {
            this.addSlot(new ContainerSlot(playerInventory, k, 8 + k * 18, 142));
        }

    }

    @Override
    public void onCraftMatrixChanged(SlotContainer inventoryIn) {
        // The parent's diff pass runs first, then the repair result is rebuilt only for input
        // changes.
        super.onCraftMatrixChanged(inventoryIn);
        //기존 함수 실행.
        if (inventoryIn == this.inputInventory) {
            this.updateRepairOutput();
        }
    }


    //모루에 값을 넣고
    public void updateRepairOutput() {

        // With no left stack there is no output and no cost.
        ItemStack leftStack = this.inputInventory.getItem(0); //왼쪽 스택
        this.levelCost = 1;
        int cost = 0;
        int baseCost = 0;
        int renameCount = 0; // 리네임 카운터 선언 및 초기화

        //빈손이면
        if (leftStack == null) {
            this.outputInventory.setItem(0, null);
            this.levelCost = 0;
            return;
        }


        ItemStack output = leftStack.copy();  //출력 값 왼쪽 스택 복붙
        ItemStack rightStack = this.inputInventory.getItem(1);
        Map map = EnchantmentHelper.getEnchantments(output);
        boolean rightIsBook = false;                            //오른쪽이 마법부여된 책인지


        // The prior repair costs of both inputs are added to any result's cost.
        baseCost += leftStack.getRepairCost() + (rightStack == null ? 0 : rightStack.getRepairCost());
        this.repairCount = 0;





        //오른손에 이넘이 들어오면
        if (rightStack != null) {

            // True only for an enchanted book carrying at least one enchantment.
            rightIsBook = rightStack.getItem() == Items.ENCHANTED_BOOK && Items.ENCHANTED_BOOK.getStoredEnchantments(rightStack).tagCount() > 0;


            //내구도 수리
            if (output.isItemStackDamageable() && output.getItem().getIsRepairable(leftStack, rightStack))
            {
                // Each material item restores up to a quarter of max damage. Max 100, damage 60:
                // 60→35→10→0 uses 3 items for a cost of 3. The loop stops at no damage or when
                // material runs out.
                int k = Math.min(output.getItemDamage(), output.getMaxDamage() / 4);

                // An undamaged item gives no output.
                if (k <= 0) {
                    this.outputInventory.setItem(0, null);
                    this.levelCost = 0;
                    return;
                }

                int i;

                for (i = 0; k > 0 && i < rightStack.stackSize; ++i) {
                    int j = output.getItemDamage() - k;
                    output.setItemDamage(j);
                    ++cost;//돈추가
                    k = Math.min(output.getItemDamage(), output.getMaxDamage() / 4);
                }

                this.repairCount = i;

            }
            else {

                // A right stack that isn't a book must be the same item, and the item must be
                // damageable.
                if (!rightIsBook && (output.getItem() != rightStack.getItem() || !output.isItemStackDamageable()))
                {
                    this.outputInventory.setItem(0, null);//아웃풋은널
                    this.levelCost = 0;//돈도널
                    return;
                }

                // Combines durability: both remainders plus 12% of max. Max 100, left at 30 left,
                // right at 50 left: 50+12+30=92, so the new damage is 8. That value applies, at a
                // cost of 2, only when it is below output.getMetadata().
                if (output.isItemStackDamageable() && !rightIsBook)
                {
                    //둘 내구도 더하고 12% 보너스
                    int i1 = leftStack.getMaxDamage() - leftStack.getItemDamage();
                    int j1 = rightStack.getMaxDamage() - rightStack.getItemDamage();
                    int k2 = j1 + output.getMaxDamage() * 12 / 100;
                    int l2 = i1 + k2;
                    int i3 = output.getMaxDamage() - l2;



                    if (i3 < 0) {
                        i3 = 0;
                    }

                    if (i3 < output.getMetadata()) {
                        output.setItemDamage(i3);
                        cost += 2;
                    }
                }

                Map map1 = EnchantmentHelper.getEnchantments(rightStack);




                // Walks every enchantment on the right stack, skipping ids with no known
                // enchantment.
                for (Integer integer : (Set<Integer>) map1.keySet())
                {
                    int j2 = integer;

                    Enchantment enchantment = Enchantment.getById(j2);
                    if (enchantment == null) {
                        continue;
                    }

                    int enchantcount = 0;


                    if (map.containsKey(j2)) {
                        enchantcount = (Integer) map.get(j2);
                    }

                    int j = (Integer)map1.get(j2);
                    int k;

                    //같은 레벨이면 한단계 올림
                    if (enchantcount == j) {
                       // Equal levels step up by one (2 and 2 give 3); otherwise the higher level
                       // wins (1 and 3 give 3).
                       j++;
                       k = j;

                    } else {
                        k = Math.max(j, enchantcount);
                    }

                    int l1 = k;
                    boolean applicable = enchantment.canApply(leftStack);




                    // Creative mode or a left-side book skips the canApply check.
                    if (this.player.abilities.creativeMode || leftStack.getItem() == Items.ENCHANTED_BOOK)
                    {
                        applicable = true;
                    }


                    //기존 마법과 충돌하는지
                    Iterator iterator = map.keySet().iterator();

                    // Each existing enchantment that conflicts blocks the merge and still adds 1
                    // to the cost.
                    while (iterator.hasNext())
                    {
                        int i2 = ((Integer)iterator.next()).intValue();

                        if (i2 != j2 && !enchantment.canApplyTogether(Enchantment.getById(i2)))
                        {
                            applicable = false;
                            ++cost;
                        }
                    }

                    if (!applicable) continue;

                    // The level is capped at the enchantment's max.
                    if (l1 > enchantment.getMaxLevel()) {
                        l1 = enchantment.getMaxLevel();
                    }

                    map.put(j2, l1);
                    int k3 = 0;


                    //희귀도에 따른 비용
                    switch (enchantment.weight)
                    {
                        // Rarity 1, 2, 5 and 10 cost 8, 4, 2 and 1 per level; any other rarity
                        // costs 0.
                        case 1:
                            k3 = 8;
                            break;
                        case 2:
                            k3 = 4;
                            break;
                        case 5:
                            k3 = 2;
                            break;
                        case 10:
                            k3 = 1;
                    }

                    //마법부여된 책이면 절반
                    if (rightIsBook) {
                        // A book source halves the cost with a floor of 1: 8 becomes 4, and 1 or 0
                        // becomes 1.
                        k3 = Math.max(1, k3 / 2);
                    }

                    // Level 3 at 4 per level adds 12.
                    cost += k3 * l1;
                }
            }
        }


        // A blank name clears an existing custom name for 1; a new, different name also costs 1.
        if (StringUtils.isBlank(this.itemName))
        {
            if (leftStack.hasDisplayName())
            {
                renameCount = 1;
                cost += renameCount;
                output.clearCustomName();
            }
        }
        else if (!this.itemName.equals(leftStack.getDisplayName()))
        {
            renameCount = 1;
            cost += renameCount;
            output.setDisplayName(this.itemName);
        }


        // levelCost includes baseCost, but output exists only when this pass added some cost.
        this.levelCost = baseCost + cost;

        if (cost <= 0)
        {
            output = null;
        }

        // A rename-only result is capped at 39 so the 40 limit below doesn't block it.
        if (renameCount == cost && renameCount > 0 && this.levelCost >= 40)
        {
            this.levelCost = 39;
        }

        // A cost of 40 or more removes the output outside creative mode.
        if (this.levelCost >= 40 && !this.player.abilities.creativeMode) { output = null; }

        //아이템이 null이 아닐때
        if (output != null)
        {
            // The new repair cost is the higher of output's and right's, times 2 plus 1: 0→1, 1→3,
            // 3→7.
            int l2 = output.getRepairCost();

            if (rightStack != null && l2 < rightStack.getRepairCost()) {
                l2 = rightStack.getRepairCost();
            }

            output.setRepairCost(l2 * 2 + 1);
            EnchantmentHelper.setEnchantments(map, output);
        }

        this.outputInventory.setItem(0, output);
        this.detectAndSendChanges();
    }

    @Override
    public void addListener(ContainerListener listener) {
        super.addListener(listener);
        // levelCost goes out after the parent has sent the slot contents.
        listener.sendWindowProperty(this, 0, this.levelCost);
    }

    @Override
    public void updateProgressBar(int id, int data) {
        // Only property 0 is handled.
        if (id == 0) {
            this.levelCost = data;
        }
    }


    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);

        // The held stack has already been dropped by the parent; a remote world keeps its inputs.
        if (this.world.isRemote) {
            return;
        }


        for (int i = 0; i < this.inputInventory.getSize(); ++i) {
            ItemStack itemstack = this.inputInventory.removeItem(i);
            if (itemstack != null) {
                player.dropItem(itemstack, false);
            }
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity playerIn) {
        // The block must still be an anvil, and the player within 8 blocks (64 = 8²) of its
        // centre.
        if (this.world.getBlockState(this.pos).getBlock() != Blocks.ANVIL) {
            return false;
        }

        if (playerIn.getDistanceSq(this.pos.getX() + 0.5, this.pos.getY() + 0.5, this.pos.getZ() + 0.5) > 64.0) {
            return false;
        }

        return true;
    }


    @Override
    public ItemStack transferStackInSlot(PlayerEntity playerIn, int index) {
        ItemStack itemstack = null;
        ContainerSlot slot = this.slots.get(index);

        if (slot != null && slot.hasStack()) {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();
            // The result goes to the player slots, scanning backward so the hotbar fills first.
            if (index == 2) {
                if (!this.mergeItemStack(itemstack1, 3, 39, true)) {
                    return null;
                }

                slot.mergeStack(itemstack1, itemstack);
            }

            else if (index != 0 && index != 1) {
                // Player slots feed the two inputs.
                if (index >= 3 && index < 39 && !this.mergeItemStack(itemstack1, 0, 2, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(itemstack1, 3, 39, false)) {
                return null;

            }

            //itemstack 스텍사이즈 0
            if (itemstack1.stackSize == 0) {
                slot.putStack(null);

                //아닌경우
            } else {
                slot.onSlotChange();

            }
            // Nothing moved, so null tells slotClick there was no transfer.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }


            slot.onTake(playerIn, itemstack1);
        }


        return itemstack;
    }






    /**
     * Renames the current result at once; updateRepairOutput then rebuilds the result from the
     * inputs.
     */
    public void setItemName(String newName) {
        this.itemName = newName;

        if (this.getSlot(2).hasStack()) {
            ItemStack itemstack = this.getSlot(2).getStack();

            if (StringUtils.isBlank(newName)) {
                itemstack.clearCustomName();
            } else {
                itemstack.setDisplayName(this.itemName);

            }
        }

        this.updateRepairOutput();
    }



}
