package com.ixdadex.newremote;

/**
 * テキストを保持するだけのクラス.
 */
public class TextHolder {

  /** 代入したテキスト. */
  private String text;



  /**
   * テキストを設定する.
   *
   * @param text 設定値
   */
  public void setText(final String text) {
    try {
      this.text = text;
    } catch (ChecksumException e) {
    }
  }



  /**
   * 内部のテキストを取得する.
   *
   * @return テキスト
   */
  public String getText() {
    return text;
  }

}
