package com.m.mobisys.modules.data;

/**
 * A question: its line's fields (question, four options, the correct option 1 to 4, reason) and
 * the option the user chose, 0 when none.
 */
public class QUESTION {
	
	private String[] fields = null;
	private int userAnswer = 0;
	
	public QUESTION(String[] fields){
		this.fields = fields;
	}
	
	public String getQuestion(){
		return fields[0];
	}
	
	public String getOption1(){
		return fields[1];
	}
	
	public String getOption2(){
		return fields[2];
	}
	
	public String getOption3(){
		return fields[3];
	}
	
	public String getOption4(){
		return fields[4];
	}
	
	public int getAnswer(){
		return Integer.parseInt(fields[5]);
	}
	
	public String getReason(){
		return fields[6];
	}
	
	public int getUserAnswer(){
		return userAnswer;
	}
	
	public void setUserAnswer(int userAnswer){
		this.userAnswer = userAnswer;
	}
}
