package com.ixdadex.newremote.ui.activity;

/**
 * (Skeleton: its issue writes the screen.)
 */
public class EnterPasswordActivity extends BaseActivity {
}
