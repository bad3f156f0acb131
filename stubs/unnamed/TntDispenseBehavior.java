/* Stand-in for the game's TntDispenseBehavior (the host); only the members this project calls. */
package unnamed;

/** Dispenses like the default behaviour; the stand-in has no entity of its own to fire. */
public class TntDispenseBehavior extends DefaultDispenseItemBehavior {
}
