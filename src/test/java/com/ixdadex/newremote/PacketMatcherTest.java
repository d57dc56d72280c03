/*
 * Checks PacketMatcher.isSignatureMatch against scan records built by scanRecord: the fixed
 * 16-byte UUID must match written forward or byte-reversed, while a UUID differing in its last
 * byte, or a matching record cut to 28 bytes, must not.
 */
package com.ixdadex.newremote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PacketMatcherTest {
    private static final byte[] SERVICE_UUID = {
            0x2a, (byte) 0xf0, 0x60, 0x5b, 0x01, 0x6d, 0x35, 0x5f,
            (byte) 0xa5, 0x34, (byte) 0xc9, (byte) 0xc8, (byte) 0xfb, 0x73, (byte) 0xbc, (byte) 0x96};

    /** A legacy scan record: flags, then one complete 128-bit service UUID list, zero padded. */
    private static byte[] scanRecord(byte[] uuid, boolean reversed) {
        // 62 bytes is a legacy advertising payload plus scan response, 31 bytes each; everything
        // after the UUID stays zero.
        byte[] record = new byte[62];
        record[0] = 0x02;
        record[1] = 0x01;
        record[2] = 0x06;
        // 0x11 is 17, the type byte plus 16 UUID bytes; type 0x07 is the complete list of 128-bit
        // UUIDs.
        record[3] = 0x11;
        record[4] = 0x07;
        for (int i = 0; i < 16; i++) {
            // When reversed, record[5] gets uuid[15] and record[20] gets uuid[0].
            record[5 + i] = uuid[reversed ? 15 - i : i];
        }
        return record;
    }

    @Test
    public void acceptsTheVehicleInEitherByteOrderAndRefusesOthers() {
        assertTrue(PacketMatcher.isSignatureMatch(scanRecord(SERVICE_UUID, false)));
        assertTrue(PacketMatcher.isSignatureMatch(scanRecord(SERVICE_UUID, true)));
        byte[] other = SERVICE_UUID.clone();
        other[15] = 0;
        assertFalse(PacketMatcher.isSignatureMatch(scanRecord(other, false)));
        byte[] shortRecord = new byte[28];
        // The first 28 bytes still hold the whole flags and UUID structures, bytes 0 to 20, so
        // this record differs from the matching one only in its length.
        System.arraycopy(scanRecord(SERVICE_UUID, false), 0, shortRecord, 0, 28);
        assertFalse(PacketMatcher.isSignatureMatch(shortRecord));
    }
}
