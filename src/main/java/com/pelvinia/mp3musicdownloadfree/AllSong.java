/*
 * Holds one song entry as five String fields, each starting empty so its getter returns "" until
 * set. The adapter combines the title and app name into the song's file path.
 */
package com.pelvinia.mp3musicdownloadfree;

public class AllSong {
	/**
	 * Empty defaults keep getters non-null unless a setter is passed null.
	 */
	private String title = "";
	private String appName = "";
	private String cTitle = "";
	private String cURL = "";
	private String cDura = "";
	
    public AllSong() {
    }
    public void setTitle(String title){
    	this.title = title;
    }
    public String getTitle(){
    	return title;
    }
    public void setappName(String appName){
    	this.appName = appName;
    }    
    public String getappName(){
    	return appName;
    }
    public void setCTitle( String cTitle ) {
		this.cTitle = cTitle;
	}
	public String getCTitle() {
		return cTitle;
	}
    public void setCUrl( String cURL ) {
		this.cURL = cURL;
	}
	public String getCURL() {
		return cURL;
	}
    public void setCDura( String cDura ) {
		this.cDura = cDura;
	}
	public String getCDura() {
		return cDura;
	}
	    
}
