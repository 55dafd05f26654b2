/*
 * Wraps McElieceCca2Parameters as a Java PrivateKey named McEliece-CCA2. equals and hashCode read
 * n, t, field, goppaPoly, p and h from the parameters. getEncoded builds a structure from n, t,
 * field, goppaPoly, p and the digest, then tags it with the mcElieceCca2 object identifier.
 */
package crypto.mceliece.key;

import pkcs.ExceptionCarrier;

import java.io.IOException;
import java.security.PrivateKey;

import util.JobUtils;
import x509.AlgorithmId;
import asn1.McElieceCca2PrivateKeyStructure;
import params.McElieceCca2Parameters;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public final class McElieceCca2PrivateKey
  implements PrivateKey
{
  private static final long serialVersionUID = 1L;
  /**
   * The constructor stores this as given and does not reject null, but equals, hashCode and
   * getEncoded all dereference it.
   */
  public final McElieceCca2Parameters params;
  
  public McElieceCca2PrivateKey(McElieceCca2Parameters parameters)
  {
    this.params = parameters;
  }
  
  public final boolean equals(Object other)
  {
    boolean result = false;
    if ((other != null) && ((other instanceof McElieceCca2PrivateKey)))
    {
      McElieceCca2PrivateKey otherKey = (McElieceCca2PrivateKey)other;
      // The integer fields are compared first, so a mismatch in n or t skips the equals calls; the
      // digest plays no part in equality.
      if ((this.params.n == otherKey.params.n) && (this.params.t == otherKey.params.t) && (this.params.field.equals(otherKey.params.field))
          && (this.params.goppaPoly.equals(otherKey.params.goppaPoly))
          && (this.params.p.equals(otherKey.params.p))
          && (this.params.h.equals(otherKey.params.h))) {
        result = true;
      }
    }
    return result;
  }
  
  public final String getAlgorithm()
  {
    return "McEliece-CCA2";
  }
  
  /* PKCS#8 encoding of the key, or null if it cannot be encoded. */
  public final byte[] getEncoded()
  {
    McElieceCca2PrivateKeyStructure keyStructure = new McElieceCca2PrivateKeyStructure(this.params.n, this.params.t, this.params.field, this.params.goppaPoly, this.params.p, JobUtils.digestAlgorithmId(this.params.digest));
    try
    {
      AlgorithmId algorithmId = new AlgorithmId(PQCObjectIdentifiers.mcElieceCca2);
      byte[] encoded = new ExceptionCarrier(algorithmId, keyStructure, null, null).getEncoded();
      return encoded;
    }
    catch (IOException e) {}
    // Callers must check for null before they use the returned bytes.
    return null;
  }
  
  public final String getFormat()
  {
    return "PKCS#8";
  }
  
  public final int hashCode()
  {
    // Each step multiplies by 37 and adds the next value, wrapping on int overflow: t=1, n=2 and
    // field degree 3 give 1*37+2=39, then 39*37+3=1446.
    return ((((this.params.t * 37 + this.params.n) * 37 + this.params.field.degree) * 37 + this.params.goppaPoly.hashCode()) * 37 + this.params.p.hashCode()) * 37 + this.params.h.hashCode();
  }
}
