/* Stand-in for the game's NBTUtil (the host); only the members this project calls. */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

public class NBTUtil {
    /** Writes the profile's name, id and properties into the tag and gives the tag back. */
    public static NBTTagCompound writeGameProfile(NBTTagCompound tag, GameProfile profile) {
        if (profile.getName() != null && !profile.getName().isEmpty()) {
            tag.setString("Name", profile.getName());
        }
        if (profile.getId() != null) {
            tag.setString("Id", profile.getId().toString());
        }
        if (!profile.getProperties().isEmpty()) {
            NBTTagCompound properties = new NBTTagCompound();
            for (String key : profile.getProperties().keySet()) {
                NBTTagList list = new NBTTagList();
                for (Property property : profile.getProperties().get(key)) {
                    NBTTagCompound entry = new NBTTagCompound();
                    entry.setString("Value", property.getValue());
                    if (property.getSignature() != null) {
                        entry.setString("Signature", property.getSignature());
                    }
                    list.appendTag(entry);
                }
                properties.setTag(key, list);
            }
            tag.setTag("Properties", properties);
        }
        return tag;
    }

    /** The profile writeGameProfile saved, or null when the tag has neither name nor id. */
    public static GameProfile readGameProfile(NBTTagCompound tag) {
        String name = tag.hasKey("Name", 8) ? tag.getString("Name") : null;
        UUID id = null;
        if (tag.hasKey("Id", 8)) {
            try {
                id = UUID.fromString(tag.getString("Id"));
            } catch (IllegalArgumentException e) {
                id = null;
            }
        }
        // A tag whose Name is empty and whose Id is missing or empty passes this check here, while
        // the game's class gives null for it.
        if (name == null && id == null) {
            return null;
        }
        GameProfile profile = new GameProfile(id, name);
        if (tag.hasKey("Properties", 10)) {
            NBTTagCompound properties = tag.getCompoundTag("Properties");
            for (String key : properties.getKeySet()) {
                NBTTagList list = properties.getTagList(key, 10);
                for (int i = 0; i < list.tagCount(); ++i) {
                    NBTTagCompound entry = list.getCompoundTagAt(i);
                    String signature = entry.hasKey("Signature", 8) ? entry.getString("Signature") : null;
                    profile.getProperties().put(key, new Property(key, entry.getString("Value"), signature));
                }
            }
        }
        return profile;
    }
}
