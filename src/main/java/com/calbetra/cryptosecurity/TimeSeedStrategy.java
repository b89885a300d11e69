/*
 * Seeds from the clock plus this object's hash code, least significant byte first.
 */
package com.calbetra.cryptosecurity;

/**
 * System Time tick-based Seed generation.
 *
 */
public class TimeSeedStrategy implements SeedStrategy {

    @Override
    public byte[] generate(final int lengthInBytes) throws SeedException {
        // Only the first eight bytes vary; longer requests get zeros after them.
        return ByteUtils.longToBytes(
            System.currentTimeMillis() + this.hashCode(), lengthInBytes);
    }

    @Override
    public String toString() {
        return "System.currentTimeMillis";
    }

}
