/*
 * Indexes trusted CA certificates by subject name. An issuer for a given certificate is found by
 * looking up that certificate's issuer name and then checking its signature against each
 * candidate's public key.
 */
package app.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * An index of trusted certificates keyed by their subject. Finding an issuer searches through all
 * certificates with the matching subject.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Insertion order is kept, so candidates are tried in constructor argument order and the first
     * one that verifies wins.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByPrincipal =
            new LinkedHashMap<>();

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            // Several certificates may share one subject, so each key holds a set; an equal
            // certificate passed twice is stored once.
            Set<X509Certificate> set = certificatesByPrincipal.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>(1);
                certificatesByPrincipal.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
    }

    @Override public X509Certificate findTrustedIssuer(X509Certificate caCert) {
        X500Principal subject = caCert.getIssuerX500Principal();
        Set<X509Certificate> subjectCaCerts = certificatesByPrincipal.get(subject);
        // Null means no trusted certificate carries the issuer's name.
        if (subjectCaCerts == null) return null;
        for (X509Certificate issuer : subjectCaCerts) {
            PublicKey publicKey = issuer.getPublicKey();
            try {
                // verify throws on a signature mismatch; any exception just moves on to the next
                // candidate.
                caCert.verify(publicKey);
                return issuer;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Map equality ignores order, so two indexes built from the same certificates in a
        // different order compare equal.
        return other instanceof BasicTrustRootIndex
                && ((BasicTrustRootIndex) other).certificatesByPrincipal.equals(certificatesByPrincipal);
    }

    @Override public int hashCode() {
        return certificatesByPrincipal.hashCode();
    }
}
