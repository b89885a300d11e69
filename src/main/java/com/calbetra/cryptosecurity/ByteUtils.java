package com.calbetra.cryptosecurity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Provides conversion operations to and from byte arrays.
 */
public class ByteUtils {
    private static final int MASK_BYTE = 0xFF;

    private ByteUtils() {

    }

    /**
     * This method is a variation of {@link java.io.DataInputStream#readLong()}.
     * 
     * @return long value in bytes[offset,offset+7]
     */
    public static long readLong(byte[] inputBytes, int offset) {
        long result = 0x0L;
        for (int i = offset; i < offset + 8; i++) {
            // Big-endian, so the byte at offset becomes the most significant. Masking with 0xFF
            // stops negative bytes from sign-extending. The bytes up to offset+7 must exist.
            result = (result << 8L) | (inputBytes[i] & MASK_BYTE);
        }
        return result;
    }

    /**
     * Writes the bytes of the long, least significant first, into an array
     * of the given length, as far as the array goes (at most 8 bytes).
     */
    public static byte[] longToBytes(long inputLong, final int lengthInBytes) {
        final byte[] longBytes = new byte[lengthInBytes];
        // Lengths over 8 leave the extra bytes zero. For example, 0x0102 with length 3 gives
        // {0x02, 0x01, 0x00}.
        for (int ibyte = 0; ibyte < Math.min(0x8, lengthInBytes); ibyte++) {
            longBytes[ibyte] = (byte) (inputLong);
            inputLong = inputLong >> 8L;
        }
        return longBytes;
    }

    /**
     * Big-endian read of bytes offset to offset+3. For example, {0x12, 0x34, 0x56, 0x78} gives
     * 0x12345678.
     */
    public static int bytesToInt(byte[] inputBytes, int offset) {

        return (inputBytes[offset + 3] & MASK_BYTE)
                | (inputBytes[offset + 2] & MASK_BYTE) << 8
                | (inputBytes[offset + 1] & MASK_BYTE) << 16
                | (inputBytes[offset + 0] & MASK_BYTE) << 24;
    }

    /**
     * Conversion between byte array and int array.
     */
    public static int[] bytesToIntArray(final byte[] ibytes) {
        // A trailing partial int is rejected rather than dropped. An empty array gives an empty
        // result.
        if (ibytes.length % 4 != 0) {
            throw new IllegalArgumentException(
                    "Number of input bytes must be a multiple of 4.");
        }
        final int[] iarray = new int[ibytes.length / 4];
        for (int iElem = 0; iElem < iarray.length; iElem++) {
            iarray[iElem] = bytesToInt(ibytes, iElem * 4);
        }
        return iarray;
    }

    /**
     * Always 4 bytes, most significant first, as DataOutputStream.writeInt writes them.
     */
    public static byte[] intToBytes(final int num) throws IOException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(byteOut);
        dataOut.writeInt(num);
        dataOut.flush();
        dataOut.close();

        byte[] ret = byteOut.toByteArray();
        byteOut.flush();
        byteOut.close();

        return ret;
    }
}
