/*
 * Combines EncryptedJwtCore with the JWT interface, adding only a serial version id.
 */
package app.jwt;

import com.nimbusds.jwt.JWT;

import app.jose.EncryptedJwtCore;

public abstract class EncryptedJwtBase extends EncryptedJwtCore implements JWT {

	private static final long serialVersionUID = 1L;
}
