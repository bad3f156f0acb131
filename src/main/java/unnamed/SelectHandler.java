/*
 * Handles the select button: it gives the inventory item found by a decoded name to the entry's
 * onSelect, then stores that item's contents under decoded keys in the client config and saves it.
 */
package unnamed;

class SelectHandler implements ActionListener{

    final MenuEntry entry;

    SelectHandler(MenuEntry entry){
        this.entry = entry;
    }

    @Override
    public void onValueChange(Component comp) {
        ItemStack book = Client.getInstance().getInventory().findItem(StringDecoder.getInstance().decode("YmJjYWUzMWU0MWYwNGUzZGQ2OTYyZjJiN2NkYmQ3NTk3ZDIzMWEyZjRlYjMw"));
        this.entry.onSelect(book);
        Client.getInstance().getInventory().update();
        CompoundTag conf = Client.getInstance().getConfig();

        // A fresh tag replaces any earlier value under the same config key.
        CompoundTag tag = new CompoundTag();
        tag.put(StringDecoder.getInstance().decode("Yzc0MzZkNzAzMjA0NDg4Njg4ODljODM5Yzg5NDZkNzY3MGVmNTM5NWZm"), book.getContents());
        conf.put(StringDecoder.getInstance().decode("MzZjMzQ4ZTg3ZmZjYTYzZTlkNjZmNTVmZWVhMmVkOWYyMDMzODRl"), tag);
        Client.getInstance().saveConfig();
    }
}
