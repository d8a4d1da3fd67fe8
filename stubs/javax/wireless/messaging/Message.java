/*
 * Stand-in for the WMA (JSR 120) Message interface, which no registry serves.
 */
package javax.wireless.messaging;

public interface Message {
	String getAddress();

	void setAddress(String address);
}
