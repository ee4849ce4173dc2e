package app.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Verifies a host name against the subject alternative names of the peer's certificate.
 */
public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    @Override public boolean verify(String host, SSLSession sslSession) {
        try {
            Certificate[] certificates = sslSession.getPeerCertificates();
            // The leaf is the first peer certificate. An unverified peer raises
            // SSLPeerUnverifiedException, an SSLException, so it yields false. A non-X509
            // certificate throws ClassCastException instead.
            X509Certificate certificate = (X509Certificate) certificates[0];
            return verifyHostname(host, certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns a list containing all of the subject alternative names in the certificate. The order of
     * the list is undefined.
     */
    public static ArrayList<String> allSubjectAltNames(X509Certificate certificate) {
        // 7 and 2 are the X.509 GeneralName tags for iPAddress and dNSName. IP names come first in
        // the result.
        List<String> altIpaNames =
                getSubjectAltNames(certificate, 7);
        List<String> altDnsNames = getSubjectAltNames(certificate, 2);
        ArrayList<String> result = new ArrayList<>(altIpaNames.size() + altDnsNames.size());
        result.addAll(altIpaNames);
        result.addAll(altDnsNames);
        return result;
    }

    /**
     * Returns a list containing all the subject alt names with the given {@code type}.
     *
     * @param type either {@code 2} for DNS names or {@code 7} for IPA names
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object subjectAltName : subjectAltNames) {
                // Each entry is a list of [Integer type, value]. Malformed entries are skipped
                // instead of failing the whole scan.
                List<?> entry = (List<?>) subjectAltName;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // A parse failure is treated as having no alt names, so any hostname check then fails.
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        boolean hostnameIsIpAddress = okhttp3.internal.Util.verifyAsIpAddress(hostname);
        // When this matches, only IP alt names are consulted, never DNS names or wildcards.
        if (hostnameIsIpAddress) {
            return verifyIpAddress(certificate, hostname);
        }

        // The host is lowercased here and the pattern during normalization, so DNS matching
        // ignores case. Locale.US avoids locale-specific mappings such as the Turkish dotless i.
        hostname = hostname.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNames(certificate, 2)) {
            if (verifyHostnamePattern(hostname, altName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if {@code certificate} matches {@code ipAddress}.
     */
    private static boolean verifyIpAddress(X509Certificate certificate, String ipAddress) {
        for (String altName : getSubjectAltNames(certificate, 7)) {
            // equalsIgnoreCase lets IPv6 hex digits match in either case.
            if (ipAddress.equalsIgnoreCase(altName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean verifyHostnamePattern(String hostname, String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) || (hostname.startsWith("."))
                || (hostname.endsWith(".."))) {
            // Invalid domain name
            return false;
        }
        // Patterns starting with "." or ending with ".." are rejected before any wildcard
        // handling.
        if ((pattern == null) || (pattern.length() == 0) || (pattern.startsWith("."))
                || (pattern.endsWith(".."))) {
            // Invalid pattern/domain name
            return false;
        }

        // Normalize hostname and pattern by turning them into absolute domain names if they are not
        // yet absolute, so that both are compared in the same form.
        hostname = normalizeAsAbsolute(hostname);
        // "example.com" becomes "example.com.", so a trailing dot on either side does not affect
        // the match.
        pattern = normalizeAsAbsolute(pattern).toLowerCase(Locale.US);

        // Hostname and pattern are now absolute domain names.

        // Special treatment if the pattern is a wildcard pattern
        if (pattern.contains("*")) {
            // Any pattern containing "*" is judged only by wildcard rules and never by plain
            // equality.
            return verifyHostnameWithWildcard(hostname, pattern);
        }

        return hostname.equals(pattern);
    }

    /**
     * Matches a wildcard pattern of the form "*.domain." against a single leading label of the
     * hostname.
     */
    private static boolean verifyHostnameWithWildcard(String hostname, String pattern) {
        // Pattern has only one '*' and it's right at the beginning.
        if (pattern.startsWith("*.") && (pattern.indexOf('*', 1) == -1) && (hostname.length() >= pattern.length())
                && (!"*.".equals(pattern))) {
            // This point is reached only for a single leading "*." wildcard that is no longer than
            // the hostname. "*." itself is excluded, and a bare "*" normalizes to it.
            pattern = pattern.substring(1);
            if (hostname.endsWith(pattern)) {
                int remainingPos = hostname.length() - pattern.length();
                if (remainingPos > 0) {
                    int previousDot = hostname.lastIndexOf('.', remainingPos - 1);
                    return previousDot == -1; // No match, e.g. pattern="*.com", hostname="a.b.com"
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the specified {@code domainName} into an absolute domain name if it is not one already
     * (i.e. if it does not end in ".").
     */
    private static String normalizeAsAbsolute(String domainName) {
        return (domainName.endsWith(".") ? domainName : domainName + ".");
    }
}
