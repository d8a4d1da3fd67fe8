/*
 * Builds one list screen from the owner in genericData and turns its commands into navigation:
 * each move creates a new screen through ScreenController with an owner and a selected row,
 * instead of changing the current list. The rows come from IMainController, which must already
 * hold the matching data (word page, questions, bookmarks or search results) before the screen is
 * made. Paging, marking unsolved and removing bookmarks change that controller state first and
 * then rebuild the list, so the list shows what the controller held when it was created.
 */
package com.m.mobisys.display;

import com.m.mobisys.apps.CommonData;
import com.m.mobisys.controller.IMainController;
import com.m.mobisys.modules.data.QUESTION;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;

import java.util.Hashtable;

/**
 * The list screens: a word page (READ_MODE), the question types (QUESTION_TYPE), the questions of
 * a type (ANTONYM_QUESTION to SC_QUESTION), the bookmarks (SHOW_BOOKMARK) and the search results
 * (SEARCH_WORD). Choosing a row opens it in GenericForm.
 */
public class GenericList extends ScreenBase {
	
	ScreenController screenController = null;
	IMainController iMainController = null;
	
	/**
	 * Decides which rows and commands this screen gets; it stays -1 until init reads it.
	 */
	short owner = -1;
	List list = null;
	
	/**
	 * genericData is a Hashtable with a Short under "Owner" and the row to select, an Integer,
	 * under "Index".
	 */
	public void init(ScreenController screenCtrl, IMainController mainCtrl, Object genericData) {
		screenController = screenCtrl;
		iMainController = mainCtrl;
		
		Hashtable htTemp = (Hashtable) genericData;
		owner = ((Short) htTemp.get("Owner")).shortValue();
		// ScreenController puts the List at index 0 of the content pane when it creates the
		// screen with type LIST.
		list = (List) screenController.screen.getContentPane().getComponentAt(0);
		
		addCommands();
		addComponents();
		// The row is selected only after the rows exist, so the index from the caller must fall
		// within the list just filled.
		list.setSelectedIndex(((Integer) htTemp.get("Index")).intValue());
		list.addActionListener(this);
	}
	
	public void addCommands(){
		screenController.screen.addCommand(HelperCommand.showCommand);
		// Next and Previous appear only on a word page; question lists get Mark Unsolved and the
		// bookmark list gets Remove Bookmark.
		if(owner == UIConstants.READ_MODE){
			screenController.screen.addCommand(HelperCommand.nextCommand);
			screenController.screen.addCommand(HelperCommand.previousCommand);
		}
		else if(owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.ANALOGY_QUESTION ||
				owner == UIConstants.SC_QUESTION){
			screenController.screen.addCommand(HelperCommand.markunsolvedCommand);
		}
		else if(owner == UIConstants.SHOW_BOOKMARK){
			screenController.screen.addCommand(HelperCommand.removebookmarkCommand);
		}
		screenController.screen.addCommand(HelperCommand.backCommand);
	}
	
	public void removeCommands(){
	}
	
	public void addComponents(){
		if(owner == UIConstants.READ_MODE){
			for(int i = 0; i < iMainController.getCount(owner); i++)
				addItem(iMainController.getWordAtIndex(i, false).getWord(), null);
		}
		else if(owner == UIConstants.QUESTION_TYPE){
			addItem("Antonym", HelperDisplay.antonymImage);
			addItem("Analogy", HelperDisplay.analogyImage);
			addItem("Sentence Completion", HelperDisplay.SCImage);
		}
		else if(owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.ANALOGY_QUESTION ||
				owner == UIConstants.SC_QUESTION){
			for(int i = 0; i < iMainController.getCount(owner); i++){
				QUESTION question = iMainController.getQuestionAtIndex(i);
				// 0 means unanswered; any other answer is compared with the correct option to pick
				// the icon.
				if(question.getUserAnswer() == 0)
					addItem(question.getQuestion(), HelperDisplay.noAnswer);
				else if(question.getUserAnswer() == question.getAnswer())
					addItem(question.getQuestion(), HelperDisplay.correctAnswer);
				else
					addItem(question.getQuestion(), HelperDisplay.incorrectAnswer);
			}
		}
		else if(owner == UIConstants.SHOW_BOOKMARK){
			for(int i = 0; i < iMainController.getBookmarkCount(); i++)
				addItem(iMainController.getBookmarkAtIndex(i).getWord().getWord(), HelperDisplay.bookmarkImage);
		}
		else if(owner == UIConstants.SEARCH_WORD){
			for(int i = 0; i < iMainController.getCount(owner); i++)
				addItem(iMainController.loadWordAtIndex(i).getWord(), null);
		}
	}
	
