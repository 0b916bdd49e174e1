package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Stand-in for Android's system CA store (KeyStore type "AndroidCAStore"), which the JVM under
// Robolectric lacks: the JDK's trusted certificates, read-only, under "system:" aliases.
public final class SystemCaStore extends KeyStoreSpi {
    public final LinkedHashMap<String, Certificate> certificates = new LinkedHashMap<>();

    /** Registers the store type once; the start example and the tests call it, as the system would. */
    public static void register() {
        if (Security.getProvider("SystemCaStore") == null) {
            Provider provider = new Provider("SystemCaStore", "1", "system CA store stand-in") {};
            provider.put("KeyStore.AndroidCAStore", SystemCaStore.class.getName());
            Security.addProvider(provider);
        }
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager manager = (X509TrustManager) factory.getTrustManagers()[0];
            for (X509Certificate certificate : manager.getAcceptedIssuers()) {
                // Aliases use X500Principal.hashCode() with no ".0" suffix, so they differ from a
                // device's "system:<hash>.0" names, and of two certificates with one subject only
                // the later is kept.
                certificates.put("system:" + Integer.toHexString(certificate.getSubjectX500Principal().hashCode()), certificate);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(certificates.keySet()); }
    @Override public Certificate engineGetCertificate(String alias) { return certificates.get(alias); }
    @Override public boolean engineContainsAlias(String alias) { return certificates.containsKey(alias); }
    @Override public int engineSize() { return certificates.size(); }
    @Override public boolean engineIsCertificateEntry(String alias) { return certificates.containsKey(alias); }
    @Override public boolean engineIsKeyEntry(String alias) { return false; }
    @Override public Key engineGetKey(String alias, char[] password) { return null; }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    /**
     * Returns null even for a certificate in the store, whereas a device's store looks up its
     * alias.
     */
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { throw new UnsupportedOperationException(); }
    @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
}
