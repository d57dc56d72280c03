package com.ixdadex.newremote.ui.activity;

/**
 * (Skeleton: its issue writes the screen.)
 */
public class SettingActivity extends BaseActivity {
}
