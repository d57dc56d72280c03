package com.ixdadex.newremote;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CryptoUtils {

    private static String digestAlgorithm;
    private static String signatureAlgorithm;
    private static String certificateType;
    private static String randomAlgorithm;

    private static SecureRandom secureRandom;

    static {
        try {
            digestAlgorithm = StringDecryptor.decrypt(198, CharsetNameProvider.endsWith("", 1));
            signatureAlgorithm = StringUtil.slice(TextInserter.insert(3, ""), -1);
            certificateType = StringDecryptor.decrypt(106, ConfigTextDecoder.valueOf(1, 50, ""));
            randomAlgorithm = StringDecryptor.decrypt(185, NotificationStringDecoder.copyValueOf("", 3, 72));
        }
        catch (SecurityCheckException _SecurityCheckException) {
        }
    }

    /**
     * Encrypts or decrypts data with a block cipher in CBC mode.
     *
     * @param encrypt       if true - encryption mode, if false - decryption mode
     * @param key           a key used in the encryption/decryption process
     * @param initialVector an initialization vector used in the encryption/decryption process
     * @param data          the data to be encrypted or decrypted
     * @return the result
     * @throws java.security.GeneralSecurityException
     */
    public static byte[] crypt(boolean encrypt, byte[] key, byte[] initialVector,
                               byte[] data) throws GeneralSecurityException {

        try {
            BufferedBlockCipher bufferedBlockCipher = new BufferedBlockCipher(new CbcMode(new BlockEngine()), new BlockPadding());
            (Integer.parseInt("0") != 0 ? null : bufferedBlockCipher)
                    .init(encrypt, new IvParameter(new ByteBlock(key), initialVector));
            int length = bufferedBlockCipher.getOutputSize(data.length);
            byte[] tempResult = new byte[length];
            length = bufferedBlockCipher.processBytes(data, 0, data.length, tempResult, 0);
            length += bufferedBlockCipher.doFinal(tempResult, length);
            return truncate(tempResult, length);
        }
        catch (RuntimeException _RuntimeException) {
            throw _RuntimeException;
        }
        catch (Exception _Exception) {
            throw (GeneralSecurityException) new GeneralSecurityException().initCause(_Exception);
        }
    }

    /**
     * Verifies a signature against data using the public key.
     *
     * @param publicKey the public key
     * @param data      the data
     * @param signature the signature
     * @return verification result
     * @throws java.security.GeneralSecurityException
     */
    public static boolean verifySignature(PublicKey publicKey, byte[] data, byte[] signature)
            throws GeneralSecurityException {

        Signature sig = Signature.getInstance(signatureAlgorithm);
        (Integer.parseInt("0") != 0 ? null : sig).initVerify(publicKey);
        sig.update(data);
        return sig.verify(signature);
    }

    public static byte[] hashRepeatedly(byte[] message, int hashCount)
            throws GeneralSecurityException {

        try {
            MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
            for (int i = 0; i < hashCount; ++i) {
                digest.reset();
                message = digest.digest(message);
            }
            return message;
        }
        catch (SecurityCheckException _SecurityCheckException) {
            return null;
        }
    }

    /**
     * Verifies a signature of data using the public key in the encoded X.509 certificate.
     *
     * @param certificate an encoded X.509 certificate
     * @param data        the data
     * @param signature   the signature
     * @return verification result
     * @throws java.security.GeneralSecurityException
     */
    public static boolean verifyCertificateSignature(byte[] certificate, byte[] data, byte[] signature)
            throws GeneralSecurityException {

        CertificateFactory certificateFactory = CertificateFactory.getInstance(certificateType);
        ByteArrayInputStream certificateStream = Integer.parseInt("0") != 0 ? null : new ByteArrayInputStream(certificate);
        X509Certificate x509Certificate = (X509Certificate) certificateFactory.
                generateCertificate(certificateStream);

        Signature sig = Signature.getInstance(x509Certificate.getSigAlgName());
        sig.initVerify(x509Certificate);
        sig.update(data);
        return sig.verify(signature);
    }

    public static byte[] randomBytes(int size) {
        try {
            byte[] bytes = new byte[size];
            getSecureRandom().nextBytes(bytes);
            return bytes;
        }
        catch (SecurityCheckException _SecurityCheckException) {
            return null;
        }
    }

    private static SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            try {
                secureRandom = SecureRandom.getInstance(randomAlgorithm);
            }
            catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
        return secureRandom;
    }

    /**
     * A utility function which truncates an array.
     *
     * @param array  the array to be truncated
     * @param length the desired length of the array
     * @return an array, truncated to the specified length, or the original array if it already has that length
     */
    public static byte[] truncate(byte[] array, int length) {
        int actualSize = array.length;
        if (actualSize < length) {
            throw new RuntimeException(length + StringUtil.slice(LastIndexFinder.lastIndexOf(3, ""), 2183) + actualSize);
        }
        if (actualSize == length) {
            return array;
        }
        byte[] truncated = new byte[length];
        System.arraycopy(array, 0, truncated, 0, length);
        return truncated;
    }
}
