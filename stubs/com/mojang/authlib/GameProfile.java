/* Stand-in for the game's account library GameProfile (not served by a registry); only the members this project calls. */
package com.mojang.authlib;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.mojang.authlib.properties.Property;

import java.util.UUID;

public class GameProfile {

    private final UUID id;
    private final String name;
    private final Multimap<String, Property> properties = LinkedHashMultimap.create();

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The profile's properties (such as textures) by name. */
    public Multimap<String, Property> getProperties() {
        return properties;
    }

    /** A profile is complete when it has both an id and a non-blank name. */
    public boolean isComplete() {
        return id != null && name != null && !name.trim().isEmpty();
    }
}
