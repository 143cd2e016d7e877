package com.pelvibex;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Pelvibex 
{
	/**
	 * Key under which the preferences keep a level's hash: the SHA-1 of the zero-based level in
	 * decimal, as 40 lower-case hex characters.
	 */
	public static String Obtener_SHA1_Nivel(int nivel) 
	{
		try
		{
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.valueOf(nivel).getBytes());
			StringBuilder sHash = new StringBuilder();
			for (byte b : digest)
				sHash.append(String.format("%02x", b));
			return sHash.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
