package com.calbetra.cryptosecurity;

import java.util.Map;

/**
 * Provider Registry and Registration
 * 
 *
 */
final class ProviderRegistry {

	private ProviderRegistry() {
	}

	/**
	 * Register all the crypto security provider algorithms
	 * 
	 * @param entries
	 *            - cryptosecurity provider entries
	 */
	static void register(final Map<Object, Object> entries) {
		// Maps the name used with SecureRandom.getInstance to the class name of H, which the
		// provider loads on request.
		entries.put("SecureRandom.XORShiftRNG",
			"com.calbetra.cryptosecurity.H");
	}
}
