package com.ixdadex.newremote;

/**
 * Runs a block cipher over data of any length, block by block, and pads the last block: on
 * encryption the padding is added, on decryption it is checked and removed.
 */
public class BufferedBlockCipher {

    private final BlockCipher cipher;
    private final RandomSource padding;
    private final byte[] buf;
    private int bufOff;
    private boolean forEncryption;

    public BufferedBlockCipher(BlockCipher cipher, RandomSource padding) {
        this.cipher = cipher;
        this.padding = padding;
        this.buf = new byte[cipher.getBlockSize()];
    }

    public void init(boolean forEncryption, ByteSource params) throws IllegalArgumentException {
        this.forEncryption = forEncryption;
        reset();
        padding.seed(null);
        cipher.init(forEncryption, params);
    }

    /** Room that processBytes and doFinal together need for len more input bytes. */
    public int getOutputSize(int len) {
        int total = len + bufOff;
        int leftOver = total % buf.length;
        if (leftOver == 0) {
            return forEncryption ? total + buf.length : total;
        }
        return total - leftOver + buf.length;
    }

    /**
     * Processes every full block but keeps the last one back (on decryption it carries the
     * padding), so doFinal always has a block to finish.
     */
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
            throws DataLengthException, IllegalStateException {
        int blockSize = buf.length;
        int resultLen = 0;
        int gapLen = blockSize - bufOff;
        if (len > gapLen) {
            System.arraycopy(in, inOff, buf, bufOff, gapLen);
            resultLen += cipher.processBlock(buf, 0, out, outOff);
            bufOff = 0;
            len -= gapLen;
            inOff += gapLen;
            while (len > blockSize) {
                resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);
                len -= blockSize;
                inOff += blockSize;
            }
        }
        System.arraycopy(in, inOff, buf, bufOff, len);
        bufOff += len;
        return resultLen;
    }

    public int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException, PaddingException {
        int blockSize = buf.length;
        int resultLen = 0;
        try {
            if (forEncryption) {
                if (bufOff == blockSize) {
                    resultLen = cipher.processBlock(buf, 0, out, outOff);
                    bufOff = 0;
                }
                padding.addPadding(buf, bufOff);
                resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);
            } else {
                if (bufOff != blockSize) {
                    throw new DataLengthException("last block incomplete in decryption");
                }
                cipher.processBlock(buf, 0, buf, 0);
                resultLen = blockSize - padding.padCount(buf);
                System.arraycopy(buf, 0, out, outOff, resultLen);
            }
            return resultLen;
        } finally {
            reset();
        }
    }

    public void reset() {
        for (int i = 0; i < buf.length; i++) {
            buf[i] = 0;
        }
        bufOff = 0;
        cipher.reset();
    }
}
