/*
 * Wraps McEliecePrivateParameters as a Java PrivateKey named McEliece and also as a Bouncy Castle
 * CipherParameters, so it can be passed wherever that interface is expected. equals, hashCode and
 * getEncoded all draw on the same seven values: n, t, field, goppaPoly, p, h and sInv.
 */
package crypto.mceliece.key;

import pkcs.ExceptionCarrier;

import java.io.IOException;
import java.security.PrivateKey;

import x509.AlgorithmId;
import asn1.McEliecePrivateKeyStructure;
import params.McEliecePrivateParameters;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class McEliecePrivateKey
  implements CipherParameters, PrivateKey
{
  private static final long serialVersionUID = 1L;
  /**
   * This is held as given; equals, hashCode and getEncoded dereference it and its fields without
   * null checks.
   */
  public final McEliecePrivateParameters params;
  
  public McEliecePrivateKey(McEliecePrivateParameters parameters)
  {
    this.params = parameters;
  }
  
  public final boolean equals(Object other)
  {
    // instanceof is false for null, so null and objects of other types return false here.
    if (!(other instanceof McEliecePrivateKey)) {
      return false;
    }
    McEliecePrivateKey otherKey = (McEliecePrivateKey)other;
    boolean result = false;
    if (this.params.n == otherKey.params.n)
    {
      if (this.params.t == otherKey.params.t)
      {
        if (this.params.field.equals(otherKey.params.field))
        {
          if (this.params.goppaPoly.equals(otherKey.params.goppaPoly))
          {
            if (this.params.p.equals(otherKey.params.p))
            {
              if (this.params.h.equals(otherKey.params.h))
              {
                // This is reached only when the six earlier components all match, and sInv is
                // compared last.
                if (this.params.sInv.equals(otherKey.params.sInv)) {
                  result = true;
                }
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  public final String getAlgorithm()
  {
    return "McEliece";
  }
  
  /* PKCS#8 encoding of the key, or null if it cannot be encoded. */
  public final byte[] getEncoded()
  {
    // The arguments follow the structure constructor's own order, with h and sInv ahead of p,
    // which is not the order equals compares them in.
    McEliecePrivateKeyStructure keyStructure = new McEliecePrivateKeyStructure(this.params.n, this.params.t, this.params.field, this.params.goppaPoly, this.params.h, this.params.sInv, this.params.p);
    try
    {
      AlgorithmId algorithmId = new AlgorithmId(PQCObjectIdentifiers.mcEliece);
      byte[] encoded = new ExceptionCarrier(algorithmId, keyStructure, null, null).getEncoded();
      return encoded;
    }
    catch (IOException e) {}
    return null;
  }
  
  public final String getFormat()
  {
    return "PKCS#8";
  }
  
  public final int hashCode()
  {
    // Uses the same multiply-by-37 scheme as the CCA2 key, extended with sInv; int overflow wraps,
    // and field enters through its degree rather than its own hash.
    return (((((this.params.t * 37 + this.params.n) * 37 + this.params.field.degree) * 37 + this.params.goppaPoly.hashCode()) * 37 + this.params.h.hashCode()) * 37 + this.params.sInv.hashCode()) * 37 + this.params.p.hashCode();
  }
}
