/*
 * Drives one multi-purpose form whose commands, content and key handling all switch on the owner
 * code taken from the Hashtable passed to init. Word, bookmark and search-result screens show one
 * word with its enabled fields and a learnt check box. Question screens show a question with four
 * options. The remaining owners build settings, search, license, code, about, recommend and call
 * screens. Navigation moves the shared index field and calls updateComponents, which clears the
 * content and rebuilds it through addComponents. Because actionPerformed and the save helpers read
 * input back by position, the order in which addComponents adds components must match those reads.
 */
package com.m.mobisys.display;

import com.m.mobisys.apps.CommonData;
import com.m.mobisys.apps.HelperApp;
import com.m.mobisys.controller.IMainController;
import com.m.mobisys.modules.HelperRMS;
import com.m.mobisys.modules.data.BOOKMARK;
import com.m.mobisys.modules.data.QUESTION;
import com.m.mobisys.modules.data.WORD;
import com.sun.lwuit.ButtonGroup;
import com.sun.lwuit.CheckBox;
import com.sun.lwuit.Component;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Label;
import com.sun.lwuit.RadioButton;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class GenericForm extends ScreenBase implements KeyPressedListener{
	
	ScreenController screenController = null;
	IMainController iMainController = null;
	
	/**
	 * Screen kind read from the "Owner" entry in init; every branch in the form tests it, and it
	 * stays -1 until init runs.
	 */
	short owner = -1;
	Object objGeneric = null;
	/**
	 * Position of the shown word, bookmark, search result or question; it is set from "Index" only
	 * for those owners and moved by the next and previous helpers, which keep it between 0 and the
	 * count minus one.
	 */
	int index = 0;
	
	/**
	 * Expects genericData to be a Hashtable with a Short under "Owner", and for the word,
	 * bookmark, search-result and question owners also an Integer under "Index"; a missing or
	 * differently typed entry fails the cast or unboxing. Owner and index must be set before
	 * addCommands and addComponents run, since both branch on them.
	 */
	public void init(ScreenController screenCtrl, IMainController mainCtrl, Object genericData) {
		screenController = screenCtrl;
		iMainController = mainCtrl;
		
		objGeneric = genericData;
		Hashtable htTemp = (Hashtable) genericData;
		owner = ((Short)htTemp.get("Owner")).shortValue();
		
		if(owner == UIConstants.SHOW_WORD ||
				owner == UIConstants.SHOW_BOOKMARK || 
				owner == UIConstants.SEARCH_WORD ||
				owner == UIConstants.ANALOGY_QUESTION || 
				owner == UIConstants.ANTONYM_QUESTION ||
				owner == UIConstants.SC_QUESTION ){
			index = ((Integer)htTemp.get("Index")).intValue();
		}
		
		addCommands();		
		addComponents();	
	}
	
	/**
	 * Rebuilds the content for the current index: all components are removed and the layout
	 * revalidated, then addComponents repopulates from scratch, so positional reads see only the
	 * new word or question. addCommands is not called again, so commands are not added a second
	 * time.
	 */
	public void updateComponents(){
		screenController.screen.removeAll();
		screenController.screen.revalidate();
		
		addComponents();
		
		screenController.screen.show();
		
	}
	
	/**
	 * Each owner gets its own command set; word and question screens share next, previous, main
	 * menu, shortcut and back, with show-answer only for questions and bookmark only for plain or
	 * searched words, not for the bookmark list itself.
	 */
	public void addCommands(){
		if(owner == UIConstants.SHOW_WORD ||
				owner == UIConstants.SHOW_BOOKMARK || 
				owner == UIConstants.SEARCH_WORD ||
				owner == UIConstants.ANALOGY_QUESTION ||
				owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.SC_QUESTION){
			screenController.screen.addCommand(HelperCommand.nextCommand);
			screenController.screen.addCommand(HelperCommand.previousCommand);
			if(owner == UIConstants.ANALOGY_QUESTION || 
					owner == UIConstants.ANTONYM_QUESTION ||
					owner == UIConstants.SC_QUESTION){
				screenController.screen.addCommand(HelperCommand.showAnsCommand);
			}
			if(owner == UIConstants.SHOW_WORD || owner == UIConstants.SEARCH_WORD)
				screenController.screen.addCommand(HelperCommand.bookMarkCommand);
			screenController.screen.addCommand(HelperCommand.mainMenuCommand);
			screenController.screen.addCommand(HelperCommand.shortcutCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}
		else if(owner == UIConstants.SEARCH_SCREEN){
			screenController.screen.addCommand(HelperCommand.OKCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}
		else if(owner == UIConstants.SETTINGS_SCREEN){
			screenController.screen.addCommand(HelperCommand.saveCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}
		else if(owner == UIConstants.KEY_CODE){
			screenController.screen.addCommand(HelperCommand.OKCommand);		
		}
		else if(owner == UIConstants.LICENSE_KEY_CHECK){
			screenController.screen.addCommand(HelperCommand.OKCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}
		else if(owner == UIConstants.VOCABOL_ABOUT){
			screenController.screen.addCommand(HelperCommand.OKCommand);
		}
		else if(owner == UIConstants.RECOMMEND_FRIEND){
			screenController.screen.addCommand(HelperCommand.sendMsgCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}
		else if(owner == UIConstants.CALL_HELPLINE){
			screenController.screen.addCommand(HelperCommand.callCommand);
			screenController.screen.addCommand(HelperCommand.backCommand);
		}			
	}
	
	public void removeCommands(){
	}
	
	/**
	 * Builds the content for the current owner, and later handlers cast components by position, so
	 * each branch's add order matters: search has label 0, text field 1 and radio buttons 2 to 4;
	 * settings has label 0, list counts 1 to 4, label 5 and check boxes 6 to 10; questions have
	 * text 0 and options 1 to 4; license has label 0 and field 1; recommend has label 0, number 1
	 * and message 2.
	 */
	public void addComponents(){
		if(owner == UIConstants.SHOW_WORD ||
				owner == UIConstants.SHOW_BOOKMARK || 
				owner == UIConstants.SEARCH_WORD){
			screenController.screen.setTitle("Show Word");
			
			Style st = new Style();
			st.setFgColor(255);
			
			WORD word = getWord();			
			
			// Shows the count the reader is on now: the stored count is raised only by
			// updateStatus when the word is left, so a stored count of 2 displays as reading the
			// 3rd time.
			int readCount = word.getReadCount() + 1;
			String title = null;
			// Words with record id -1 get only the plain word as title and, further down, no
			// learnt check box.
			if(word.getRecordId() != -1){
				if(iMainController.getSettings().GetShowReadCount()){
					// Picks the ordinal suffix by exact count: 1 gives st, 2 gives nd, 3 gives rd
					// and any other value th, e.g. 4th.
					if(readCount == 1){
						title = word.getWord() + " (Reading " + readCount + "st time)";
					}
					else if(readCount == 2){
						title = word.getWord() + " (Reading " + readCount + "nd time)";
					}
					else if(readCount == 3){
						title = word.getWord() + " (Reading " + readCount + "rd time)";
					}
					else{
						title = word.getWord() + " (Reading " + readCount + "th time)";
					}
				}
				else{
					title = word.getWord();
				}
				
			}
			else{
				title = word.getWord();
			}
			screenController.screen.setTitle(title);
			
			// Type label lands at index 0; when definitions are on, their label and text follow at
			// 1 and 2, which the focus choice below relies on.
			Label type = new Label(word.getType());
			type.setStyle(st);
			screenController.screen.getContentPane().addComponent(type);
			
			// Each section appears only when its Show flag in the settings is on; the settings
			// screen edits these flags.
			if(iMainController.getSettings().GetShowDefinition()){
				Label def = new Label("Definition:");
				def.setStyle(st);
				screenController.screen.getContentPane().addComponent(def);
				TextArea definition = HelperDisplay.getTextArea(word.getDefinition(), screenController.screen, this); 
				screenController.screen.getContentPane().addComponent(definition);
			}
			
			if(iMainController.getSettings().GetShowSynonym()){
				Label syn = new Label("Synonym:");
				syn.setStyle(st);
				screenController.screen.getContentPane().addComponent(syn);
				TextArea synonym = HelperDisplay.getTextArea(word.getSynonym(), screenController.screen, this); 
				screenController.screen.getContentPane().addComponent(synonym);			
			}			
			
			if(iMainController.getSettings().GetShowAntonym()){
				Label ant = new Label("Antonym:");
				ant.setStyle(st);
				screenController.screen.getContentPane().addComponent(ant);
				TextArea antonym = HelperDisplay.getTextArea(word.getAntonym(),screenController.screen, this);
				screenController.screen.getContentPane().addComponent(antonym);
			}			
			
			if(iMainController.getSettings().GetShowExample()){
				Label ex = new Label("Example:");
				ex.setStyle(st);
				screenController.screen.getContentPane().addComponent(ex);
				TextArea example = HelperDisplay.getTextArea(word.getExample(), screenController.screen, this);
				screenController.screen.getContentPane().addComponent(example);
			}			
			
			// Captured so the anonymous check box can call back into this form.
			final GenericForm thisPtr = this;
			if(word.getRecordId() != -1){
				// forwards key presses to the form so navigation keys work while the check box has focus
				CheckBox cb = new CheckBox("Mark as Learnt"){
					public void keyPressed(int keyCode)   {
						thisPtr.keyPressed(keyCode);
						super.keyPressed(keyCode);
			        }				
				};
				// Status 1 is the learnt state; updateStatus writes 1 or 0 back from this box when
				// the user moves on.
				if(word.getStatus() == 1)
					cb.setSelected(true);
				screenController.screen.getContentPane().addComponent(cb);				
			}	

			// When definitions are shown, index 2 is the definition text area. With every Show
			// flag off, the last component takes the focus instead.
			screenController.screen.setFocused(screenController.screen.getContentPane().getComponentAt(Math.min(2, screenController.screen.getContentPane().getComponentCount() - 1)));
			// Brings the first component into view so each rebuilt word starts at its top, even
			// when focus went to a component further down.
			screenController.screen.scrollComponentToVisible(screenController.screen.getContentPane().getComponentAt(0));
		}else if(owner == UIConstants.SEARCH_SCREEN){
			
			// The text field and the three radio buttons are read back by position when OK is
			// pressed; All Words starts selected, so a search type is always chosen.
			TextField searchText = new TextField();
			Style st = searchText.getStyle();
			st.setBorder(Border.createRoundBorder(10, 10));
			searchText.setStyle(st);
			
			Style sty = new Style();
			sty.setFgColor(255);
			Label label = new Label("Enter Search Word:");
			label.setStyle(sty);
			
			screenController.screen.addComponent(label);
			screenController.screen.addComponent(searchText);
			
			ButtonGroup bg = new ButtonGroup();	
			RadioButton rb = new RadioButton("All Words");
			rb.setSelected(true);
			bg.add(rb);
			screenController.screen.addComponent(rb);
			
			rb = new RadioButton("History");
			bg.add(rb);
			screenController.screen.addComponent(rb);
			
			rb = new RadioButton("Not Learned Words");
			bg.add(rb);
			screenController.screen.addComponent(rb);
			
		}else if(owner == UIConstants.SETTINGS_SCREEN){
			screenController.screen.setTitle("Settings");
			
			Label listCnt = new Label("List Count");
			screenController.screen.addComponent(listCnt);
			
			// Only the button matching the stored list count is preselected; a stored value other
			// than 10, 20, 30 or 50 leaves none selected.
			ButtonGroup bg = new ButtonGroup();
			RadioButton rb;
			
			rb = new RadioButton("10");
			if(iMainController.getSettings().getWordListCount() == 10)
				rb.setSelected(true);	
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = new RadioButton("20");
			if(iMainController.getSettings().getWordListCount() == 20)
				rb.setSelected(true);			
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = new RadioButton("30");
			if(iMainController.getSettings().getWordListCount() == 30)
				rb.setSelected(true);			
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = new RadioButton("50");
			if(iMainController.getSettings().getWordListCount() == 50)
				rb.setSelected(true);			
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			CheckBox cb;
			
			// This label sits at content index 5, which is why save reads the check boxes from 6
			// to 10.
			Label readMode = new Label("Show in Read Mode");
			screenController.screen.addComponent(readMode);
			
			cb = new CheckBox("Definition");
			if(iMainController.getSettings().GetShowDefinition())
				cb.setSelected(true);
			screenController.screen.getContentPane().addComponent(cb);
			
			cb = new CheckBox("Synonym");
			if(iMainController.getSettings().GetShowSynonym())
				cb.setSelected(true);
			screenController.screen.getContentPane().addComponent(cb);
			
			cb = new CheckBox("Antonym");
			if(iMainController.getSettings().GetShowAntonym())
				cb.setSelected(true);
			screenController.screen.getContentPane().addComponent(cb);
			
			cb = new CheckBox("Example");
			if(iMainController.getSettings().GetShowExample())
				cb.setSelected(true);
			screenController.screen.getContentPane().addComponent(cb);
			
			cb = new CheckBox("Show Read Count");
			if(iMainController.getSettings().GetShowReadCount())
				cb.setSelected(true);
			screenController.screen.getContentPane().addComponent(cb);
			
		}else if(owner == UIConstants.ANALOGY_QUESTION || 
				owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.SC_QUESTION){
			
			// The question is fetched again on every rebuild, so an option picked earlier
			// reappears because updateUserAnswer stored it before leaving.
			QUESTION question = iMainController.getQuestionAtIndex(index);
			
			TextArea ques = HelperDisplay.getTextArea(question.getQuestion(), screenController.screen, this);			
			screenController.screen.addComponent(ques);
			
			ButtonGroup bg = new ButtonGroup();
			
			// Options go through getRadioButton so left and right keys still navigate while an
			// option holds focus; the ButtonGroup keeps at most one selected.
			RadioButton rb = getRadioButton(question.getOption1());
			if(question.getUserAnswer() == 1)
				rb.setSelected(true);
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = getRadioButton(question.getOption2());
			if(question.getUserAnswer() == 2)
				rb.setSelected(true);
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = getRadioButton(question.getOption3());
			if(question.getUserAnswer() == 3)
				rb.setSelected(true);
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			rb = getRadioButton(question.getOption4());
			if(question.getUserAnswer() == 4)
				rb.setSelected(true);
			bg.add(rb);
			screenController.screen.getContentPane().addComponent(rb);
			
			// Focus starts on the question text at index 0.
			screenController.screen.setFocused(screenController.screen.getContentPane().getComponentAt(0));
			
		}else if(owner == UIConstants.LICENSE_KEY_CHECK){			
			screenController.screen.setTitle("License Key");
			
			Label label = new Label("Enter License Key:");
			TextField text = new TextField();

			Style st = text.getStyle();
			st.setBorder(Border.createRoundBorder(10, 10));
			text.setStyle(st);

			screenController.screen.getContentPane().addComponent(label);
			screenController.screen.getContentPane().addComponent(text);
			
		}else if(owner == UIConstants.VOCABOL_ABOUT){
			screenController.screen.setTitle("About Vocabol");
			
			Label label = new Label("Vocabol v2.1");			
			label.setAlignment(Component.CENTER);					
			screenController.screen.getContentPane().addComponent(label);
			
			label = new Label();
			label.setIcon(HelperDisplay.smallLogoImage );
			label.setAlignment(Component.CENTER);
			screenController.screen.getContentPane().addComponent(label);
			
			label = new Label("www.vendor.example");
			label.setAlignment(Component.CENTER);
			screenController.screen.getContentPane().addComponent(label);
			
			label = new Label("info@vendor.example");
			label.setAlignment(Component.CENTER);
			screenController.screen.getContentPane().addComponent(label);
			
			label = new Label("+15550100000");
			label.setAlignment(Component.CENTER);
			screenController.screen.getContentPane().addComponent(label);
		}
		else if(owner == UIConstants.KEY_CODE){
			
			screenController.screen.setTitle("Unique Code");
			
			TextArea text = HelperDisplay.getTextArea("Your unique code of your mobile is:", screenController.screen, this);			
			screenController.screen.getContentPane().addComponent(text);
			
			// Shows the value from HelperApp.getBTAddress, the same value the license screen's OK
			// handler passes to matchKey with the entered key.
			String btAddress = HelperApp.getBTAddress();
			
			Style st = new Style();
			st.setFgColor(255);
			Label label = new Label(btAddress);
			label.setStyle(st);
			screenController.screen.getContentPane().addComponent(label);
						
			text = HelperDisplay.getTextArea("To Register the application for this mobile buy the license key using the above unique code. Please visit www.vendor.example to buy license key.", screenController.screen, this);			
			screenController.screen.getContentPane().addComponent(text);
			
		}else if(owner == UIConstants.RECOMMEND_FRIEND){
			// Number field at content index 1, limited to phone input; the send thread reads it
			// from that index.
			TextArea numberText = new TextArea();	
			Style st = numberText.getStyle();
			st.setBorder(Border.createRoundBorder(10, 10));
			numberText.setStyle(st);
			numberText.setConstraint(TextArea.PHONENUMBER);
			
			Style sty = new Style();
			sty.setFgColor(255);
			Label label = new Label("Enter Number:");
			label.setStyle(sty);
			
			screenController.screen.addComponent(label);
			screenController.screen.addComponent(numberText);		
			
			String txt = "Hey, I found Vocabol extremely useful for GRE preparation. It helps us to prepare GRE on mobile. You can also download from www.vendor.example.";
			TextArea smsText = new TextArea(txt);	
			st = smsText.getStyle();
			st.setBorder(Border.createRoundBorder(10, 10));
			smsText.setStyle(st);
			
			// Splits the message at the width left inside the borders to count its lines, so the
			// area gets one row per line and shows the whole text.
			String[] lines = HelperApp.splitToLines(txt, screenController.screen.getWidth() - 2*HelperDisplay.LAYOUT_BORDER - 2, HelperDisplay.normalFont);			
			smsText.setRows(lines.length);
			
			screenController.screen.addComponent(smsText);
			
			String message = "SMS charges applicable as per charge by your service provider.";
			TextArea text = HelperDisplay.getTextArea(message, screenController.screen, this);
			screenController.screen.getContentPane().addComponent(text);
			
		}
		else if(owner == UIConstants.CALL_HELPLINE){
			String message = "Call charges applicable as per charge by your service provider.";
			TextArea text = HelperDisplay.getTextArea(message, screenController.screen, this);
			screenController.screen.getContentPane().addComponent(text);
		}
	}
	
	/**
	 * Wraps option buttons so each key press reaches the form's keyPressed before the button's own
	 * handling; used for all four options on question screens.
	 */
	private RadioButton getRadioButton(String text){
		final GenericForm thisPointer = this;
		// forwards key presses to the form so navigation keys work while the option has focus
		RadioButton rb = new RadioButton(text) {
			public void keyPressed(int keyCode) {
				thisPointer.keyPressed(keyCode);
				super.keyPressed(keyCode);
			}
		};
		return rb; 
	}
	
	/**
	 * Resolves the current word for the word-type owners: plain lists read through getWordAtIndex,
	 * search results through loadWordAtIndex, and bookmarks take the bookmark's word with the
	 * bookmark's word record id copied onto it so later checks and updates use that id. Any other
	 * owner gets null.
	 */
	private WORD getWord(){
		WORD word = null;
		if(owner == UIConstants.SHOW_WORD){
			word = iMainController.getWordAtIndex(index, true);
		}else if(owner == UIConstants.SHOW_BOOKMARK){
			BOOKMARK bookmark = iMainController.getBookmarkAtIndex(index);		
			word = bookmark.getWord();
			word.setRecordId(bookmark.getWordRecordId());
		}else if(owner == UIConstants.SEARCH_WORD){
			word = iMainController.loadWordAtIndex(index);
		}
		return word;
	}
	
	public void removeComponents(){
	}
	
	public void destroy(){}
	
	/**
	 * Handles keys forwarded by focused check boxes and radio buttons as well as those sent to the
	 * form: left and right map through game actions to previous and next, and the literal '0' key
	 * shows the answer on question screens or bookmarks the word on plain and searched word
	 * screens, mirroring the show-answer and bookmark commands.
	 */
	public void keyPressed(int keyCode) {
		
		// Game actions let the direction keys be recognised whatever raw key code the device sends
		// for them.
		final int game = Display.getInstance().getGameAction(keyCode); 
		
		if(game == Display.GAME_LEFT){
			if(owner == UIConstants.SHOW_WORD ||
					owner == UIConstants.SHOW_BOOKMARK ||
					owner == UIConstants.SEARCH_WORD){
				previousWord();
			}else if(owner == UIConstants.ANALOGY_QUESTION || 
					owner == UIConstants.ANTONYM_QUESTION || 
					owner == UIConstants.SC_QUESTION){
				previousQuestion();
			}
		}
		else if(game == Display.GAME_RIGHT){
			if(owner == UIConstants.SHOW_WORD ||
					owner == UIConstants.SHOW_BOOKMARK ||
					owner == UIConstants.SEARCH_WORD){
				nextWord();
			}else if(owner == UIConstants.ANALOGY_QUESTION || 
					owner == UIConstants.ANTONYM_QUESTION || 
					owner == UIConstants.SC_QUESTION){
				nextQuestion();
			}
		}
		else if(keyCode == '0'){
			if(owner == UIConstants.ANALOGY_QUESTION || 
				owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.SC_QUESTION){
				QUESTION question = iMainController.getQuestionAtIndex(index);		
				// Antonym questions report only the option number; the other two question types
				// show the stored reason text.
				if(owner == UIConstants.ANTONYM_QUESTION){		
					Dialog.show("Answer", "The correct answer is option " + question.getAnswer(), "ok", null);
				}
				else{
					Dialog.show("Answer", question.getReason(), "ok", null);
				}						
			}
			else if(owner == UIConstants.SHOW_WORD ||
				owner == UIConstants.SEARCH_WORD){
				WORD word = getWord();
				// Bookmarks only when the word is not flagged as bookmarked; for searched words
				// the flag is not set or saved, and only the bookmark record is inserted.
				if(!word.getBookmarkStatus()){
					
					if(owner != UIConstants.SEARCH_WORD){
						word.setBookmarkStatus(true);
						iMainController.updateWord(word);
					}
	
					// The new bookmark records the word's line, offset and record id.
					BOOKMARK bookmark = new BOOKMARK();
					bookmark.setBookmarkLine(word.getLine());
					bookmark.setOffset(word.getOffset());
					bookmark.setWordRecordId(word.getRecordId());
					iMainController.insertBookmark(bookmark);
					
					Dialog.show("Bookmark Added", "Bookmark Added Successfully.", "ok", null);
				}
				else{
					Dialog.show("Already Bookmarked", "Word is bookmarked already.", "ok", null);
				}					
			}	
		}
	}
	
	/**
	 * Saves the current word's learnt state and read count before moving; at index 0 the move is
	 * undone with a notice, but the status update has already been saved.
	 */
	private void previousWord(){		
		updateStatus();
		index = index - 1;
		if(index < 0){
			index = 0;
			Dialog.show("First Word", "You are at first word in the list", "ok", null);	
			return;
		}
		updateComponents();
	}
	
	/**
	 * Saves the current word first, then for unregistered copies may refuse to move; otherwise it
	 * advances and rebuilds, undoing the step with a notice when it passes the end of the list.
	 */
	private void nextWord(){
		updateStatus();
		// unregistered copies are limited to the first words
		if(owner == 5 || owner == 7){
			if(!CommonData.verified){
				// For these owner codes the gate looks ahead at the word at index + 1, e.g. moving
				// onto a word with record id 31 shows the registration notice and index stays put.
				WORD word = iMainController.getWordAtIndex(index + 1, true);
				if(word.getRecordId() > 30){
					Dialog.show("Not Registered", "To Register the application for this mobile please visit www.vendor.example", "ok", null);
					return;
				}				
			}
		}
		else if(owner == 15){
			if(!CommonData.verified){
				// For this owner code the check uses the current bookmark at index, not the next
				// one, copying its word record id onto the word before comparing with 30.
				BOOKMARK bookmark = iMainController.getBookmarkAtIndex(index);
				WORD word = bookmark.getWord();
				word.setRecordId(bookmark.getWordRecordId());
				if(word.getRecordId() > 30){
					Dialog.show("Not Registered", "To Register the application for this mobile please visit www.vendor.example", "ok", null);
					return;
				}				
			}
		}
		index = index + 1;
		// Each owner checks its own total: words and search results use getCount(owner), bookmarks
		// use getBookmarkCount; e.g. with 10 words, index 9 plus one is 10, so it is set back to
		// 9.
		if(owner == UIConstants.SHOW_WORD && index >= iMainController.getCount(owner)){
			index = index - 1;
			Dialog.show("Last Word", "You are at last word in the list", "ok", null);
			return;
		}
		else if(owner == UIConstants.SHOW_BOOKMARK && index >= iMainController.getBookmarkCount()){
			index = index - 1;
			Dialog.show("Last Word", "You are at last word in the list", "ok", null);
			return;
		}
		else if(owner == UIConstants.SEARCH_WORD && index >= iMainController.getCount(owner)){
			index = index - 1;
			Dialog.show("Last Word", "You are at last word in the list", "ok", null);
			return;
		}		
		updateComponents();
	}
	
	/**
	 * Persists the learnt state from the check box and adds one to the read count of the word
	 * being left. It runs on every navigation attempt, including ones refused at either end, so
	 * each press adds one. Words with record id -1 have no check box and are not saved here.
	 */
	private void updateStatus(){
		// the "Mark as Learnt" check box is the last component on the word screen
		int cnt = screenController.screen.getContentPane().getComponentCount() - 1;
		CheckBox cb;
		// Bookmarks resolve their word through the bookmark entry, so their record id check uses
		// the bookmark's word record id.
		if(owner != UIConstants.SHOW_BOOKMARK){			
			WORD word = getWord();
			word.setReadCount(word.getReadCount() + 1);
			if(word.getRecordId() != -1){
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(cnt);
				if(cb.isSelected())
					word.setStatus(1);
				else
					word.setStatus(0);			
				HelperRMS.updateWord(word);
			}
		}		
		else{
			BOOKMARK bookmark = iMainController.getBookmarkAtIndex(index);			
			cb = null;
			if(bookmark.getWordRecordId() != -1){
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(cnt);
				WORD word = bookmark.getWord();
				word.setReadCount(bookmark.getWord().getReadCount() + 1);
				if(cb.isSelected())
					word.setStatus(1);
				else
					word.setStatus(0);
				HelperRMS.updateWord(word);
			}
		}
	}
	
	/**
	 * Stores the chosen option before moving so it is shown again when the user comes back; past
	 * the last question the index is reverted with a notice.
	 */
	private void nextQuestion(){
		updateUserAnswer();
		index = index + 1;
		if(index >= iMainController.getCount(owner)){
			index = index - 1;
			Dialog.show("Last Word", "You are at last word in the list", "ok", null);
			return;
		}		
		updateComponents();
	}
	
	private void previousQuestion(){
		updateUserAnswer();
		index = index - 1;
		if(index < 0){
			index = 0;
			Dialog.show("First Word", "You are at first word in the list", "ok", null);	
			return;
		}
		updateComponents();
		
	}
	
	/**
	 * Reads the options from content indices 1 to 4, behind the question text at 0, and stores the
	 * 1-based number of the selected one; with nothing selected the stored answer is left as it
	 * was.
	 */
	private void updateUserAnswer(){
		QUESTION question = iMainController.getQuestionAtIndex(index);
		
		RadioButton rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(1);
		if(rb.isSelected()){
			question.setUserAnswer(1);
		}
		rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(2);
		if(rb.isSelected()){
			question.setUserAnswer(2);
		}
		rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(3);
		if(rb.isSelected()){
			question.setUserAnswer(3);
		}
		rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(4);
		if(rb.isSelected()){
			question.setUserAnswer(4);
		}				
	}
	
	/**
	 * Dispatches first by owner, then by which shared HelperCommand instance fired; commands are
	 * compared by reference.
	 */
	public void actionPerformed(ActionEvent action) {
		
		
		if(owner == UIConstants.SHOW_WORD || 
				owner == UIConstants.SHOW_BOOKMARK||
				owner == UIConstants.SEARCH_WORD){
			
			// Saves status before leaving, then reopens the list passing the current index; plain
			// word screens return under READ_MODE, while bookmark and search screens keep their
			// own owner.
			if(action.getCommand() == HelperCommand.backCommand){
				
				updateStatus();
				
				Hashtable htTemp = new Hashtable();
				if(owner == UIConstants.SHOW_WORD){
					htTemp.put("Owner", new Short(UIConstants.READ_MODE));
				}
				else if(owner == UIConstants.SHOW_BOOKMARK){
					htTemp.put("Owner", new Short(UIConstants.SHOW_BOOKMARK));
				}
				else if(owner == UIConstants.SEARCH_WORD){
					htTemp.put("Owner", new Short(UIConstants.SEARCH_WORD));
				}
				htTemp.put("Index", new Integer(index));
				screenController.create(UIConstants.GENERIC_LIST, htTemp, UIConstants.LIST);
			}
			else if(action.getCommand() == HelperCommand.nextCommand){				
				nextWord();
			}
			else if(action.getCommand() == HelperCommand.previousCommand){
				previousWord();
			}
			else if(action.getCommand() == HelperCommand.mainMenuCommand){
				// Status is saved here too, since leaving for the main menu would otherwise drop
				// the check box state and read count of the shown word.
				updateStatus();
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
			else if(action.getCommand() == HelperCommand.bookMarkCommand){				
				WORD word = getWord();
				if(!word.getBookmarkStatus()){
					
					if(owner != UIConstants.SEARCH_WORD){
						word.setBookmarkStatus(true);
						iMainController.updateWord(word);
					}
	
					BOOKMARK bookmark = new BOOKMARK();
					bookmark.setBookmarkLine(word.getLine());
					bookmark.setOffset(word.getOffset());
					bookmark.setWordRecordId(word.getRecordId());
					iMainController.insertBookmark(bookmark);
					
					Dialog.show("Bookmark Added", "Bookmark Added Successfully.", "ok", null);
				}
				else{
					Dialog.show("Already Bookmarked", "Word is bookmarked already.", "ok", null);
				}					
			}
			else if(action.getCommand() == HelperCommand.shortcutCommand && (owner == UIConstants.SHOW_WORD || owner == UIConstants.SEARCH_WORD)){
				Dialog.show("Shortcut Keys", "Next word - Right key, Previous word - Left key, Bookmark word - 0", "ok", null);
			}
		}
		else if(owner == UIConstants.SETTINGS_SCREEN){
			// Reads the form by position: list-count buttons at 1 to 4 and the five display check
			// boxes at 6 to 10, after the label at 5; each box writes its flag whether on or off,
			// so unticking a section hides it.
			if(action.getCommand() == HelperCommand.saveCommand){
				
				RadioButton rb;
				
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(1);
				if(rb.isSelected())
					iMainController.setCount(10);
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(2);
				if(rb.isSelected())
					iMainController.setCount(20);
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(3);
				if(rb.isSelected())
					iMainController.setCount(30);
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(4);
				if(rb.isSelected())
					iMainController.setCount(50);				
				
				CheckBox cb;
				
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(6);
				if(cb.isSelected())
					iMainController.getSettings().SetShowDefinition(true);
				else
					iMainController.getSettings().SetShowDefinition(false);				
				
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(7);
				if(cb.isSelected())
					iMainController.getSettings().SetShowSynonym(true);
				else
					iMainController.getSettings().SetShowSynonym(false);
				
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(8);
				if(cb.isSelected())
					iMainController.getSettings().setShowAntonym(true);
				else
					iMainController.getSettings().setShowAntonym(false);				
				
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(9);
				if(cb.isSelected())
					iMainController.getSettings().SetShowExample(true);
				else
					iMainController.getSettings().SetShowExample(false);
				
				cb = (CheckBox) screenController.screen.getContentPane().getComponentAt(10);
				if(cb.isSelected())
					iMainController.getSettings().SetShowReadCount(true);
				else
					iMainController.getSettings().SetShowReadCount(false);
				
				Dialog.show("Saved", "Saved Successfully!!", "ok", null);
			}
			else if(action.getCommand() == HelperCommand.backCommand){				
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
		else if(owner == UIConstants.SEARCH_SCREEN){
			if(action.getCommand() == HelperCommand.OKCommand){

				// Text field at index 1 and the three type buttons at 2 to 4 follow the order set
				// in addComponents.
				TextField textArea = (TextField)screenController.screen.getContentPane().getComponentAt(1);
				String searchText = textArea.getText();
				short type = UIConstants.SEARCH_TYPE_ALL;
				RadioButton rb;				
				
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(2);
				if(rb.isSelected())
					type = UIConstants.SEARCH_TYPE_ALL;
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(3);
				if(rb.isSelected())
					type = UIConstants.SEARCH_TYPE_HISTORY;
				rb = (RadioButton)screenController.screen.getContentPane().getComponentAt(4);
				if(rb.isSelected())
					type = UIConstants.SEARCH_TYPE_NOT_LEARNED;
				
				// An empty query is refused before the registration check and before any search
				// runs.
				if(searchText.compareTo("") == 0){
					Dialog.show("Enter Word","Please enter word to be search.", "ok",null);
					return;
				}
				// Unregistered copies may only search words starting with one of four fixed
				// two-letter prefixes, compared in lower case, so "Abacus" passes and "Zeal" is
				// refused.
				if(!CommonData.verified){
					if(!(searchText.toLowerCase().startsWith("aa") 
					|| searchText.toLowerCase().startsWith("ab")
					|| searchText.toLowerCase().startsWith("ac")
					|| searchText.toLowerCase().startsWith("ad"))){
						Dialog.show("Not Registered", "To Register the application for this mobile please visit www.vendor.example", "ok", null);
						return;
					}				
				}				
				// On success the results open as a list under SEARCH_WORD starting at index 0.
				boolean result = iMainController.searchWord(searchText, type);
				if(!result){
					Dialog.show("No such Word", "Sorry cannot find the required word.", "ok", null);
				}else{
					Hashtable ht = new Hashtable();	
					ht.put("Owner", new Short(UIConstants.SEARCH_WORD));
					ht.put("Index", new Integer(0));
					screenController.create(UIConstants.GENERIC_LIST, ht, UIConstants.LIST);
				}					
			}
			else if(action.getCommand() == HelperCommand.backCommand){				
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
		else if(owner == UIConstants.ANALOGY_QUESTION ||
				owner == UIConstants.ANTONYM_QUESTION || 
				owner == UIConstants.SC_QUESTION){
			// Stores the chosen option before returning to the list, passing the same owner and
			// the current index.
			if(action.getCommand() == HelperCommand.backCommand){				
				updateUserAnswer();
				
				Hashtable htTemp = new Hashtable();
				htTemp.put("Owner", new Short(owner));
				htTemp.put("Index", new Integer(index));
				screenController.create(UIConstants.GENERIC_LIST, htTemp, UIConstants.LIST);
			}
			else if(action.getCommand() == HelperCommand.nextCommand){
				nextQuestion();
			}
			else if(action.getCommand() == HelperCommand.previousCommand){
				previousQuestion();
			}
			else if(action.getCommand() == HelperCommand.showAnsCommand){
				QUESTION question = iMainController.getQuestionAtIndex(index);		
				if(owner == UIConstants.ANTONYM_QUESTION){		
					Dialog.show("Answer", "The correct answer is option " + question.getAnswer(), "ok", null);
				}
				else{
					Dialog.show("Answer", question.getReason(), "ok", null);
				}
			}
			else if(action.getCommand() == HelperCommand.mainMenuCommand){
				// The on-screen choice is stored into the question first, so the controller's
				// updateUserAnswer call that follows sees it.
				updateUserAnswer();		
				iMainController.updateUserAnswer(owner, false);
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
			else if(action.getCommand() == HelperCommand.shortcutCommand){
				Dialog.show("Shortcut Keys", "Next question - Right key, Previous question - Left key, Show Answer - 0", "ok", null);
			}
		}
		else if(owner == UIConstants.LICENSE_KEY_CHECK){
			if(action.getCommand() == HelperCommand.OKCommand){
				
				TextField text = (TextField)screenController.screen.getContentPane().getComponentAt(1);
				
				// Both the entered key and the getBTAddress value are upper-cased before matchKey,
				// so the letter case the user types does not matter.
				boolean check = HelperApp.matchKey(text.getText().toUpperCase(), HelperApp.getBTAddress().toUpperCase());	
				if(check){
					// Success only sets the verified flag in settings; nothing here rebuilds the
					// screen.
					iMainController.getSettings().SetVerified(true);
					Dialog.show("Registered", "Thank you for Registering!!", "ok", null);
				}
				else{
					Dialog.show("Invalid Key", "The key entered is invalid!!", "ok", null);
				}
			}
			else if(action.getCommand() == HelperCommand.backCommand){				
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
		else if(owner == UIConstants.KEY_CODE){
			if(action.getCommand() == HelperCommand.OKCommand){
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
		else if(owner == UIConstants.VOCABOL_ABOUT){
			// Any command on this screen returns to the main screen.
			screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
		}else if(owner == UIConstants.RECOMMEND_FRIEND){
			if(action.getCommand() == HelperCommand.sendMsgCommand){
				// Sending runs on a new thread so opening the connection and sending do not block
				// the UI thread.
				Thread t = new Thread(){
					public void run(){
						TextArea numberF = (TextArea)screenController.screen.getContentPane().getComponentAt(1);
						String number = numberF.getText();		
						sendSMS(number);			
					}
				};
				t.start();
			}
			else if(action.getCommand() == HelperCommand.backCommand){				
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
		else if(owner == UIConstants.CALL_HELPLINE){
			if(action.getCommand() == HelperCommand.callCommand){
				HelperApp.callNumber("+15550100000");
			}
			else if(action.getCommand() == HelperCommand.backCommand){				
				screenController.create(UIConstants.MAIN_SCREEN, null, UIConstants.LIST);
			}
		}
	}
	
	
	public void sendSMS(String number){
		MessageConnection clientConn=null;
		try
		{
		    String url="sms://" + number;                
		    clientConn = (MessageConnection)Connector.open(url);
		    TextMessage tMsg = (TextMessage)clientConn.newMessage(MessageConnection.TEXT_MESSAGE);       
		    tMsg.setAddress(url);
		    TextArea t =(TextArea)screenController.screen.getContentPane().getComponentAt(2);
		    tMsg.setPayloadText(t.getText());
		    clientConn.send(tMsg);
		}catch(IOException ioExc){
		    System.out.println("Client connection could not be obtained");
		    ioExc.printStackTrace();
		}finally{
		    if(clientConn != null)
		        try{ clientConn.close(); }catch(IOException ioExc){}
		}  
	}
}
