package app.tls;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Builds the chain from an SSL peer's certificate to a trusted CA certificate.
 */
public abstract class CertificateChainCleaner {
    /**
     * Returns a chain of certificates starting with the first certificate of {@code chain}.
     *
     * @throws SSLPeerUnverifiedException if no trusted CA certificate can be found.
     */
    public abstract List cleanChain(String hostname, List chain)
            throws SSLPeerUnverifiedException;
}
