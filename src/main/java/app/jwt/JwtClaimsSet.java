package app.jwt;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.json2.JsonObject2;
import app.json2.JsonSerializer;

/**
 * JWT own claims set class.
 */
public final class JwtClaimsSet implements Serializable {

	
	/**
	 * For serialisation.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The seven registered claim names; the set is unmodifiable, so add or remove throws
	 * UnsupportedOperationException.
	 */
	public static final Set REGISTERED_CLAIM_NAMES;
	
	
	static {
	
		Set cn = new HashSet();
		cn.add("iss");
		cn.add("sub");
		cn.add("aud");
		cn.add("exp");
		cn.add("nbf");
		cn.add("iat");
		cn.add("jti");
		
		REGISTERED_CLAIM_NAMES = Collections.unmodifiableSet(cn);
	}
	
	
	
	/**
	 * The JWT claims, represented as a JSON object.
	 */
	public final LinkedHashMap claims = new LinkedHashMap<>();
	
	
	/**
	 * @param claims The JWT claims, as a JSON object. Must not be
	 *               {@code null}.
	 */
	public JwtClaimsSet(final Map claims) {
		// Copies the entries in the given map's order, so later changes to that map do not reach
		// this set; a null map throws NullPointerException.
		this.claims.putAll(claims);
	}
	
	
	
	/**
	 * Returns the value of the specified {@code aud} claim. The returned list
	 * is immutable.
	 *
	 * @return The value of the {@code aud} claim, {@code null} if not
	 *         specified.
	 *
	 * @throws ParseException If the JWT claim is not a list of JSON
	 *                        strings.
	 */
	public final List getAudience()
		throws ParseException {

		// A missing key and a key mapped to null both give null.
		if (claims.get("aud") == null) {
			return null;
		}

		List audList;

		try {
			// A single string audience fails this cast and is reported as a ParseException.
			audList = (List) claims.get("aud");

		} catch (ClassCastException e) {
			throw new ParseException("The aud claim is not a list / JSON array", 0);
		}

		String[] audArray = new String[audList.size()];

		for (int i=0; i < audArray.length; i++) {

			try {
				audArray[i] = (String) audList.get(i);

			} catch (ClassCastException e) {
				throw new ParseException("The aud claim is not a list / JSON array of strings", 0);
			}
		}

		// Copying into a new array first means a later change to the claims map cannot alter the
		// returned list.
		return Collections.unmodifiableList(Arrays.asList(audArray));
	}


	
	@Override
	public final boolean equals(final Object object) {
		
		if (this == object) return true;
		
		if (! (object instanceof JwtClaimsSet)) {
			return false;
		}
		
		JwtClaimsSet other = (JwtClaimsSet)object;
		
		// Equality rests on the claim maps alone, and map equality ignores entry order.
		return Objects.equals(claims, other.claims);
	}



	@Override
	public final int hashCode() {

		return Objects.hash(claims);
	}
	
	
	
	
	@Override
	public final String toString() {
		
		HashMap map = new HashMap<>();
		
		for (Map.Entry en: (Set<Map.Entry>) claims.entrySet()) {
			
			if (en.getValue() instanceof Date) {
			
				Date date = (Date)en.getValue();
				// Dates become whole seconds since the epoch, truncated; e.g. 1500 ms gives 1.
				map.put(en.getKey(), date.getTime() / 1000);
			
			} else if ("aud".equals(en.getKey())) {
			
				List audList;
				Object aud = claims.get("aud");
			
				// A plain string audience is accepted here even though getAudience would reject
				// it.
				if (aud instanceof String) {
					audList = Collections.singletonList((String)aud);
				} else {
					try {
						audList = getAudience();
					} catch (ParseException e) {
						// An audience that cannot be parsed is left out of the output instead of
						// failing.
						audList = Collections.emptyList();
					}
				}
			
				// An empty or absent audience is omitted; exactly one value is written as a plain
				// string, more as an array.
				if (audList == null || audList.isEmpty()) {
					// OK
				} else if (audList.size() == 1) {
					map.put("aud", audList.get(0));
				} else {
					List audArray = new ArrayList<>();
					audArray.addAll(audList);
					map.put("aud", audArray);
				}
			
			} else {
				// Claims with null values are left out.
				if (en.getValue() != null) {
					map.put(en.getKey(), en.getValue());
				}
			}
		}
		
		return JsonObject2.toJsonString(map, JsonSerializer.DEFAULT_SEGMENT);
	}
}
