/*
 * Holds the user's settings in memory, with defaults of a 10-word list, every Show Word field on,
 * and not registered. HelperRMS copies them to and from the settings record, and the verified flag
 * is mirrored into CommonData whenever it is set.
 */
package com.m.mobisys.modules.data;

import com.m.mobisys.apps.CommonData;

/**
 * The user's settings: how many words a list shows, what Show Word shows, and whether the copy is
 * registered.
 */
public class SETTINGS {
	
	/**
	 * Page size for word lists: FillWordList caps a page at it and Previous steps back by it.
	 */
	private int wordListCount = 10;
	private boolean showDefinition = true;
	private boolean showSynonym = true;
	private boolean showAntonym = true;
	private boolean showExample = true;
	private boolean showReadCount = true;
	private boolean verified = false;
	
	public int getWordListCount(){
		return wordListCount;
	}
	
	public void setWordListCount(int wordListCount){
		this.wordListCount = wordListCount;
	}
	
	public boolean GetShowDefinition(){
		return showDefinition;
	}
	
	public void SetShowDefinition(boolean show){
		showDefinition = show;
	}
	
	public boolean GetShowSynonym(){
		return showSynonym;
	}
	
	public void SetShowSynonym(boolean show){
		showSynonym = show;
	}
	
	public boolean GetShowAntonym(){
		return showAntonym;
	}
	
	public void setShowAntonym(boolean show){
		showAntonym = show;
	}
	
	public boolean GetShowExample(){
		return showExample;
	}
	
	public void SetShowExample(boolean show){
		showExample = show;
	}
	
	public boolean GetShowReadCount(){
		return showReadCount;
	}
	
	public void SetShowReadCount(boolean show){
		showReadCount = show;
	}
	
	public boolean GetVerified(){
		return verified;
	}
	
	/**
	 * CommonData.verified follows the stored setting.
	 */
	public void SetVerified(boolean verified){
		this.verified = verified;
		// Setting both keeps screens that read the static flag in step with this object, whether
		// the value comes from storage or from a new key.
		CommonData.verified = verified;
	}
}
