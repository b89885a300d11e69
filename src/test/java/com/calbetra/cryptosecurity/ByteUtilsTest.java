/*
 * Checks ByteUtils' big-endian conversions between byte arrays, ints and longs against one 12-byte
 * fixture, and that the installed XORShiftRNG service can generate a 4-byte seed.
 */
package com.calbetra.cryptosecurity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.junit.Test;

public class ByteUtilsTest {

	/**
	 * Twelve bytes split into exactly three ints, and the last group 0xF0,0,0,1 sets the sign bit.
	 */
	private static final byte[] BYTES = { 1, 2, 3, 4, 5, 6, 7, 8, (byte) 0xF0, 0, 0, 1 };

	@Test
	public void bytesToIntArrayReadsBigEndian() {
		assertArrayEquals(new int[] { 0x01020304, 0x05060708, 0xF0000001 },
				ByteUtils.bytesToIntArray(BYTES));
	}

	@Test(expected = IllegalArgumentException.class)
	public void bytesToIntArrayRefusesPartialInt() {
		ByteUtils.bytesToIntArray(new byte[6]);
	}

	@Test
	public void intToBytesWritesBigEndian() throws Exception {
		assertArrayEquals(new byte[] { (byte) 0xF0, 0, 0, 1 }, ByteUtils.intToBytes(0xF0000001));
	}

	@Test
	public void readLongReadsEightBytesFromOffset() {
		// Offset 2 reads the bytes 3,4,5,6,7,8,0xF0,0 as one big-endian long.
		assertEquals(0x030405060708F000L, ByteUtils.readLong(BYTES, 2));
	}

	@Test
	public void longToBytesStopsAtArrayEndSoShortSeedsWork() throws Exception {
		// The low byte comes first, and output stops after the 4 requested bytes.
		assertArrayEquals(new byte[] { 8, 7, 6, 5 }, ByteUtils.longToBytes(0x0102030405060708L, 4));

		CryptoSecurityProvider.install();
		assertEquals(4, SecureRandom.getInstance("XORShiftRNG").generateSeed(4).length);
	}
}
