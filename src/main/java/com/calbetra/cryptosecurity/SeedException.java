package com.calbetra.cryptosecurity;

/**
 * Thrown when non-feasible or failed generation is requested.
 * 
 */
public class SeedException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public SeedException(final String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause.
	 */
	public SeedException(final String message, final Throwable e) {
		super(message, e);
	}

}
