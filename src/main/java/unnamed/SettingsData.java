/*
 * One module's stored settings: a settings tag read with defaults and written back through
 * Module.saveData.
 */
package unnamed;

public class SettingsData extends CompoundTag {
}
