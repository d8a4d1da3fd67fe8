/*
 * Stand-in for the carrier: MicroEmulator's Connector opens sms:// URLs through this class.
 * Sending prints the message on standard output instead of handing it to a network.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
	public javax.microedition.io.Connection open(String name) throws IOException {
		return this;
	}

	public Message newMessage(String type) {
		return new TextMessage() {
			String address;
			String text;

			public String getAddress() {
				return address;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public String getPayloadText() {
				return text;
			}

			public void setPayloadText(String text) {
				this.text = text;
			}
		};
	}

	public void send(Message msg) throws IOException {
		System.out.println("SMS to " + msg.getAddress() + ": " + ((TextMessage) msg).getPayloadText());
	}

	public void close() {
	}
}
