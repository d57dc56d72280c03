package com.ixdadex.newremote.entity;

public class ExtinctionHazardResult$Exception extends RuntimeException {

}
