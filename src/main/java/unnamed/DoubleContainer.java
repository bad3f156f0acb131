/*
 * Presents two storages as one inventory, with the first part's slots before the second's so slot
 * indexes run across both. Slot calls are routed by comparing the index with the first part's
 * size. Change, open, close and clear calls go to both parts. Names come from whichever part has a
 * custom one, and menus open as a chest container over this combined view.
 */
package unnamed;

public class DoubleContainer implements Storage {
    private String name;
    private Storage first;
    private Storage second;

    public DoubleContainer(String name, Storage first, Storage second) {
        this.name = name;
        // A null part is replaced by the other, so both fields then refer to the one given
        // storage.
        if(first == null) {
            first = second;
        }
        if(second == null) {
            second = first;
        }
        this.first = first;
        this.second = second;
        // Hands the pairing listener of a paired part to the other part, checking the first part
        // before the second.
        if(first.isPaired())
            second.addListener(first.getPairing());
        else if(second.isPaired())
            first.addListener(second.getPairing());
    }

    @Override
    public int getSize() {
        return first.getSize() + second.getSize();
    }

    public boolean contains(SlotContainer container) {
        // Identity comparison, so only the exact part objects match, not equal ones.
        return first == container || second == container;
    }

    @Override
    public String getName() {
        // A custom name on the first part wins over one on the second; without either, the name
        // given at construction is used.
        if(first.hasCustomName()) return first.getName();
        if(second.hasCustomName()) return second.getName();
        return name;
    }

    @Override
    public boolean hasCustomName() {
        return first.hasCustomName() || second.hasCustomName();
    }

    @Override
    public ITextComponent getDisplayName() {
        // Custom names are shown as given, while the default name is used as a translation key.
        if(hasCustomName())
            return new TextComponentString(getName());
        return new TextComponentTranslation(getName());
    }

    @Override
    public ItemStack getItem(int slot) {
        // Indexes at or past the first part's size go to the second part, shifted down; with a
        // first size of 27, slot 30 reads the second part's slot 3.
        if(slot >= first.getSize()) return second.getItem(slot - first.getSize());
        return first.getItem(slot);
    }

    @Override
    public ItemStack getItemCapped(int slot, int cap) {
        if(slot >= first.getSize()) return second.getItemCapped(slot - first.getSize(), cap);
        return first.getItemCapped(slot, cap);
    }

    @Override
    public ItemStack removeItem(int slot) {
        if(slot >= first.getSize()) return second.removeItem(slot - first.getSize());
        return first.removeItem(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if(slot >= first.getSize()) second.setItem(slot - first.getSize(), stack);
        else first.setItem(slot, stack);
    }

    @Override
    public int getStackLimit() {
        // Only the first part's limit is reported.
        return first.getStackLimit();
    }

    @Override
    public void setChanged() {
        first.setChanged();
        second.setChanged();
    }

    @Override
    public boolean canPlayerUse(PlayerEntity player) {
        // Both parts must allow the player.
        return first.canPlayerUse(player) && second.canPlayerUse(player);
    }

    @Override
    public void startOpen(PlayerEntity player) {
        first.startOpen(player);
        second.startOpen(player);
    }

    @Override
    public void stopOpen(PlayerEntity player) {
        first.stopOpen(player);
        second.stopOpen(player);
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public int getSlotLimit(int id) {
        return 0;
    }

    @Override
    public void setSlotData(int id, int value) {

    }

    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public boolean isPaired() {
        return first.isPaired() || second.isPaired();
    }

    @Override
    public void addListener(Listener listener) {
        // Registers the same listener on both parts.
        first.addListener(listener);
        second.addListener(listener);
    }

    @Override
    public Listener getPairing() {
        return first.getPairing();
    }

    @Override
    public String getTranslationKey() {
        return first.getTranslationKey();
    }

    @Override
    public Container createMenu(PlayerInventory playerInventory, PlayerEntity player) {
        // The menu is built over this combined storage, so its slots span both parts.
        return new ChestContainer(playerInventory, this, player);
    }

    @Override
    public void clearContent() {
        first.clearContent();
        second.clearContent();
    }
}
