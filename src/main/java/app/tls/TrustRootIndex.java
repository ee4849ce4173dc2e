package app.tls;

import java.security.cert.X509Certificate;

/** Finds the trusted CA certificate that issued and signed a certificate. */
public interface TrustRootIndex {
    /** Returns the trusted certificate that signed {@code cert}, or null. */
    X509Certificate findTrustedIssuer(X509Certificate cert);
}
