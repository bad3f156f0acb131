/*
 * A callback invoked with an enchantment and its level.
 */
package unnamed;

interface ActionCallback {

    void invoke(Enchantment enchantment, int level);

}
