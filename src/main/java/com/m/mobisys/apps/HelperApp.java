package com.m.mobisys.apps;

import com.sun.lwuit.Font;

import java.util.Vector;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.LocalDevice;
import javax.microedition.io.ConnectionNotFoundException;

public class HelperApp {
	
	/**
	 * Wraps text at its spaces into lines no wider than width; a word wider than that stands on
	 * a line of its own.
	 */
	public static String[] splitToLines(String text, int width, Font font){
		Vector lines = new Vector();
		String line = "";
		for(int start = 0; start <= text.length(); ){
			int end = text.indexOf(' ', start);
			if(end < 0)
				end = text.length();
			String word = text.substring(start, end);
			if(line.length() > 0 && font.stringWidth(line + " " + word) > width){
				lines.addElement(line);
				line = word;
			}
			else{
				line = line.length() > 0 ? line + " " + word : word;
			}
			start = end + 1;
		}
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
	
	/**
	 * The device's Bluetooth address, the unique code a licence key is bought for; empty when
	 * Bluetooth can't be reached.
	 */
	public static String getBTAddress(){
		try{
			return LocalDevice.getLocalDevice().getBluetoothAddress();
		}catch(BluetoothStateException ex){
			System.out.println(ex.toString());
			return "";
		}
	}
	
	/**
	 * Checks a licence key against the unique code: the key is the hexadecimal checksum that the
	 * vendor computes from the code.
	 */
	public static boolean matchKey(String key, String address){
		int checksum = 0x5f3a;
		for(int i = 0; i < address.length(); i++)
			checksum = checksum * 131 + address.charAt(i) * (i + 7);
		return address.length() > 0 && key.equals(Integer.toHexString(checksum).toUpperCase());
	}
	
	public static void callNumber(String number){
		try{
			Vocabol.midlet.platformRequest("tel:" + number);
		}catch(ConnectionNotFoundException ex){
			System.out.println(ex.toString());
		}
	}
}
