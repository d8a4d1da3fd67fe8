package com.m.mobisys.controller;

import com.m.mobisys.apps.CommonData;
import com.m.mobisys.display.ScreenController;
import com.m.mobisys.display.UIConstants;
import com.m.mobisys.modules.HelperRMS;
import com.m.mobisys.modules.data.BOOKMARK;
import com.m.mobisys.modules.data.QUESTION;
import com.m.mobisys.modules.data.SETTINGS;
import com.m.mobisys.modules.data.WORD;

import java.util.Vector;

public class MainController implements IMainController {
	
	ScreenController screenController = null;
	SETTINGS settings = new SETTINGS();
	
	// the word page: record id of its first word and how many words it holds
	int pageStart = 1;
	int pageCount = 0;
	Vector bookmarks = new Vector();
	Vector questions = new Vector();
	// dictionary lines of the search results
	Vector results = new Vector();
	
	public MainController(ScreenController screenCtrl){
		screenController = screenCtrl;
	}
	
	public void loadSettings(){
		HelperRMS.loadSettings(settings);
		CommonData.verified = settings.GetVerified();
	}
	
	public void storeSettings(){
		HelperRMS.storeSettings(settings);
	}
	
	public SETTINGS getSettings(){
		return settings;
	}
	
	public void setCount(int count){
		settings.setWordListCount(count);
	}
	
	/**
	 * The record id of the first word not marked learnt, 1 when every word is learnt.
	 */
	public int getStartRecordId(){
		for(int line = 0; line < HelperRMS.getWordCount(); line++){
			if(HelperRMS.getWord(line, false).getStatus() != 1)
				return line + 1;
		}
		return 1;
	}
	
	/**
	 * Loads the page of List Count words that starts at that record id.
	 */
	public void FillWordList(int startRecordId){
		pageStart = startRecordId;
		pageCount = Math.min(settings.getWordListCount(), HelperRMS.getWordCount() - startRecordId + 1);
	}
	
	/**
	 * Word start + index of the page, read from the dictionary even past the page's end.
	 */
	public WORD getWordAtIndex(int index, boolean full){
		return HelperRMS.getWord(pageStart - 1 + index, full);
	}
	
	public int getCount(short owner){
		if(owner == UIConstants.READ_MODE || owner == UIConstants.SHOW_WORD)
			return pageCount;
		if(owner == UIConstants.SEARCH_WORD)
			return results.size();
		return questions.size();
	}
	
	public void updateWord(WORD word){
		HelperRMS.updateWord(word);
	}
	
	public void insertBookmark(BOOKMARK bookmark){
		HelperRMS.insertBookmark(bookmark);
	}
	
	/**
	 * Bookmark record ids start at 1.
	 */
	public int getStartBookmarkId(){
		return 1;
	}
	
	public boolean FillBookmarkList(int startBookmarkId){
		bookmarks = HelperRMS.loadBookmarks(startBookmarkId);
		return bookmarks.size() > 0;
	}
	
	public BOOKMARK getBookmarkAtIndex(int index){
		return (BOOKMARK) bookmarks.elementAt(index);
	}
	
	public int getBookmarkCount(){
		return bookmarks.size();
	}
	
	/**
	 * Deletes the bookmark and clears its word's bookmark flag.
	 */
	public void deleteBookmark(int index){
		BOOKMARK bookmark = getBookmarkAtIndex(index);
		HelperRMS.deleteBookmark(bookmark);
		WORD word = HelperRMS.getWord(bookmark.getBookmarkLine(), false);
		word.setBookmarkStatus(false);
		HelperRMS.updateWord(word);
		bookmarks.removeElementAt(index);
	}
	
	public void loadQuestions(short owner){
		questions = HelperRMS.loadQuestions(owner);
	}
	
	public QUESTION getQuestionAtIndex(int index){
		return (QUESTION) questions.elementAt(index);
	}
	
	/**
	 * Stores the answers of the loaded questions, cleared first when reset is true.
	 */
	public void updateUserAnswer(short owner, boolean reset){
		for(int i = 0; reset && i < questions.size(); i++)
			getQuestionAtIndex(i).setUserAnswer(0);
		HelperRMS.storeAnswers(owner, questions);
	}
	
	/**
	 * Finds the words that start with text, in any case: all of them (SEARCH_TYPE_ALL), those read
	 * at least once (SEARCH_TYPE_HISTORY) or those not marked learnt (SEARCH_TYPE_NOT_LEARNED).
	 */
	public boolean searchWord(String text, short type){
		results = new Vector();
		String prefix = text.toLowerCase();
		for(int line = 0; line < HelperRMS.getWordCount(); line++){
			WORD word = HelperRMS.getWord(line, false);
			if(word.getWord().toLowerCase().startsWith(prefix)
					&& (type == UIConstants.SEARCH_TYPE_ALL
					|| type == UIConstants.SEARCH_TYPE_HISTORY && word.getReadCount() > 0
					|| type == UIConstants.SEARCH_TYPE_NOT_LEARNED && word.getStatus() != 1))
				results.addElement(new Integer(line));
		}
		return results.size() > 0;
	}
	
	public WORD loadWordAtIndex(int index){
		return HelperRMS.getWord(((Integer) results.elementAt(index)).intValue(), true);
	}
}
