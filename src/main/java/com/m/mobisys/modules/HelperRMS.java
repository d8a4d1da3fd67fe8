package com.m.mobisys.modules;

import com.m.mobisys.display.UIConstants;
import com.m.mobisys.modules.data.BOOKMARK;
import com.m.mobisys.modules.data.QUESTION;
import com.m.mobisys.modules.data.SETTINGS;
import com.m.mobisys.modules.data.WORD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The dictionary resource and the record stores. Every record is a row of ints: "offsets" the
 * byte offset of each dictionary line, "words" one state record per word (record id = line + 1:
 * read count, learnt status, bookmark flag), "bookmarks" (line, offset, word record id),
 * "answers12" to "answers14" the chosen option of each question, "settings" the settings.
 */
public class HelperRMS {
	
	private static int[] offsets = new int[0];
	
	/**
	 * Reads the offsets, or on a first run finds them in the dictionary and makes the words' state
	 * records.
	 */
	public static void loadOffsets(){
		try{
			int[] stored = read("offsets", 1);
			if(stored != null){
				offsets = stored;
				return;
			}
			Vector found = new Vector();
			InputStream in = HelperRMS.class.getResourceAsStream("/words.txt");
			int offset = 0;
			// the dictionary is ASCII, one byte a character
			for(String line = readLine(in); line != null; line = readLine(in)){
				found.addElement(new Integer(offset));
				offset += line.length() + 1;
				if(read("words", found.size()) == null)
					write("words", 0, new int[]{0, 0, 0});
			}
			in.close();
			offsets = new int[found.size()];
			for(int i = 0; i < offsets.length; i++)
				offsets[i] = ((Integer) found.elementAt(i)).intValue();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void InsertOffset(){
		try{
			write("offsets", 1, offsets);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static int getWordCount(){
		return offsets.length;
	}
	
	/**
	 * The word on that line of the dictionary with its state; full asks for the whole entry, else
	 * only the word is read. Past the dictionary's end the word has no record (-1).
	 */
	public static WORD getWord(int line, boolean full){
		WORD word = new WORD();
		if(line >= offsets.length)
			return word;
		try{
			InputStream in = HelperRMS.class.getResourceAsStream("/words.txt");
			in.skip(offsets[line]);
			word.setFields(split(readLine(in), full ? 6 : 1));
			in.close();
			int[] state = read("words", line + 1);
			word.setLine(line);
			word.setOffset(offsets[line]);
			word.setRecordId(line + 1);
			word.setReadCount(state[0]);
			word.setStatus(state[1]);
			word.setBookmarkStatus(state[2] == 1);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return word;
	}
	
	public static void updateWord(WORD word){
		try{
			write("words", word.getRecordId(), new int[]{word.getReadCount(), word.getStatus(), word.getBookmarkStatus() ? 1 : 0});
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void insertBookmark(BOOKMARK bookmark){
		try{
			write("bookmarks", 0, new int[]{bookmark.getBookmarkLine(), bookmark.getOffset(), bookmark.getWordRecordId()});
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * The bookmarks from record id start on, each with its word.
	 */
	public static Vector loadBookmarks(int start){
		Vector bookmarks = new Vector();
		try{
			RecordStore rs = RecordStore.openRecordStore("bookmarks", true);
			int next = rs.getNextRecordID();
			rs.closeRecordStore();
			for(int id = start; id < next; id++){
				int[] values = read("bookmarks", id);
				// a removed bookmark leaves its record id empty
				if(values != null){
					BOOKMARK bookmark = new BOOKMARK();
					bookmark.setRecordId(id);
					bookmark.setBookmarkLine(values[0]);
					bookmark.setOffset(values[1]);
					bookmark.setWordRecordId(values[2]);
					bookmark.setWord(getWord(values[0], true));
					bookmarks.addElement(bookmark);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return bookmarks;
	}
	
	public static void deleteBookmark(BOOKMARK bookmark){
		try{
			RecordStore rs = RecordStore.openRecordStore("bookmarks", true);
			rs.deleteRecord(bookmark.getRecordId());
			rs.closeRecordStore();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * The questions of owner 12 (antonym), 13 (analogy) or 14 (sentence completion), with the
	 * stored answers.
	 */
	public static Vector loadQuestions(short owner){
		Vector questions = new Vector();
		String[] files = {"/antonym.txt", "/analogy.txt", "/sentencecompletion.txt"};
		try{
			InputStream in = HelperRMS.class.getResourceAsStream(files[owner - UIConstants.ANTONYM_QUESTION]);
			for(String line = readLine(in); line != null; line = readLine(in))
				questions.addElement(new QUESTION(split(line, 7)));
			in.close();
			int[] answers = read("answers" + owner, 1);
			for(int i = 0; answers != null && i < answers.length; i++)
				((QUESTION) questions.elementAt(i)).setUserAnswer(answers[i]);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return questions;
	}
	
	public static void storeAnswers(short owner, Vector questions){
		int[] answers = new int[questions.size()];
		for(int i = 0; i < answers.length; i++)
			answers[i] = ((QUESTION) questions.elementAt(i)).getUserAnswer();
		try{
			write("answers" + owner, 1, answers);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Leaves the settings as they are when none are stored.
	 */
	public static void loadSettings(SETTINGS settings){
		try{
			int[] values = read("settings", 1);
			if(values != null){
				settings.setWordListCount(values[0]);
				settings.SetShowDefinition(values[1] == 1);
				settings.SetShowSynonym(values[2] == 1);
				settings.setShowAntonym(values[3] == 1);
				settings.SetShowExample(values[4] == 1);
				settings.SetShowReadCount(values[5] == 1);
				settings.SetVerified(values[6] == 1);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public static void storeSettings(SETTINGS settings){
		try{
			write("settings", 1, new int[]{settings.getWordListCount(),
					settings.GetShowDefinition() ? 1 : 0,
					settings.GetShowSynonym() ? 1 : 0,
					settings.GetShowAntonym() ? 1 : 0,
					settings.GetShowExample() ? 1 : 0,
					settings.GetShowReadCount() ? 1 : 0,
					settings.GetVerified() ? 1 : 0});
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * The record's ints, or null when the store has no record of that id.
	 */
	private static int[] read(String name, int id) throws RecordStoreException, IOException{
		RecordStore rs = RecordStore.openRecordStore(name, true);
		try{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
			int[] values = new int[rs.getRecordSize(id) / 4];
			for(int i = 0; i < values.length; i++)
				values[i] = in.readInt();
			return values;
		}catch(InvalidRecordIDException ex){
			return null;
		}finally{
			rs.closeRecordStore();
		}
	}
	
	/**
	 * Sets record id, or adds a record when the store has not reached that id (0 always adds).
	 */
	private static void write(String name, int id, int[] values) throws RecordStoreException, IOException{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		for(int i = 0; i < values.length; i++)
			out.writeInt(values[i]);
		byte[] data = bytes.toByteArray();
		RecordStore rs = RecordStore.openRecordStore(name, true);
		if(id > 0 && id < rs.getNextRecordID())
			rs.setRecord(id, data, 0, data.length);
		else
			rs.addRecord(data, 0, data.length);
		rs.closeRecordStore();
	}
	
	/**
	 * The next line without its end, or null at the end of the stream.
	 */
	private static String readLine(InputStream in) throws IOException{
		int c = in.read();
		if(c < 0)
			return null;
		StringBuffer line = new StringBuffer();
		for(; c >= 0 && c != '\n'; c = in.read())
			line.append((char) c);
		return line.toString();
	}
	
	/**
	 * The first count fields of a line whose fields are separated by '|'.
	 */
	private static String[] split(String line, int count){
		String[] fields = new String[count];
		int start = 0;
		for(int i = 0; i < count; i++){
			int end = line.indexOf('|', start);
			if(end < 0)
				end = line.length();
			fields[i] = line.substring(start, end);
			start = end + 1;
		}
		return fields;
	}
}
