// Stand-in for a Google Mobile Ads internal crypto factory type (the SDK is not served here): makes an
// engine (a Cipher, say) for a transformation.
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
