/*
 * Switches between screens. create destroys the current ScreenBase and obtains a Form: for FORM
 * screens the existing form is emptied and reused, and for LIST screens a new one is made holding
 * a List. It then picks the ScreenBase for the class id, registers it as command listener and lets
 * it fill the form before showing it. The constructor loads the settings and record-store offsets,
 * which destroyApp later saves.
 */
package com.m.mobisys.display;

import com.m.mobisys.apps.Vocabol;
import com.m.mobisys.controller.MainController;
import com.m.mobisys.modules.HelperRMS;
import com.sun.lwuit.Form;
import com.sun.lwuit.List;

public class ScreenController
{
     private Object objGeneric = null;
     private ScreenBase screenBase = null;
     
     public Form screen = null;
     public MainController mainController = null;
     
     public ScreenController()
     {
          mainController = new MainController( this );
          mainController.loadSettings();
          
          HelperRMS.loadOffsets();
     }
     
     public void create( short className, Object object, short type )
     {
          objGeneric = object;
          
          if( screenBase != null )
          {
               screenBase.destroy();
          }
          
          // Reusing the form requires removing the old screen's listener first; otherwise the old
          // screen would still receive the new screen's commands.
          if( type == UIConstants.FORM )
          {
               if( screen == null )
               {
                    screen = HelperDisplay.getForm();
               } else
               {
                    screen.removeCommandListener( screenBase );
                    HelperDisplay.destroy( screen );
                    screen.invalidate();
               }
          }else if( type == UIConstants.LIST )
          {
               screen = HelperDisplay.getForm();
               List list = new List();
               screen.addComponent( list );
          }
          
          if( className == UIConstants.MAIN_SCREEN )
          {
               screenBase = new MainScreen();
          }else if( className == UIConstants.GENERIC_FORM )
          {
               screenBase = new GenericForm();
          }else if( className == UIConstants.GENERIC_LIST )
          {
               screenBase = new GenericList();
          }
          
          // init runs before show so that the form is complete when it first appears.
          screen.addCommandListener( screenBase );
		  screen.setScrollableY( true );
          screenBase.init( this, mainController, objGeneric );
          screen.show();
     }
     
     public void handleExitCommand()
     {
          try
          {
               // destroyApp is called directly because notifyDestroyed does not make the platform
               // call it, and destroyApp is what saves the settings and offsets.
               Vocabol.midlet.destroyApp( false );
               Vocabol.midlet.notifyDestroyed();
          }catch( Exception ex )
          {
               System.out.println( ex.toString() );
          }
     }
}
