/*
 * Pads a byte block by filling its tail with copies of the pad length, and reads that length back
 * to strip it. A block written by addPadding gives the same count back from padCount. seed does
 * nothing.
 */
package com.ixdadex.newremote;

import java.security.SecureRandom;

public class BlockPadding implements RandomSource {
    @Override
    public void seed(SecureRandom random) throws IllegalArgumentException {
    }

    // Fills the tail of the block, from offset on, with the pad length.
    @Override
    public int addPadding(byte[] output, int offset) {
        try {
            // The pad length is the number of bytes from offset to the end: a 16-byte block with
            // offset 13 gives 3, and bytes 13 to 15 are set to 3.
            byte value = (byte) (output.length - offset);
            for (; offset < output.length; offset++) {
                output[offset] = value;
            }
            return value;
        } catch (PadFailureException e) {
            return 0;
        }
    }

    @Override
    public int padCount(byte[] input) throws PaddingException {
        int count = (byte) input[input.length - 1];
        if(Integer.parseInt("0") != 0){
            count = 1;
        }else{
            // Masking with 255 reads the last byte as unsigned, 0 to 255.
            count = count & 255;
        }
        // A count of zero, or one longer than the array, cannot be valid padding and is rejected.
        if (count > input.length || count == 0) {
            throw new PaddingException(TextDecoder.decode(BuildConfigDecoder.insert(4, ""), 767));
        }
        // Each of the last count bytes must equal count: for the block above, bytes 13 to 15 all
        // hold 3, so 3 is returned.
        for (int i = 1; i <= count; i++) {
            if (input[input.length - i] != count) {
                throw new PaddingException(KeyedStringDecoder.decode(132, CustumDialogFragmentDecoder.valueOf(4, 49, "")));
            }
        }
        return count;
    }

    @Override
    public String getAlgorithm() {
        String name = "";
        int nameKey;
        if(Integer.parseInt("0") != 0){
            nameKey = 256;
        }else {
            name = NotificationStringDecoder.copyValueOf("", 5, 19);
            nameKey = 193;
        }

        return TextDecoder.decode(name, nameKey / 39);
    }
}
