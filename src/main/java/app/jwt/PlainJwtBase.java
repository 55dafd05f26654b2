/*
 * Adds the JWT interface to PlainJwtCore; the subclass-only constructor passes null for both core
 * arguments.
 */
package app.jwt;

import com.nimbusds.jwt.JWT;

import app.jose.PlainJwtCore;

public abstract class PlainJwtBase extends PlainJwtCore implements JWT {

	private static final long serialVersionUID = 1L;


	/**
	 * Constructor for use by subclasses.
	 */
	protected PlainJwtBase() {
		
		super(null, null);

	}
}
