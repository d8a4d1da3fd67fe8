/*
 * Builds and drives the main menu. addComponents fills the List that ScreenController.create
 * placed first in the form's content pane with icon labels, and the order of those labels depends
 * on CommonData.verified. actionPerformed maps the selected index back to a menu choice and asks
 * the ScreenController to create the next screen. It passes a Hashtable whose Owner entry names
 * the target and, for list screens, an Index entry as well. Both methods read CommonData.verified,
 * so the flag must not change between building the menu and a selection, or the indices point at
 * the wrong items.
 */
package com.m.mobisys.display;

import com.m.mobisys.apps.CommonData;
import com.m.mobisys.controller.IMainController;
import com.sun.lwuit.Component;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.list.ListCellRenderer;

import java.io.IOException;
import java.util.Hashtable;

public class MainScreen extends ScreenBase
{
     ScreenController screenController;
     IMainController mainController;
     Object objGeneric;

     public void actionPerformed( ActionEvent action )
     {

          // The list is found by position, so it must stay the first component of the content pane
          // for this cast to hold.
          List list = ( List ) screenController.screen.getContentPane().getComponentAt( 0 );
		  // && binds tighter than ||, so each side is one full case. A verified user sees nine
		  // items, with About at 7 and Exit at 8. An unverified user gets Get Unique Code and
		  // Register at 7 and 8, which pushes About to 9 and Exit to 10.
		  if( CommonData.verified && list.getSelectedIndex() == 8 || !CommonData.verified && list.getSelectedIndex() == 10 )
          {
               //---exit the application
               screenController.handleExitCommand();
          }
		  else if( CommonData.verified && list.getSelectedIndex() == 7 ||!CommonData.verified && list.getSelectedIndex() == 9 )
		  {
		  	   Hashtable htTemp = new Hashtable();
               htTemp.put("Owner", new Short(UIConstants.VOCABOL_ABOUT));
               screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
		  }
          else if( list.getSelectedIndex() == 0 )
          {
               //---learn words
               mainController.FillWordList( mainController.getStartRecordId() );
               // The Owner id and the Index are boxed as Short and Integer because a Hashtable
               // holds only objects.
               Hashtable htTemp = new Hashtable();
               htTemp.put("Owner", new Short(UIConstants.READ_MODE));
               htTemp.put("Index", new Integer( 0 ));
               screenController.create( UIConstants.GENERIC_LIST, htTemp, UIConstants.LIST );
          }
          else if( list.getSelectedIndex() == 3 )
          {
               //---show bookmarks
               boolean result = mainController.FillBookmarkList( mainController.getStartBookmarkId() );
               // When FillBookmarkList reports no bookmarks, only a dialog appears and the main
               // menu stays in place.
               if( result )
               {
                    Hashtable htTemp = new Hashtable();
                    htTemp.put("Owner", new Short(UIConstants.SHOW_BOOKMARK));
                    htTemp.put("Index", new Integer( 0 ));
                    screenController.create( UIConstants.GENERIC_LIST, htTemp, UIConstants.LIST );
               }else
               {
                    // A null cancel label leaves the dialog with the single ok button.
                    Dialog.show("No Bookmarks", "No words are bookmarked", "ok", null );
               }
          }else if( list.getSelectedIndex() == 1 )
          {
               //---Select Questions
               Hashtable htTemp = new Hashtable();
               htTemp.put("Owner", new Short(UIConstants.QUESTION_TYPE));
               htTemp.put("Index", new Integer( 0 ));
               screenController.create( UIConstants.GENERIC_LIST, htTemp, UIConstants.LIST );
          }else if( list.getSelectedIndex() == 2 )
          {
               //---Search Word
               Hashtable htTemp = new Hashtable();
               htTemp.put("Owner", new Short(UIConstants.SEARCH_SCREEN));
               screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
          }
		  else if( list.getSelectedIndex() == 4 )
          {
               //---Show Setting
               Hashtable htTemp = new Hashtable();
               htTemp.put("Owner", new Short(UIConstants.SETTINGS_SCREEN));
               screenController.create( UIConstants.GENERIC_FORM , htTemp, UIConstants.FORM );
          }
		  else if( !CommonData.verified && list.getSelectedIndex() == 7 )
          {
			   //	--Display Unique Code Dailog
			   Hashtable htTemp = new Hashtable();
			   // This branch is only reached when unverified: for a verified user, index 7 is
			   // About and was taken by the earlier branch.
			   htTemp.put("Owner", new Short(UIConstants.KEY_CODE));
			   screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
          }
		  else if( !CommonData.verified && list.getSelectedIndex() == 8 )
          {
               //--Display Register dailog
               Hashtable htTemp = new Hashtable();
			   htTemp.put("Owner", new Short(UIConstants.LICENSE_KEY_CHECK));
			   screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
          }
		  else if( list.getSelectedIndex() == 5 )
          {
			   //	--Display Recommend Friend Dailog
			   Hashtable htTemp = new Hashtable();
			   htTemp.put("Owner", new Short(UIConstants.RECOMMEND_FRIEND));
			   screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
          }
		  else if( list.getSelectedIndex() == 6 )
          {
			   //	--Call On Helpline
			   Hashtable htTemp = new Hashtable();
			   htTemp.put("Owner", new Short(UIConstants.CALL_HELPLINE));
			   screenController.create( UIConstants.GENERIC_FORM, htTemp, UIConstants.FORM );
          }
          
     }

