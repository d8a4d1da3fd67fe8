/*
 * Stand-in for LWUIT's Form: a title and a content pane of components painted top to bottom,
 * the focused one marked and kept in view, with commands that reach its command listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.geom.Rectangle;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.Style;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class Form extends Component {
	Container contentPane = new Container();
	String title;
	Style titleStyle = new Style();
	Style softButtonStyle = new Style();
	Vector commands = new Vector();
	Vector listeners = new Vector();
	Component focused;
	Component toShow;
	int scroll;

	public Form() {
	}

	public Form(String title) {
		this.title = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Container getContentPane() {
		return contentPane;
	}

	public void addComponent(Component c) {
		contentPane.addComponent(c);
	}

	public void removeAll() {
		contentPane.removeAll();
		focused = null;
		scroll = 0;
	}

	/**
	 * Ignored in this stub, unlike LWUIT, where the layout arranges the content pane; here paint
	 * always stacks the components top to bottom.
	 */
	public void setLayout(BoxLayout layout) {
	}

	/**
	 * Both scroll setters are ignored in this stub, unlike LWUIT, where a form that is not
	 * scrollable does not scroll; here paint scrolls whenever the focused component would leave
	 * the view.
	 */
	public void setScrollable(boolean scrollable) {
	}

	public void setScrollableY(boolean scrollable) {
	}

	/**
	 * Does nothing in this stub, unlike LWUIT, which lays the form out again; here paint places
	 * every component anew each time.
	 */
	public void revalidate() {
	}

	public void invalidate() {
	}

	public Style getTitleStyle() {
		return titleStyle;
	}

	public void setTitleStyle(Style style) {
		titleStyle = style;
	}

	public Style getSoftButtonStyle() {
		return softButtonStyle;
	}

	public int getWidth() {
		return Display.instance.canvas.getWidth();
	}

	public void addCommand(Command c) {
		commands.addElement(c);
	}

	public void removeAllCommands() {
		commands.removeAllElements();
	}

	public void addCommandListener(ActionListener l) {
		listeners.addElement(l);
	}

	public void removeCommandListener(ActionListener l) {
		listeners.removeElement(l);
	}

	public void setFocused(Component c) {
		focused = c;
	}

	public void scrollComponentToVisible(Component c) {
		toShow = c;
	}

	public void show() {
		Display.instance.current = this;
		Display.instance.canvas.showCommands();
	}

	/** The focused component, by default the first that takes focus. */
	Component focus() {
		for (int i = 0; focused == null && i < contentPane.getComponentCount(); i++)
			if (contentPane.getComponentAt(i).focusable())
				focused = contentPane.getComponentAt(i);
		return focused;
	}

	void keyPressed(int keyCode, int game) {
		Component c = focus();
		if (c == null)
			return;
		int selection = c instanceof List ? ((List) c).selected : -1;
		c.keyPressed(keyCode);
		if ((game == Canvas.UP || game == Canvas.DOWN) && (selection < 0 || selection == ((List) c).selected)) {
			int step = game == Canvas.UP ? -1 : 1;
			for (int i = contentPane.indexOf(c) + step; i >= 0 && i < contentPane.getComponentCount(); i += step)
				if (contentPane.getComponentAt(i).focusable()) {
					focused = contentPane.getComponentAt(i);
					return;
				}
		}
	}

	void commandAction(javax.microedition.lcdui.Command lcd) {
		for (int i = 0; i < commands.size(); i++) {
			Command c = (Command) commands.elementAt(i);
			if (c.lcd == lcd) {
				Object[] l = new Object[listeners.size()];
				listeners.copyInto(l);
				for (int j = 0; j < l.length; j++)
					((ActionListener) l[j]).actionPerformed(new ActionEvent(c));
				return;
			}
		}
	}

	void paint(javax.microedition.lcdui.Graphics g, int w, int h) {
		g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
		int top = title == null ? 0 : g.getFont().getHeight() + 4;
		contentPane.y = top;
		contentPane.height = h - top;
		g.setColor(0xffffff);
		g.fillRect(0, 0, w, h);
		Style s = getStyle();
		if (s.getBgPainter() != null)
			s.getBgPainter().paint(new Graphics(g), new Rectangle(0, 0, new Dimension(w, h)));
		else if (s.getBgImage() != null)
			g.drawImage(s.getBgImage().image, w / 2, h / 2, javax.microedition.lcdui.Graphics.HCENTER | javax.microedition.lcdui.Graphics.VCENTER);
		g.setColor(0);
		if (title != null)
			g.drawString(title, w / 2, 2, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
		g.setClip(0, top, w, h - top);
		Component f = focus();
		int y = top + 2 - scroll;
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Component c = contentPane.getComponentAt(i);
			c.y = y;
			c.height = c.paint(g, 8, y, w - 16);
			if (c == f) {
				g.setColor(0x85bae4);
				g.drawRect(6, y, w - 13, c.height);
			}
			y += c.height + 2;
		}
		Component v = toShow != null ? toShow : f;
		toShow = null;
		int d = v == null ? 0 : v.viewTop() < top ? v.viewTop() - top : Math.min(v.viewBottom() - h, v.viewTop() - top);
		if (d > 0 || d < 0 && scroll > 0) {
			scroll = Math.max(0, scroll + d);
			Display.instance.canvas.repaint();
		}
	}
}
