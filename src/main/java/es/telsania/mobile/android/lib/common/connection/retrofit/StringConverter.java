/*
 * Raw-typed Retrofit converter whose convert returns null for every input; the private helper
 * reads a stream into a string.
 */
package es.telsania.mobile.android.lib.common.connection.retrofit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import retrofit2.Converter;

public class StringConverter implements Converter {

	/**
	 * Reads line by line with the platform charset and appends the system line separator after
	 * each line, so input a CRLF b becomes a, separator, b, separator.
	 */
	private static String fromStream(InputStream in) throws IOException {
	    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    StringBuilder out = new StringBuilder();
	    String newLine = System.getProperty("line.separator");
	    String line;
	    while ((line = reader.readLine()) != null) {
	        out.append(line);
	        out.append(newLine);
	    }
	    return out.toString();
	}

	@Override
	public Object convert(Object value) throws IOException {
		return null;
	}
}
