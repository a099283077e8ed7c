// Stand-in for Google Mobile Ads' crypto engine factory.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface CryptoEngineFactory {
    Object getEngine(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
