/*
 * Creates a MessageDigest for an algorithm name, from the given provider, or from the installed
 * providers when provider is null.
 */
package com.google.android.sections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class MessageDigestFactory implements MessageDigestProvider {
    @Override
    public final Object create(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(str);
        }
        return MessageDigest.getInstance(str, provider);
    }
}
