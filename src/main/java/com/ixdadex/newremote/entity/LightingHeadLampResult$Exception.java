package com.ixdadex.newremote.entity;

public class LightingHeadLampResult$Exception extends RuntimeException {

}
