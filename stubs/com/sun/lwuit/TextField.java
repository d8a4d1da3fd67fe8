/*
 * Stand-in for LWUIT's TextField: a one-row editable TextArea.
 */
package com.sun.lwuit;

public class TextField extends TextArea {
}
