package com.calbetra.cryptosecurity;

/**
 * Seed generation algorithm. All pluggable components must implement 'SeedStrategy' interface
 */
public final class SeedGenerator implements SeedStrategy {
    private static final SeedGenerator INSTANCE = new SeedGenerator();
    /**
     * The array order is the order in which strategies are tried.
     */
    private static final SeedStrategy strategies[] = { new TimeSeedStrategy() };

    private SeedGenerator() {
    }

    /**
     * Singleton
     */
    public static SeedGenerator getInstance() {
        return INSTANCE;
    }

    /**
     * This method will return the first successful result from one of the available strategies.
     *
     * @param lengthInBytes
     */
    @Override
    public byte[] generate(final int lengthInBytes) throws SeedException {
        byte[] seed = null;

        // A null result moves on to the next strategy. A SeedException stops the loop and
        // propagates.
        for (final SeedStrategy strategy : strategies) {
            seed = strategy.generate(lengthInBytes);
            if (seed != null) {
                break;
            }
        }

        // Also reached when every strategy returns null.
        if (seed == null) {
            throw new IllegalArgumentException("All available seed generation strategies failed!");
        }
        return seed;
    }
}
