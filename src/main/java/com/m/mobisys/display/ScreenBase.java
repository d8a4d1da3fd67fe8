package com.m.mobisys.display;

import com.m.mobisys.controller.IMainController;
import com.sun.lwuit.events.ActionListener;

/**
 * A screen that ScreenController creates: init fills the form and the screen hears its commands.
 */
public abstract class ScreenBase implements ActionListener {
	
	public abstract void init(ScreenController screenCtrl, IMainController mainCtrl, Object genericData);
	
	public abstract void addCommands();
	
	public abstract void removeCommands();
	
	public abstract void addComponents();
	
	public abstract void removeComponents();
	
	public abstract void destroy();
}
