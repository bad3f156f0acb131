/*
 * A menu entry kept in the client config under "menu": by entry name, its display key, theme id,
 * enabled flag and the data it writes into the item it is selected with. The client builds one for
 * each stored entry when it starts.
 */
package unnamed;

import java.util.Map;

public class StoredMenuEntry extends MenuEntry {

    public StoredMenuEntry(String name, String displayKey, Theme type, CompoundTag data) {
        super(name, displayKey, type, data);
    }

    /** Builds the entries stored under the config's menu tag and marks the enabled ones. */
    static void loadAll(CompoundTag config) {
        CompoundTag menu = config.getTag("menu");
        if (menu == null) {
            return;
        }
        for (Map.Entry<String, Object> e : menu.getValues().entrySet()) {
            CompoundTag entry = (CompoundTag) e.getValue();
            CompoundTag data = entry.getTag("data");
            new StoredMenuEntry(e.getKey(), String.valueOf(entry.getValues().get("display")), Theme.fromId(entry.getInt("theme", 0)), data == null ? new CompoundTag() : data);
            if (entry.getBoolean("enabled", false)) {
                MenuEntry.getNames().add(e.getKey());
            }
        }
    }

    /** Writes the entry's data into the item's tag. */
    @Override
    public void onSelect(ItemStack item) {
        NBTTagCompound tag = item.hasTagCompound() ? item.getTagCompound() : new NBTTagCompound();
        for (Map.Entry<String, Object> e : getData().getValues().entrySet()) {
            tag.setString(e.getKey(), String.valueOf(e.getValue()));
        }
        item.setTagCompound(tag);
    }
}
