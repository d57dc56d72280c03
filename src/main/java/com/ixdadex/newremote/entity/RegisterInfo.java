/*
 * Turns a 40-slot register record into an encryption key string. The constructor copies the first
 * 40 slots, which throws if fewer are given, then builds the key once; getEncryptionKey just
 * returns it.
 */
package com.ixdadex.newremote.entity;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.NewRemoteStringDecoder;

public class RegisterInfo {
    private String mEncryptionKey;
    private Byte[] mRegisterInfoData = new Byte[40];

    public RegisterInfo(final Byte[] params) {
        System.arraycopy(params, 0, this.mRegisterInfoData, 0, 40);
        this.setEncryptionKey(this.mRegisterInfoData);
    }

    final private void setEncryptionKey(final Byte[] registerInfoData) {
        try {
            StringBuilder sb = new StringBuilder();

            // Slots 2 to 15 and then 22 to 23, sixteen bytes in all, are each formatted with a
            // decoded pattern and appended in that order; no other slot affects the key.
            for(int i = 2; i < 16; ++i) {
                sb.append(String.format(NewRemoteStringDecoder.subSequence("',dH", 58, 4), registerInfoData[i]));
            }

            for(int i = 22; i < 24; ++i) {
                sb.append(String.format(ConfigTextDecoder.valueOf(2, 107, "}s|A"), registerInfoData[i]));
            }

            this.mEncryptionKey = sb.toString();
        } catch (com.ixdadex.newremote.entity.RegisterInfoException e) {

        }
    }

    public String getEncryptionKey() {
        return this.mEncryptionKey;
    }
}
