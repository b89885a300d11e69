import com.calbetra.cryptosecurity.CryptoSecurityProvider;

import java.security.SecureRandom;

/**
 * Prints the provider's name and as many XORShiftRNG bytes, in hex, as the
 * first argument says (16 when none is given).
 */
public class RandomBytes {
    public static void main(String[] args) throws Exception {
        // Registration must come first, or looking up "XORShiftRNG" throws
        // NoSuchAlgorithmException.
        CryptoSecurityProvider.install();
        SecureRandom random = SecureRandom.getInstance("XORShiftRNG");
        // A non-numeric argument throws NumberFormatException; a negative one throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[args.length > 0 ? Integer.parseInt(args[0]) : 16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        System.out.println(random.getProvider().getName());
        System.out.println(hex);
    }
}
