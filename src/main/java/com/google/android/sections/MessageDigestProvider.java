package com.google.android.sections;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates the engine of an algorithm (here a MessageDigest) from the given provider.
 */
public interface MessageDigestProvider {
    /**
     * Returns Object, so the caller casts it to the engine it asked for.
     */
    Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
