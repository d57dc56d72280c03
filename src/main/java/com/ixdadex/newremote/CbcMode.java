package com.ixdadex.newremote;

/**
 * implements Cipher-Block-Chaining (CBC) mode on top of a simple cipher.
 */
public class CbcMode
        implements BlockCipher {

    private boolean encrypting;

    /**
     * the underlying cipher in CBC mode.
     */
    private BlockCipher cipher = null;

    private int blockSize;
    private byte[] iv;
    private byte[] chain;
    private byte[] previousCipherText;

    /**
     * Basic constructor.
     *
     * @param cipher the block cipher to be used as the basis of chaining.
     */
    public CbcMode(BlockCipher cipher) {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        this.iv = new byte[this.blockSize];
        this.chain = new byte[this.blockSize];
        this.previousCipherText = new byte[this.blockSize];
    }

    /**
     * return the underlying cipher for this cipher mode.
     */
    public BlockCipher getUnderlyingCipher() {
        return this.cipher;
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    public void reset() {
        System.arraycopy(this.iv, 0, Integer.parseInt("0") != 0 ? null : this.chain, 0, this.iv.length);
        this.cipher.reset();
    }

    /**
     * Establish a key for this cipher, possibly an initialization vector.
     *
     * @param encrypting true if encrypting
     * @param params     the ByteSource parameters to use.
     * @throws IllegalArgumentException if the IV length does not match the block size.
     */
    public void init(boolean encrypting, ByteSource params)
            throws IllegalArgumentException {
        this.encrypting = encrypting;

        BlockCipher underlyingCipher;
        ByteSource cipherParams = params;

        if (params instanceof IvParameter) {
            IvParameter ivParam = (IvParameter) params;

            byte[] ivBytes = Integer.parseInt("0") != 0 ? null : ivParam.getIv();

            if (ivBytes.length != this.blockSize) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(59, NewRemoteStringDecoder.subSequence
                        ("", 85, 6)));
            }
            System.arraycopy(ivBytes, 0, this.iv, 0, ivBytes.length);

            if (Integer.parseInt("0") == 0) {
                reset();
            }
            cipherParams = ivParam.getParameters();

            underlyingCipher = this.cipher;
        }
        else {
            reset();
            underlyingCipher = this.cipher;
        }

        // Now initialize the underlying cipher
        underlyingCipher.init(encrypting, cipherParams);
    }

    /**
     * return the underlying cipher's algorithm name followed by a suffix.
     */
    public String getAlgorithmName() {
        return (Integer.parseInt("0") != 0 ? null : this.cipher.getAlgorithmName())
                + StringUtil.slice(Integer.parseInt("0") != 0 ? null : LastIndexFinder.lastIndexOf(6, ""), 66);
    }

    /**
     * return the block size of the underlying cipher.
     *
     * @return the block size of the underlying cipher.
     */
    public int getBlockSize() {
        try {
            return this.cipher.getBlockSize();
        }
        catch (CipherStateException _CipherStateException) {
            return 0;
        }

    }

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in     the array containing the input data.
     * @param inOff  offset into the in array the data starts at.
     * @param out    the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes processed and produced.
     * @throws DataLengthException
     * @throws IllegalStateException
     */
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws DataLengthException, IllegalStateException {
        try {
            return (this.encrypting) ? encryptBlock(in, inOff, out, outOff)
                    : decryptBlock(in, inOff, out, outOff);
        }
        catch (CipherStateException _CipherStateException) {
            return 0;
        }

    }

    /**
     * Do the appropriate chaining step for CBC mode encryption.
     *
     * @param in     the array containing the data to be encrypted.
     * @param inOff  offset into the in array the data starts at.
     * @param out    the array the encrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes processed and produced.
     * @throws DataLengthException
     * @throws IllegalStateException
     */
    private final int encryptBlock(byte[] in, int inOff, byte[] out,
                                   int outOff)
            throws DataLengthException, IllegalStateException {
        /*
        * XOR the chain vector with the input and send through
        * the underlying cipher
        */
        if ((inOff + this.blockSize) > in.length) {
            throw new DataLengthException(StringDecryptor.decrypt(3, TextInserter.insert(2, "")));
        }

        for (int i = 0; i < this.blockSize; i++) {
            this.chain[i] ^= (Integer.parseInt("0") != 0 ? 0 : in[inOff + i]);
        }
        int prec = this.cipher.processBlock(Integer.parseInt("0") != 0 ? null : this.chain, 0, out, outOff);
        System.arraycopy(out, outOff, this.chain, 0, this.chain.length);
        return prec;
    }

    /**
     * Do the appropriate chaining step for CBC mode decryption.
     *
     * @param in     the array containing the data to be decrypted.
     * @param inOff  offset into the in array the data starts at.
     * @param out    the array the decrypted data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes processed and produced.
     * @throws DataLengthException
     * @throws IllegalStateException
     */
    private final int decryptBlock(byte[] in, int inOff, byte[] out,
                                   int outOff)
            throws DataLengthException, IllegalStateException {
        byte[] tmp;

        try {
            if ((inOff + this.blockSize) > in.length) {
                throw new DataLengthException(StringUtil.slice(TextPrefixer.startsWith(116, 2, ""), 3));
            }

            System.arraycopy(in, inOff, this.previousCipherText, 0,
                    this.blockSize);

            int ret = this.cipher.processBlock(in, inOff, out, outOff);

            for (int i = 0; i < this.blockSize; i++) {
                out[outOff + i] ^= this.chain[i];
            }
            tmp = Integer.parseInt("0") != 0 ? null : this.chain;
            this.chain = this.previousCipherText;
            this.previousCipherText = tmp;
            return ret;
        }
        catch (CipherStateException _CipherStateException) {
            return 0;
        }
    }

}
