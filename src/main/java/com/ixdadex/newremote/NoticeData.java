/*
 * Mutable holder for a notice's title and subtitle; both stay null until set, and the getters
 * return them as stored.
 */
package com.ixdadex.newremote;

public class NoticeData {

	private String title;
	
	private String subtitle;
	
	public void setSubtitle(String subtitle) {
		try{
			this.subtitle = subtitle;
		} catch(SignalLostException e) {
		}
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		try {
			this.title = title;
		} catch(SignalLostException e) {
		}
	}
	
	public String getSubtitle() {
		return subtitle;
	}
}
