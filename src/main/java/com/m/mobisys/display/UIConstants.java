/*
 * Defines the short ids passed between screens. FORM and LIST choose the form kind in
 * ScreenController.create, and MAIN_SCREEN, GENERIC_FORM and GENERIC_LIST choose the ScreenBase
 * class. The rest serve as Owner values naming what a generic screen shows.
 */
package com.m.mobisys.display;

public class UIConstants
{
     /**
      * Ids are compared with ==, so a new one must not reuse a value already in this class.
      */
     public static final short FORM                 = 0;
     public static final short LIST                 = 1;
	 public static final short MAIN_SCREEN          = 3;
     public static final short GENERIC_LIST         = 4;
     public static final short READ_MODE            = 5;
     public static final short QUESTION_TYPE        = 6;
     public static final short SHOW_WORD            = 7;
     public static final short SHOW_QUESTION        = 8;
     public static final short SETTINGS_SCREEN      = 10;

     
     //---------------SCREEN IDs FOR GENERIC FORM------------------------------
     public static final short GENERIC_FORM         = 11;
     public static final short ANTONYM_QUESTION     = 12;
     public static final short ANALOGY_QUESTION     = 13;
     public static final short SC_QUESTION          = 14;     
     public static final short SHOW_BOOKMARK        = 15;
     public static final short SEARCH_SCREEN        = 16;
     public static final short SEARCH_WORD          = 17;
     public static final short SEARCH_TYPE_ALL            = 18;
     public static final short SEARCH_TYPE_HISTORY        = 19;
     public static final short SEARCH_TYPE_NOT_LEARNED    = 20;
	 public static final short LICENSE_KEY_CHECK   = 21;
     public static final short KEY_CODE   = 22;
	 //---------------SCREEN IDs FOR GENERIC FORM------------------------------
	 
	 //---------------SCREEN IDs FOR VOCABOL APPLICATION INFO-------------------   
	 public static final short VOCABOL_ABOUT          = 23;
	 /**
	  * VOCABOL_ABOUT, RECOMMEND_FRIEND and CALL_HELPLINE are the Owner values MainScreen sends
	  * with GENERIC_FORM for its About, Recommend and Call Helpline items.
	  */
	 public static final short RECOMMEND_FRIEND       = 24;
	 public static final short CALL_HELPLINE       	  = 25;
	 //---------------SCREEN IDs FOR VOCABOL APPLICATION INFO-------------------   
}
