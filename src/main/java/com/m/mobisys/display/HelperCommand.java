/*
 * Holds one shared Command object per soft-key label in public static fields, so every screen that
 * uses, say, the Back command adds the same instance.
 */
package com.m.mobisys.display;

import com.sun.lwuit.Command;

public class HelperCommand
{
     /**
      * The fields are not final, so assigning a new Command to one changes what every later reader
      * of that field gets.
      */
     public static Command showCommand = new Command("Show");
     public static Command nextCommand = new Command("Next");
     public static Command previousCommand = new Command("Previous");
     public static Command backCommand = new Command("Back");
     public static Command OKCommand = new Command("Ok");
     public static Command markunsolvedCommand = new Command("Mark Unsolved");
     public static Command bookMarkCommand = new Command("Bookmark Word");
	 public static Command removebookmarkCommand = new Command("Remove Bookmark");
     public static Command showAnsCommand = new Command("Show Answer");
     public static Command saveCommand = new Command("Save");
     public static Command mainMenuCommand = new Command("Main Menu");
     public static Command shortcutCommand = new Command("Shortcut Keys");
     public static Command sendMsgCommand = new Command("Send");
     public static Command callCommand = new Command("Call");

}
