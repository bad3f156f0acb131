/*
 * Guava predicate that accepts pumpkin or lit pumpkin states and rejects null.
 */
package unnamed;

import com.google.common.base.Predicate;

final class CarvedPumpkinPredicate
implements Predicate {
    public boolean isCarvedPumpkin(IBlockState state) {
        return state != null && (state.getBlock() == Blocks.PUMPKIN || state.getBlock() == Blocks.LIT_PUMPKIN);
    }

    @Override
    public boolean apply(Object state) {
        // Casts first, so a non-state argument throws ClassCastException.
        return this.isCarvedPumpkin((IBlockState)state);
    }
}
