/*
 * Checks that installing CryptoSecurityProvider serves XORShiftRNG under the name
 * IFCryptoSecurityProvider without replacing the default SecureRandom algorithm, and that building
 * the provider under a security manager registers the service from inside
 * ProviderRegistrationAction.
 */
package com.calbetra.cryptosecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.security.Permission;
import java.security.Provider;
import java.security.SecureRandom;

import org.junit.Test;

public class CryptoSecurityProviderTest {

	@Test
	public void installServesXORShiftRNGButNotAsTheDefault() throws Exception {
		CryptoSecurityProvider.install();

		// A no-argument SecureRandom picks the platform's preferred algorithm, and that must still
		// be a different one.
		assertNotEquals("XORShiftRNG", new SecureRandom().getAlgorithm());
		assertEquals("IFCryptoSecurityProvider",
				SecureRandom.getInstance("XORShiftRNG").getProvider().getName());
	}

	@Test
	public void registersThroughPrivilegedActionUnderSecurityManager() {
		// A one-element array lets the anonymous security manager set the flag, because captured
		// locals must be effectively final.
		final boolean[] viaAction = { false };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
				// Every other permission passes because the method returns without throwing, so
				// only property puts are inspected.
				if (perm.getName().startsWith("putProviderProperty")) {
					for (StackTraceElement frame : new Throwable().getStackTrace()) {
						// OR-ing keeps the flag true once any frame of any put came through the
						// action class.
						viaAction[0] |= frame.getClassName().endsWith(".ProviderRegistrationAction");
					}
				}
			}
		});
		Provider provider;
		try {
			provider = new CryptoSecurityProvider();
		} finally {
			// Removed in finally so that a failed construction does not leave later tests running
			// under this manager.
			System.setSecurityManager(null);
		}

		assertEquals("com.calbetra.cryptosecurity.H",
				provider.getService("SecureRandom", "XORShiftRNG").getClassName());
		assertTrue(viaAction[0]);
	}
}
