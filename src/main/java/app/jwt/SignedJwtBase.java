/*
 * Adds the JWT interface to SignedJwtCore; the subclass-only constructor passes null for all three
 * core arguments.
 */
package app.jwt;

import com.nimbusds.jwt.JWT;

import app.jose.SignedJwtCore;

public abstract class SignedJwtBase extends SignedJwtCore implements JWT {

	private static final long serialVersionUID = 1L;



	/**
	 * Constructor for use by subclasses.
	 */
	protected  SignedJwtBase() {

		super(null, null, null);
	}
}
