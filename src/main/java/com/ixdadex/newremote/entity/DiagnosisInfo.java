/*
 * Parses a diagnosis record from boxed bytes: the constructor keeps the first 20 elements, formats
 * elements 2 to 4 into the software version and reads elements 5 to 14 as text for the hardware
 * version. Format patterns and the charset name come from separate string decoders, and an
 * unsupported charset makes the hardware version fall back to a decoded default string. Both
 * versions are set once at construction and only read afterwards.
 */
package com.ixdadex.newremote.entity;

import com.ixdadex.newremote.ConfigTextDecoder;
import com.ixdadex.newremote.NewRemoteStringDecoder;
import com.ixdadex.newremote.LastIndexFinder;

import java.io.UnsupportedEncodingException;

/**
 * 診断情報
 */
public class DiagnosisInfo {

    /**
     * DATA_6, DATA_4 and DATA_1 serve both as decoder arguments and as indexes 2, 3 and 4 of the
     * bytes formatted into the software version.
     */
    private static final int DATA_1 = 0x4;
    private static final int DATA_13 = 0x6c;
    private static final int DATA_14 = 0x32;
    private static final int DATA_LENGTH = 0x14;
    private static final int DATA_4 = 0x3;
    private static final int DATA_5 = 0x65;
    private static final int DATA_6 = 0x2;
    private String mHardwareVersion;
    private String mSoftwareVersion;
    private Byte[] mDiagnosisInfoData = new Byte[DATA_LENGTH];

    /**
     * コンストラクタ
     * 
     * @param data 診断情報のデータ
     */
    public DiagnosisInfo(Byte[] data) {
        // data needs at least 20 elements or arraycopy throws IndexOutOfBoundsException; both
        // setters read data directly, so their call order does not change the result.
        System.arraycopy(data, 0, this.mDiagnosisInfoData, 0, DATA_LENGTH);
        setSoftwareVersion(data);
        setHardwareVersion(data);
    }

    /**
     * Byte型の配列を入力しハードウェアのバージョンにセットします
     * 
     * @param data 診断情報のデータ
     */
    private final void setHardwareVersion(Byte[] data) {
        byte[] bytes = new byte[10];
        int divisor = 0;
        for (int index = 0; index < 10; index++) {
            // Unboxing each Byte means a null element at indexes 5 to 14 throws a
            // NullPointerException.
            bytes[index] = data[index + 5];
        }
        try {
            // The String constructor taking a charset name throws UnsupportedEncodingException
            // when the decoded name is not a supported charset.
            this.mHardwareVersion = new String(bytes, CloseReservationStringDecoder.substring(DATA_5, DATA_6, ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // 文字コードが使えない場合は既定の文字列を設定
            int flag;
            String str;
            DiagnosisInfo diagnosisInfo;
            int multiplicand;
            int multiplier;
            if (Integer.parseInt("0") != 0) {
                flag = 9;
                str = "0";
                diagnosisInfo = null;
                multiplicand = 0;
                multiplier = 0;
            } else {
                diagnosisInfo = this;
                str = "0";
                multiplicand = 11;
                multiplier = 10;
                flag = 5;
            }
            int one = 1;
            int addend1;
            int numerator;
            int addend2;
            int flag2;
            if (flag != 0) {
                addend1 = 3;
                str = "0";
                numerator = multiplicand * multiplier;
                addend2 = 3;
                flag2 = 0;
            } else {
                flag2 = flag + 4;
                addend1 = 1;
                addend2 = 1;
                numerator = 1;
            }
            if (Integer.parseInt(str) != 0) {
                flag2 += 4;
            } else {
                numerator += addend1 + addend2;
                flag2 += 12;
                divisor = 11;
            }
            // Tracing the else branches: numerator is 11 * 10 + 3 + 3 = 116, flag2 is 12 and
            // divisor 11, so the first argument is 116 / (11 + 22) = 3 by integer division.
            diagnosisInfo.mHardwareVersion = ConfigTextDecoder.valueOf(
                    numerator / (divisor + (flag2 != 0 ? divisor + divisor : one)), DATA_13, "");
        }
    }

    /**
     * Byte型の配列を入力しソフトウェアのバージョンにセットします
     * 
     * @param data 診断情報のデータ
     */
    private final void setSoftwareVersion(Byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        String str = "0";
        int flag;
        if (Integer.parseInt("0") != 0) {
            flag = 14;
            stringBuilder = null;
        } else {
            // Each append formats one byte with its own decoded pattern, in the order data[2],
            // data[3], data[4]; parseInt("0") is zero, so all three steps run.
            stringBuilder.append(String.format(LastIndexFinder.lastIndexOf(DATA_4, ""), data[DATA_6]));
            str = "0";
            flag = 4;
        }
        if (flag != 0) {
            stringBuilder.append(String.format(ConfigTextDecoder.valueOf(DATA_1, DATA_14, ""), data[DATA_4]));
            str = "0";
        }
        if (Integer.parseInt(str) == 0) {
            stringBuilder.append(String.format(NewRemoteStringDecoder.subSequence("", 58, DATA_6), data[DATA_1]));
        }
        this.mSoftwareVersion = stringBuilder.toString();

    }

    /**
     * ハードウェアのバージョンを取得します
     * 
     * @return ハードウェアのバージョン
     */
    public String getHardwareVersion() {
        return this.mHardwareVersion;
    }

    /**
     * ソフトウェアのバージョンを取得します
     * 
     * @return ソフトウェアのバージョン
     */
    public String getSoftwareVersion() {
        return this.mSoftwareVersion;
    }

}
