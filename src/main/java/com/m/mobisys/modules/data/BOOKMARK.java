package com.m.mobisys.modules.data;

/**
 * A bookmark record: the word's dictionary line and offset and its state record id, with the
 * WORD it was loaded with.
 */
public class BOOKMARK {
	
	private int recordId = -1;
	private int bookmarkLine = -1;
	private int offset = -1;
	private int wordRecordId = -1;
	private WORD word = null;
	
	public int getRecordId(){
		return recordId;
	}
	
	public void setRecordId(int recordId){
		this.recordId = recordId;
	}
	
	public int getBookmarkLine(){
		return bookmarkLine;
	}
	
	public void setBookmarkLine(int bookmarkLine){
		this.bookmarkLine = bookmarkLine;
	}
	
	public int getOffset(){
		return offset;
	}
	
	public void setOffset(int offset){
		this.offset = offset;
	}
	
	public int getWordRecordId(){
		return wordRecordId;
	}
	
	public void setWordRecordId(int wordRecordId){
		this.wordRecordId = wordRecordId;
	}
	
	public WORD getWord(){
		return word;
	}
	
	public void setWord(WORD word){
		this.word = word;
	}
}
