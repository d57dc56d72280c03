package com.ixdadex.newremote.ui.fragment.setting;

/**
 * NowPasswordFragment　の例外クラス
 */
public class NowPasswordFragmentException extends RuntimeException{}
