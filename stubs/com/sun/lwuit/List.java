/*
 * Stand-in for LWUIT's List: rows drawn by its ListCellRenderer (a row that is a component draws
 * itself), the selected one marked; UP/DOWN move the selection, FIRE tells the action listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

public class List extends Component {
	Vector items = new Vector();
	Vector listeners = new Vector();
	ListCellRenderer renderer;
	int selected;
	int selectedTop;
	int selectedBottom;

	public void addItem(Object item) {
		items.addElement(item);
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index) {
		selected = index;
	}

	public void setListCellRenderer(ListCellRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Ignored in this stub, unlike LWUIT, where a fixed selection changes how the list scrolls
	 * around its selected row.
	 */
	public void setFixedSelection(int fixedSelection) {
	}

	public void addActionListener(ActionListener l) {
		listeners.addElement(l);
	}

	public void keyPressed(int keyCode) {
		int game = Display.instance.getGameAction(keyCode);
		if (game == Display.GAME_UP && selected > 0)
			selected--;
		else if (game == Display.GAME_DOWN && selected < items.size() - 1)
			selected++;
		else if (game == Display.GAME_FIRE)
			for (int i = 0; i < listeners.size(); i++)
				((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent(this));
	}

	int paint(javax.microedition.lcdui.Graphics g, int x, int y, int w) {
		int top = y;
		for (int i = 0; i < items.size(); i++) {
			Object item = items.elementAt(i);
			Component row = renderer != null ? renderer.getListCellRendererComponent(this, item, i, i == selected)
					: item instanceof Component ? (Component) item : new Label(String.valueOf(item));
			int h = row.paint(g, x, y, w);
			if (i == selected) {
				g.setColor(0);
				g.drawRect(x - 1, y, w + 1, h);
				selectedTop = y;
				selectedBottom = y + h;
			}
			y += h + 1;
		}
		return y - top;
	}

	int viewTop() {
		return selectedTop;
	}

	int viewBottom() {
		return selectedBottom;
	}
}
