/*
 * The fixed type of a ConfigValue: which of its readings (text, boolean, int, double) it is meant
 * to be read as.
 */
package unnamed;

enum ConfigType {
    STRING,
    BOOLEAN,
    INTEGER,
    DOUBLE
}
