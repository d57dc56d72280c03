package com.ixdadex.newremote;

/**
 * A basic symmetric key parameter.
 */
public class KeyParameter
    implements CipherParameters
{

	/**
	 * ペイロード
	 */
    private byte[] payload;

    /**
     * KeyParameter コンストラクタ
     * 
     * @param payload ペイロード
     */
    public KeyParameter(
        final byte[] payload)
    {
        this(payload, 0, payload.length);
    }

    /**
     * KeyParameter コンストラクタ
     * 
     * @param payload ペイロード
     * @param start 開始位置
     * @param end コピーする長さ
     */
    public KeyParameter(final byte[] payload, final int start, final int end)
    {
        this.payload = new byte[end];

        // バイトの配列をコピー
        System.arraycopy(payload, start, this.payload, 0, end);
    }

    /**
     * ペイロードを取得します
     * 
     * @return ペイロード
     */
    public byte[] getPayload()
    {
        return payload;
    }
}
