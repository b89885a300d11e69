package com.calbetra.cryptosecurity;

import java.io.IOException;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.util.concurrent.locks.ReentrantLock;

/**
 * XorShift Random Number Generator
 *
 */
public class H extends SecureRandomSpi {

	private static final long serialVersionUID = 1L;
	/**
	 * This is a 160-bit algorithm. All other seed sizes will be rejected.
	 */
	private static final int SEED_LENGTH = 20;

	/**
	 * These 32-bit values save our algorithm state.
	 */
	private int state0;
	private int state1;
	private int state2;
	private int state3;
	private int state4;

	private final ReentrantLock lock = new ReentrantLock();

	public H() throws SeedException {
		this(SeedGenerator.getInstance().generate(SEED_LENGTH));
	}

	public H(byte[] seed) {
		engineSetSeed(seed);
	}

	@Override
	protected void engineSetSeed(final byte[] seed) {
		// Null, or any length other than 20 bytes, is rejected. The 20 bytes become five
		// big-endian ints.
		if (seed == null || seed.length != SEED_LENGTH) {
			throw new IllegalArgumentException(
					"This algorithm requires 160-bit size seed!");
		}
		final int[] algSeed = ByteUtils.bytesToIntArray(seed);
		state0 = algSeed[0];
		state1 = algSeed[1];
		state2 = algSeed[2];
		state3 = algSeed[3];
		state4 = algSeed[4];
	}

	/**
	 * Fills the whole array with XorShift random number generator steps, one
	 * 32-bit result each, the last one cut to what is left of the array.
	 *
	 */
	@Override
	protected void engineNextBytes(byte[] bytes) {
		// A null array is ignored rather than rejected.
		if (bytes == null) {
			return;
		}
		
		try {
			// The lock keeps the state shift and its output together when several threads share
			// this instance.
			lock.lock();
			
			// Each step yields 4 bytes. For example, a 10-byte array takes three steps, and only
			// the first 2 bytes of the third step are used.
			for (int offset = 0; offset < bytes.length; offset += 4) {
				int t = (state0 ^ (state0 >> 7));
				state0 = state1;
				state1 = state2;
				state2 = state3;
				state3 = state4;
				state4 = (state4 ^ (state4 << 6)) ^ (t ^ (t << 13));

				// state1 + state1 + 1 is always odd, even when it wraps.
				t = (state1 + state1 + 1) * state4;

				byte[] buf = ByteUtils.intToBytes(t);
				System.arraycopy(buf, 0, bytes, offset,
						Math.min(buf.length, bytes.length - offset));
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			lock.unlock();
		}
	}

	@Override
	protected byte[] engineGenerateSeed(int numBytes) {
		byte[] seedBytes = null;
		try {
			seedBytes = SeedGenerator.getInstance().generate(numBytes);
		} catch (SeedException e) {
			e.printStackTrace();
		}
		// A SeedException leaves seedBytes null, and it becomes a ProviderException here.
		if (seedBytes == null) {
			throw new ProviderException("Error generating seed bytes");
		}
		return seedBytes;
	}
	
}
