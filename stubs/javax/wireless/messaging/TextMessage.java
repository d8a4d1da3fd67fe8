/*
 * Stand-in for the WMA (JSR 120) TextMessage interface, which no registry serves.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	String getPayloadText();

	void setPayloadText(String text);
}
