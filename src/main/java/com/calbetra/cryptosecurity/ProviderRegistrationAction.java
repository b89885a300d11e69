/*
 * Copies a prepared map of service entries into a provider when run, as the privileged action that
 * CryptoSecurityProvider hands to AccessController.doPrivileged after ProviderRegistry has filled
 * the map.
 */
package com.calbetra.cryptosecurity;

import java.security.PrivilegedAction;
import java.security.Provider;
import java.util.Map;

/**
 * Used with the AccessController invocation in CryptoSecurityProvider.
 *
 */
public class ProviderRegistrationAction implements PrivilegedAction<Void> {
    private final Provider provider;
    private final Map<Object, Object> entries;

    public ProviderRegistrationAction(final Provider provider,
                                      final Map<Object, Object> entries) {
        this.provider = provider;
        this.entries = entries;
    }

    @Override
    public Void run() {
        // Any entry already held under the same key is replaced, since putAll overwrites existing
        // keys.
        getProvider().putAll(getEntries());
        return null;
    }

    private final Provider getProvider() {
        return provider;
    }

    private final Map<Object, Object> getEntries() {
        return entries;
    }

}
