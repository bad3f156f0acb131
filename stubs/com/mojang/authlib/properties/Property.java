/* Stand-in for the game's account library Property (not served by a registry); only the members this project calls. */
package com.mojang.authlib.properties;

public class Property {

    private final String name;
    private final String value;
    private final String signature;

    public Property(String name, String value) {
        this(name, value, null);
    }

    public Property(String name, String value, String signature) {
        this.name = name;
        this.value = value;
        this.signature = signature;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /** The signature of the value, or null when it is unsigned. */
    public String getSignature() {
        return signature;
    }
}
