/*
 * Runs the application's MIDlet life cycle: startApp initialises LWUIT and the shared images,
 * shows a splash form and, three seconds later on a timer thread, has the ScreenController build
 * the main menu list. destroyApp saves the record-store offsets and settings that the
 * ScreenController loaded when the MIDlet was constructed.
 */
package com.m.mobisys.apps;

import com.m.mobisys.display.HelperDisplay;
import com.m.mobisys.display.ScreenController;
import com.m.mobisys.display.UIConstants;
import com.m.mobisys.modules.HelperRMS;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.midlet.MIDlet;

public class Vocabol extends MIDlet
{
     /**
      * Set in startApp so that ScreenController.handleExitCommand can reach the running MIDlet to
      * destroy it.
      */
     public static Vocabol midlet;
     private ScreenController screenController = new ScreenController();
     // The splash timer; its task ends it once the main screen is made.
     private Timer tm;

     public void startApp() {
          // On a resume the MIDlet keeps the screen the user left.
          if(midlet == this) return;
          try
          {
               Display.init(this);
               HelperDisplay.initImages();
               midlet = this;
		 	 tm = new Timer( );
               // The timer is scheduled before the splash image loads, so an IOException from that
               // image still leads to the main screen after 3000 ms.
               tm.schedule( new AlarmTimer(this ), 3000 );
               Form form = new Form();
               //---centered splash image
               form.getStyle().setBackgroundAlignment((byte) -91);
               form.getStyle().setBgImage(Image.createImage("/logo-big.png") );
               form.show();
          }catch (IOException ex)
          {
               ex.printStackTrace();
          }
     }
	 
	 private static class AlarmTimer extends TimerTask 
	 {
		 private final Vocabol vocabol;

		 private AlarmTimer(Vocabol vocabol) 
		 {
			 this.vocabol = vocabol;
		 }
	 	 
         public final void run( ) 
		 {
             vocabol.screenController.create( UIConstants.MAIN_SCREEN, null, UIConstants.LIST );
             vocabol.tm.cancel();
		 }
    }

     public void pauseApp()    {     }

     public void destroyApp(boolean unconditional)
     {
          HelperRMS.InsertOffset();  
          screenController.mainController.storeSettings(); 
     }
}
