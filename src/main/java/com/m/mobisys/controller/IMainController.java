/*
 * Declares what the screens call on the controller, which keeps the word page, bookmark list,
 * question list and search results between calls; a screen fills one of these first (FillWordList,
 * FillBookmarkList, loadQuestions or searchWord) and then reads it by index.
 */
package com.m.mobisys.controller;

import com.m.mobisys.modules.data.BOOKMARK;
import com.m.mobisys.modules.data.QUESTION;
import com.m.mobisys.modules.data.SETTINGS;
import com.m.mobisys.modules.data.WORD;

/**
 * What the screens ask of the controller: the loaded word page, bookmarks, questions, search
 * results and the settings.
 */
public interface IMainController {
	
	public SETTINGS getSettings();
	
	public void setCount(int count);
	
	public int getStartRecordId();
	
	public void FillWordList(int startRecordId);
	
	public WORD getWordAtIndex(int index, boolean full);
	
	/**
	 * Owner picks the list counted: the word page, the search results or the loaded questions.
	 */
	public int getCount(short owner);
	
	public void updateWord(WORD word);
	
	public void insertBookmark(BOOKMARK bookmark);
	
	public int getStartBookmarkId();
	
	public boolean FillBookmarkList(int startBookmarkId);
	
	public BOOKMARK getBookmarkAtIndex(int index);
	
	public int getBookmarkCount();
	
	public void deleteBookmark(int index);
	
	public void loadQuestions(short owner);
	
	public QUESTION getQuestionAtIndex(int index);
	
	public void updateUserAnswer(short owner, boolean reset);
	
	public boolean searchWord(String text, short type);
	
	public WORD loadWordAtIndex(int index);
}
