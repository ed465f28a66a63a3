package model;

/** Failure payload passed to ResponseCallback.onError: the server's result code and a message. */
public class ErrorInfo {
	/**
	 * Both public fields stay null unless the sender fills them.
	 */
	public String code;
	public String message;
}
