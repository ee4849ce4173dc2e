package app.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * A {@link CertificateChainCleaner} that uses a {@link TrustRootIndex} to find trusted issuers.
 */
public final class BasicCertificateChainCleaner extends CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    /**
     * Returns a chain starting with the first certificate of {@code chain}, followed by its issuers.
     *
     * <p>Throws if no trusted certificate can be reached, or if the chain has more than nine links.
     */
    @Override public List cleanChain(String hostname, List chain) throws SSLPeerUnverifiedException {
        // Walk the chain from the first certificate towards the root. At each link the certificate
        // should be signed either by a trusted certificate or by another certificate of the chain.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        // The peer's first certificate always starts the result. An empty chain makes removeFirst
        // throw NoSuchElementException. The queue is a copy, so removals below never change the
        // caller's list.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        // Nine rounds bound the walk. Each round appends one certificate, returns, or throws, so a
        // longer path ends in "chain too long".
        followIssuerChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless that certificate is already the last certificate of the chain.
            X509Certificate trustedCert = trustRootIndex.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                // Skip appending when a lone leaf is itself the trusted certificate, so it is not
                // listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A trusted cert that signs itself is a root. Otherwise the next round looks for
                // that cert's own issuer.
                if (verifySignature(trustedCert, trustedCert)) {
                    return result; // The self-signed cert is a root CA. We're done.
                }
                foundTrustedCertificate = true;
                continue;
            }

            // Search for a certificate in the chain that signed this cert.
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (verifySignature(toVerify, signingCert)) {
                    // Removing the used cert keeps it from matching again, which stops cycles
                    // between certs that sign each other.
                    i.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }

            // We've reached the end of the chain we were given. If one of the certificates in the chain
            // is trusted, we're all set. Otherwise we have failed to establish trust.
            if (foundTrustedCertificate) {
                // Having passed a trusted cert earlier is enough, even though nothing in the chain
                // signs the current one.
                return result;
            }

            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /** Returns true if {@code toVerify} was issued and signed by {@code signingCert}. */
    private boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // The cheap DN comparison skips the signature check for certs that cannot be the issuer.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    @Override public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality follows the index, so two cleaners over equal roots compare equal.
        return other instanceof BasicCertificateChainCleaner
                && ((BasicCertificateChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override public int hashCode() {
        return trustRootIndex.hashCode();
    }
}
