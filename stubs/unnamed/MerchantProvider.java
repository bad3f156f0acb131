/* Stand-in for the game's MerchantProvider (the host); only the members this project calls. */
package unnamed;

public interface MerchantProvider {
}
