/*
 * Stand-in for LWUIT's Container: its components in the order they were added.
 */
package com.sun.lwuit;

import java.util.Vector;

public class Container extends Component {
	Vector components = new Vector();

	public void addComponent(Component c) {
		components.addElement(c);
	}

	public void removeAll() {
		components.removeAllElements();
	}

	public Component getComponentAt(int index) {
		return (Component) components.elementAt(index);
	}

	public int getComponentCount() {
		return components.size();
	}

	int indexOf(Component c) {
		return components.indexOf(c);
	}
}
