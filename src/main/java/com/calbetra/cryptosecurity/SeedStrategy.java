/*
 * Seed source contract; SeedGenerator tries each strategy in turn until one returns non-null
 * bytes.
 */
package com.calbetra.cryptosecurity;

/**
 * Seed generation strategy
 */
public interface SeedStrategy {
    public byte[] generate(int lengthInBytes) throws SeedException;
}
