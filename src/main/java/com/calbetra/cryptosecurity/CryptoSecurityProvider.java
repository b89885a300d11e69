package com.calbetra.cryptosecurity;

import java.security.AccessController;
import java.security.Provider;
import java.security.Security;
import java.util.LinkedHashMap;

/**
 * <p>
 * 
 * This Java Security Provider registers custom implementation of 
 * cryptographic algorithms.
 *
 */
public class CryptoSecurityProvider extends Provider {

	private static final long serialVersionUID = 1L;

	private static final String PROVIDER_NAME = "IFCryptoSecurityProvider";

	private static final double VERSION = 1.6;

	private static final String INFO = "IF Crypto API Provider";

	public CryptoSecurityProvider() {
		super(PROVIDER_NAME, VERSION, INFO);

		// Without a security manager the entries go straight into this provider. With one, they
		// are first collected in a map and then put in inside doPrivileged, because putting
		// provider properties may need permission.
		if (System.getSecurityManager() == null) {
			ProviderRegistry.register(this);
		} else {
			final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();
			ProviderRegistry.register(entries);

			AccessController.doPrivileged(new ProviderRegistrationAction(this,
					entries));
		}

	}

	/**
	 * Install security provider after the installed ones, so that it serves
	 * XORShiftRNG by name and does not become the default SecureRandom
	 */
	public static void install() {
		// addProvider appends at the lowest preference, and does nothing if a provider with this
		// name is already installed.
		Security.addProvider(new CryptoSecurityProvider());
	}

}