     /**
      * The references must be stored first because addComponents reads screenController.screen.
      */
     public void init( ScreenController p_objSc, IMainController p_refIC, Object p_objGeneric )
     {
          screenController = p_objSc;
          mainController = p_refIC;
          objGeneric = p_objGeneric;

          addCommands();
          addComponents();
     }

     /**
      * Empty; the menu has no soft-key commands, so selecting an item alone drives it.
      */
     public void addCommands()
     {
     }

     public void removeCommands()
     {

     }

     public void addComponents()
     {
          screenController.screen.setTitle( "Vocabol" );

          //---set the layout of the screen
          screenController.screen.setLayout( new BoxLayout( BoxLayout.Y_AXIS ));
		   // create has just set the form scrollable on Y; turning form scrolling off here leaves
		   // scrolling to the list itself.
		   screenController.screen.setScrollable(false);
          // The LIST path of ScreenController.create added this list before init ran, so the
          // BoxLayout set above applies to it.
          List list = ( List ) screenController.screen.getContentPane().getComponentAt( 0 );
          MainScreenListCellRenderer renderer = new MainScreenListCellRenderer();
          list.setListCellRenderer( renderer );
                 
          list.setFixedSelection( 1 );
          list.getStyle().setBorder( null );
          // Selecting an item fires actionPerformed on this screen.
          list.addActionListener( this );
          
          //---add the items to the list of mainscreen
          addLabels( list );
     }

     /**
      * The order of the addItem calls fixes the indices that actionPerformed checks, so moving or
      * inserting an item means updating those numbers too. If an icon fails to load, the items
      * after it are not added and the menu ends early.
      */
     private void addLabels( List list )
     {
          try
          {
               Label labelLearnWords = new Label( "Learn Words" );
               labelLearnWords.setIcon( Image.createImage("/read_mode.png") );
               list.addItem( labelLearnWords );

               Label labelSolveQues = new Label( "Solve Questions" );
               labelSolveQues.setIcon( Image.createImage( "/question_mode.png"));
               list.addItem( labelSolveQues );

               Label labelSearchWord = new Label( "Search Word" );
               labelSearchWord.setIcon( Image.createImage( "/search.png"));
               list.addItem( labelSearchWord );
               
               Label labelShowBookMark = new Label( "Show Bookmarks" );
               labelShowBookMark.setIcon( Image.createImage("/bookmark.png") );
               list.addItem( labelShowBookMark );
               
               Label labelSetting = new Label( "Settings" );
               labelSetting.setIcon( Image.createImage( "/settings.png" ));
               list.addItem( labelSetting );
			   
			   Label labelRecommend = new Label( "Recommend your Firend" );
               labelRecommend.setIcon( Image.createImage( "/recommend.png" ));
               list.addItem( labelRecommend );
			   
			   Label labelCallHelpline = new Label( "Call Helpline" );
               labelCallHelpline.setIcon( Image.createImage( "/callus.png" ));
               list.addItem( labelCallHelpline );
			   
			   if(!CommonData.verified)
		       {
					
					Label labelUnlock = new Label( "Get Unique Code" );
					labelUnlock.setIcon( Image.createImage("/unique_key.png") );
					list.addItem( labelUnlock );
					   
					Label labelRegister = new Label( "Register" );
					labelRegister.setIcon( Image.createImage("/key.png") );
					list.addItem( labelRegister );
    		   }
    		   
               Label labelAbout = new Label( "About" );
               labelAbout.setIcon( Image.createImage("/about.png") );
               list.addItem( labelAbout );

               Label labelExit = new Label( "Exit" );
               labelExit.setIcon( Image.createImage( "/exit.png" ));
               list.addItem( labelExit );
               
          }catch(IOException ex )
          {
               ex.printStackTrace();
          }
     }

     public void removeComponents()
     {
          
     }

     /**
      * Nothing to release here; ScreenController clears the form's commands and components itself
      * when it reuses the form for a FORM screen.
      */
     public void destroy()
     {
     
     }

     /**
      * Renders each item by returning the stored Label itself, recoloured for its state:
      * COLOR_LAYOUT_BG when selected, white otherwise. The style change stays on the label, so
      * every call must set the colour.
      */
     private class MainScreenListCellRenderer implements ListCellRenderer
     {
          public Component getListCellRendererComponent( List list, Object value,
                                                         int index, boolean isSelected )
          {
               Label label = ( Label )value;
               if( isSelected )
               {
                    label.getStyle().setBgColor( HelperDisplay.COLOR_LAYOUT_BG );                
               }else
                    label.getStyle().setBgColor( 0xffffff );
               
               return label;
          }

          public Component getListFocusComponent( List list )
          {
               // Returning null means no separate focus component is painted under the selected
               // item.
               return null;
          }
     }
}
