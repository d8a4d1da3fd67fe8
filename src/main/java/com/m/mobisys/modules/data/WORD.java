package com.m.mobisys.modules.data;

/**
 * A dictionary word: its line in the dictionary and the fields of that line (word, type,
 * definition, synonym, antonym, example; only the word when loaded without the whole entry), and
 * its state record: read count, learnt status (1 learnt) and bookmark flag.
 */
public class WORD {
	
	private String[] fields = {""};
	private int line = -1;
	private int offset = -1;
	// -1 means the word has no state record
	private int recordId = -1;
	private int readCount = 0;
	private int status = 0;
	private boolean bookmarkStatus = false;
	
	public void setFields(String[] fields){
		this.fields = fields;
	}
	
	public String getWord(){
		return fields[0];
	}
	
	public String getType(){
		return fields[1];
	}
	
	public String getDefinition(){
		return fields[2];
	}
	
	public String getSynonym(){
		return fields[3];
	}
	
	public String getAntonym(){
		return fields[4];
	}
	
	public String getExample(){
		return fields[5];
	}
	
	public int getLine(){
		return line;
	}
	
	public void setLine(int line){
		this.line = line;
	}
	
	public int getOffset(){
		return offset;
	}
	
	public void setOffset(int offset){
		this.offset = offset;
	}
	
	public int getRecordId(){
		return recordId;
	}
	
	public void setRecordId(int recordId){
		this.recordId = recordId;
	}
	
	public int getReadCount(){
		return readCount;
	}
	
	public void setReadCount(int readCount){
		this.readCount = readCount;
	}
	
	public int getStatus(){
		return status;
	}
	
	public void setStatus(int status){
		this.status = status;
	}
	
	public boolean getBookmarkStatus(){
		return bookmarkStatus;
	}
	
	public void setBookmarkStatus(boolean bookmarkStatus){
		this.bookmarkStatus = bookmarkStatus;
	}
}
