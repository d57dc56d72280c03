package com.ixdadex.newremote.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ByteEncoderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] frame() {
        byte[] data = new byte[20];
        data[0] = 0x11;
        data[1] = 0x15;
        for (int i = 2; i < 18; i++) {
            data[i] = (byte) (i * 13);
        }
        return data;
    }

    private static byte[] bytes(ArrayList<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    @After
    public void release() {
        ByteEncoder.release();
    }

    @Test
    public void withoutARegisteredKeyFramesTravelInClear() {
        ByteEncoder.initialize(context);
        assertArrayEquals(frame(), ByteEncoder.encryptBytes(frame()));
        assertArrayEquals(frame(), bytes(ByteEncoder.toByteList(frame())));
    }

    @Test
    public void theRegisteredKeyEncryptsThePayloadAndDecryptsItBack() {
        PreferenceUtil.getInstance(context).saveEncryptionKey("000102030405060708090A0B0C0D0E0F");
        ByteEncoder.initialize(context);
        byte[] sent = ByteEncoder.encryptBytes(frame());
        assertEquals(20, sent.length);
        assertArrayEquals(Arrays.copyOf(frame(), 2), Arrays.copyOf(sent, 2));
        assertFalse(Arrays.equals(Arrays.copyOfRange(frame(), 2, 16), Arrays.copyOfRange(sent, 2, 16)));

        byte[] back = bytes(ByteEncoder.toByteList(sent));
        assertEquals(20, back.length);
        assertArrayEquals(Arrays.copyOf(frame(), 16), Arrays.copyOf(back, 16));

        PreferenceUtil.getInstance(context).saveEncryptionKey("F00102030405060708090A0B0C0D0E0F");
        ByteEncoder.initialize(context);
        assertArrayEquals(sent, bytes(ByteEncoder.toByteList(sent)));
    }
}