	private void addItem(String text, Image icon){
		Label label = new Label(text);
		label.setIcon(icon);
		list.addItem(label);
	}
	
	public void removeComponents(){
	}
	
	public void destroy(){
	}
	
	/**
	 * FIRE on the list comes without a command and works as Show.
	 */
	public void actionPerformed(ActionEvent action) {
		Command command = action.getCommand();
		int selected = list.getSelectedIndex();
		
		if(command == null || command == HelperCommand.showCommand){
			if(owner == UIConstants.QUESTION_TYPE){
				// the rows are the types 12 (antonym), 13 (analogy) and 14 (sentence completion)
				short type = (short) (UIConstants.ANTONYM_QUESTION + selected);
				// The questions are loaded before the list is created, because the new screen
				// reads them in addComponents.
				iMainController.loadQuestions(type);
				create(UIConstants.GENERIC_LIST, type, 0);
			}
			else if(owner == UIConstants.READ_MODE){
				// A word page opens its word as SHOW_WORD; other lists open the form under their
				// own owner at the chosen row.
				create(UIConstants.GENERIC_FORM, UIConstants.SHOW_WORD, selected);
			}
			else{
				create(UIConstants.GENERIC_FORM, owner, selected);
			}
		}
		else if(command == HelperCommand.nextCommand){
			int count = iMainController.getCount(owner);
			// The next page starts right after this one: a page that starts at record 21 and holds
			// 10 words gives 31.
			int start = iMainController.getWordAtIndex(0, false).getRecordId() + count;
			// Reading the word just past the page shows whether more follow, because past the
			// dictionary's end the word has record id -1.
			if(iMainController.getWordAtIndex(count, false).getRecordId() == -1){
				Dialog.show("Last Word", "You are at last word in the list", "ok", null);
			}
			// unregistered copies may not open a page past record 30
			else if(!CommonData.verified && start > 30){
				Dialog.show("Not Registered", "To Register the application for this mobile please visit www.vendor.example", "ok", null);
			}
			else{
				iMainController.FillWordList(start);
				create(UIConstants.GENERIC_LIST, owner, 0);
			}
		}
		else if(command == HelperCommand.previousCommand){
			int first = iMainController.getWordAtIndex(0, false).getRecordId();
			if(first == 1){
				Dialog.show("First Word", "You are at first word in the list", "ok", null);
			}
			else{
				// Steps back by one List Count but not below record 1: a first record of 11 with a
				// count of 10 gives 1, and a first record of 5 also gives 1.
				iMainController.FillWordList(Math.max(1, first - iMainController.getSettings().getWordListCount()));
				create(UIConstants.GENERIC_LIST, owner, 0);
			}
		}
		else if(command == HelperCommand.markunsolvedCommand){
			// Clears every loaded answer to 0, stores them, and rebuilds the list so every row
			// shows the unanswered icon.
			iMainController.updateUserAnswer(owner, true);
			create(UIConstants.GENERIC_LIST, owner, selected);
		}
		else if(command == HelperCommand.removebookmarkCommand){
			iMainController.deleteBookmark(selected);
			// When the last bookmark is gone the main screen returns; otherwise the selection is
			// kept but clamped, so removing row 2 of 3 selects row 1.
			if(iMainController.getBookmarkCount() == 0)
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			else
				create(UIConstants.GENERIC_LIST, owner, Math.min(selected, iMainController.getBookmarkCount() - 1));
		}
		else if(command == HelperCommand.backCommand){
			if(owner == UIConstants.ANTONYM_QUESTION || 
					owner == UIConstants.ANALOGY_QUESTION ||
					owner == UIConstants.SC_QUESTION){
				// the answers are stored when their list is left
				iMainController.updateUserAnswer(owner, false);
				// The third argument selects this type's row in the type list: ANTONYM_QUESTION
				// gives row 0.
				create(UIConstants.GENERIC_LIST, UIConstants.QUESTION_TYPE, owner - UIConstants.ANTONYM_QUESTION);
			}
			else if(owner == UIConstants.SEARCH_WORD){
				create(UIConstants.GENERIC_FORM, UIConstants.SEARCH_SCREEN, 0);
			}
			else{
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
	}
	
	/**
	 * Opens a list (LIST) or a form (FORM) of that owner at that row.
	 */
	private void create(short className, short screenOwner, int index){
		Hashtable htTemp = new Hashtable();
		htTemp.put("Owner", new Short(screenOwner));
		htTemp.put("Index", new Integer(index));
		// The screen type follows the class: GENERIC_LIST is made as LIST so init finds its List
		// component, and any other class is made as FORM.
		screenController.create(className, htTemp, className == UIConstants.GENERIC_LIST ? UIConstants.LIST : UIConstants.FORM);
	}
}
