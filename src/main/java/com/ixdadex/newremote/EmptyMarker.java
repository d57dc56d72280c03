/*
 * Empty class with no members, so instances hold no state at all.
 */
package com.ixdadex.newremote;

public class EmptyMarker {

}
