/*
 * Tests the XORShiftRNG SecureRandom service after installing the provider once per class: a fixed
 * 20-byte seed must give repeatable output, other seed lengths are refused, and nextBytes must
 * match the bytes of successive nextInt values.
 */
package com.calbetra.cryptosecurity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class HTest {

	private static final byte[] SEED = new byte[20];

	static {
		for (int i = 0; i < SEED.length; i++) {
			// Values grow by 13 and wrap when cast, so i = 19 gives 254, which is stored as -2.
			SEED[i] = (byte) (7 + 13 * i);
		}
	}

	@BeforeClass
	public static void install() {
		CryptoSecurityProvider.install();
	}

	private static SecureRandom seeded() throws Exception {
		SecureRandom random = SecureRandom.getInstance("XORShiftRNG");
		// Each call builds a fresh instance with the same seed, so two results start from
		// identical state.
		random.setSeed(SEED);
		return random;
	}

	@Test
	public void sameSeedGivesSameSequence() throws Exception {
		SecureRandom first = seeded();
		SecureRandom second = seeded();
		for (int i = 0; i < 5; i++) {
			assertEquals(first.nextInt(), second.nextInt());
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void seedOfOtherLengthIsRefused() throws Exception {
		// An 8-byte seed differs from the 20-byte length that seeded() uses, so setSeed must
		// throw.
		SecureRandom.getInstance("XORShiftRNG").setSeed(new byte[8]);
	}

	@Test
	public void nextBytesFillsArrayOfAnyLength() throws Exception {
		byte[] bytes = new byte[10];
		seeded().nextBytes(bytes);
		SecureRandom twin = seeded();
		// ByteBuffer writes big-endian, so three ints give 12 bytes in the order nextBytes is
		// expected to emit.
		ByteBuffer expected = ByteBuffer.allocate(12);
		for (int i = 0; i < 3; i++) {
			expected.putInt(twin.nextInt());
		}

		// The ten requested bytes must equal the first ten of those three ints, and the last two
		// are dropped.
		assertArrayEquals(Arrays.copyOf(expected.array(), 10), bytes);
		// It carries no assertion and only has to complete without throwing.
		seeded().nextBoolean();
	}
}
