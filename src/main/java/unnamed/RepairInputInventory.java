/*
 * An input inventory that, after its parent's change handling, tells the owning RepairContainer to
 * rebuild the repair result.
 */
package unnamed;

class RepairInputInventory extends IInventory {
    final RepairContainer repairContainer;

    RepairInputInventory(RepairContainer repairContainer, String textComponentIn, boolean doesTranslate, int slotCountIn) {
        super(textComponentIn, doesTranslate, slotCountIn);
        this.repairContainer = repairContainer;
    }

    //입력 슬롯이 바뀌면 수리 결과를 다시 계산
    @Override
    public void setChanged() {
        super.setChanged();
        this.repairContainer.onCraftMatrixChanged(this);
    }
}
