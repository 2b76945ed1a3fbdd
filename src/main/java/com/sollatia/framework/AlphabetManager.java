/*
 * Builds a fixed list of the capital letters A to V and hands callers a copy of it through a
 * lazily created shared instance. initializeSingleton replaces the shared instance and
 * deleteSingleton clears it, so the next singleton() call builds a fresh one.
 */
package com.sollatia.framework;

import java.util.ArrayList;

public class AlphabetManager {
private final int MAX_ALPHABET_LETTERS=30;
	
	private static AlphabetManager singleton = null;
	public static AlphabetManager singleton(){
		if (singleton == null)
			singleton = new AlphabetManager();
		return singleton;
	}
	public static void initializeSingleton(){
		singleton = new AlphabetManager();
	}
	public static void deleteSingleton(){
		singleton = null;
	}
	public static boolean isSingletonInitialised(){
		// Reports whether an instance exists without creating one, unlike singleton().
		return (singleton != null)?true:false;
	}
	
	ArrayList<String> alphabets;
	
	public AlphabetManager(){
		alphabets = new ArrayList<String>();
		
		// String.split drops the trailing empty entry after the last ';', so the list holds 22
		// letters, A through V.
		String[] chars = "A;B;C;D;E;F;G;H;I;J;K;L;M;N;O;P;Q;R;S;T;U;V;".split(";");
		for(int i=0;i<chars.length;i++)
		{
			alphabets.add(chars[i]);
			
		}
	}
	
	/**
	 * Returns a new list each call, so callers can change the result without touching the stored
	 * letters.
	 */
	public ArrayList<String> getAlphabet(){
		ArrayList<String> list = new ArrayList<String>();
		for(int i=0;i<alphabets.size();i++)
			list.add(alphabets.get(i));
		return list;
	}
	
}
