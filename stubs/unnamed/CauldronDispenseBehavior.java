/* Stand-in for the game's CauldronDispenseBehavior (the host); only the members this project calls. */
package unnamed;

/** Dispenses like the default behaviour; the stand-in has no entity of its own to fire. */
public class CauldronDispenseBehavior extends DefaultDispenseItemBehavior {
}
