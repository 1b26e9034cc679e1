/*
 * Manages content files in two folders under the app files directory: a primary folder of
 * committed files and a temporary folder where an update is staged. An update calls
 * initContentsUpdate, then retrieveContent once per remote item, which copies a cached file or
 * downloads a new one into staging. It ends with commitContentsUpdate, which swaps staging in, or
 * rollbackContentsUpdate, which discards it. readStringContent reads a stored file as text,
 * honouring any declared HTML meta charset.
 */
package es.telsania.app.lib.legalnotice.resources;

import android.content.Context;

import es.telsania.app.lib.legalnotice.util.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for contents retrieval.
 * 
 */
public class ContentsHelper {
	
	public static final String CONTENTS_FOLDERNAME = "legalnotice";
	public static final String CONTENTS_TMP_FOLDERNAME = "legalnotice_tmp";
	
	public static boolean initContentsUpdate(Context context) {
		try
		{
			// Create folder if not exists
			File contentFolder = new File(context.getFilesDir(), CONTENTS_FOLDERNAME);
			if (!contentFolder.exists())
			{
				contentFolder.mkdir();
			}
			
			// Create temporary folder if not exists
			File tmpContentFolder = new File(context.getFilesDir(), CONTENTS_TMP_FOLDERNAME);
			if (!tmpContentFolder.exists())
			{
				tmpContentFolder.mkdir();
			}
		}
		catch (Exception e)
		{
			Logger.w("LEGAL", "Contents backup failed", e);
			return false;
		}
		return true;
	}

	public static boolean commitContentsUpdate(Context context) {
		try
		{
			File newFolder = new File(context.getFilesDir(), CONTENTS_TMP_FOLDERNAME);
			File oldFolder = new File(context.getFilesDir(), CONTENTS_FOLDERNAME);
			
			// Remove old folder
			deleteIfExists(oldFolder);
			// The primary folder is removed first so the rename can take its name, and no primary
			// folder exists between the two steps; false from renameTo means the files remain in
			// staging.
			return newFolder.renameTo(oldFolder);
		}
		catch (Exception e)
		{
			Logger.w("LEGAL", "Failed removing backup", e);
		}
		return false;
	}

	public static boolean rollbackContentsUpdate(Context context) {
		try
		{
			// Only the staging folder is deleted, so the committed contents stay as they were.
			deleteIfExists(new File(context.getFilesDir(), CONTENTS_TMP_FOLDERNAME));
		}
		catch (Exception e)
		{
			Logger.w("LEGAL", "Contents restoring failed", e);
			return false;
		}
		return true;
	}

	public static String retrieveContent(Context context, String uri) {
		try
		{
			// Files are named by the decimal hashCode of the URI, which can be negative, such as
			// "-12345", so the same URI maps to the same file across updates.
			String fname = "" + uri.hashCode();
			File newContentFile = new File(new File(context.getFilesDir(), CONTENTS_FOLDERNAME), fname);
			// The returned path points into the primary folder while the file is written to
			// staging, so it becomes valid only after commit.
			File tmpContentFile = new File(new File(context.getFilesDir(), CONTENTS_TMP_FOLDERNAME), fname);
			// A cached file is reused without downloading and is copied into staging so that the
			// commit keeps it.
			if (newContentFile.exists())
			{
				// The content file is retrieved from the primary folder -> copy to the temporary folder
				copyFile(newContentFile, tmpContentFile);
			}
			else
			{
				// New content. The temporary folder is used
				if (downloadContent(uri, tmpContentFile) == 0)
				{
					// An empty download counts as a failure, and the empty file it created is
					// removed.
					Logger.w("LEGAL", "No content retrieved from '"+uri+"'");
					tmpContentFile.delete();
					return null;
				}
			}
			// Path in the primary folder, valid once the temporary folder is committed
			return newContentFile.getAbsolutePath();
		}
		catch (Exception e)
		{
			Logger.w("LEGAL", "Failed retrieving content '"+uri+"'", e);
			return null;
		}
	}

	public static String readStringContent(String uri) {
		
		ByteArrayOutputStream baos = null;
		InputStream is = null;
		
		// Convert the InputStream into a string
		try {
			// The uri argument is opened as a local file path.
			baos = new ByteArrayOutputStream();
			is = new FileInputStream(uri);
			
			// Read response into a buffered stream
			int readBytes = 0;
			byte[] sBuffer = new byte[1024];
			while ((readBytes = is.read(sBuffer)) != -1) {
				baos.write(sBuffer, 0, readBytes);
			}
		    
			// A first UTF-8 decode is enough to find an ASCII meta tag; the bytes are decoded
			// again only when another charset is declared, and an unknown charset keeps the UTF-8
			// text.
			String content = new String(baos.toByteArray(), "UTF-8");
			String charset = parseHtmlCharset(content);
			if ((!"UTF-8".equalsIgnoreCase(charset)))
			{
				try {
					content = new String(baos.toByteArray(), charset);
				}
				catch (Exception e) {
					Logger.w("LEGAL", "Failed decoding content (default applied) :" + e.toString());
				}
			}
			return content;
		}
		catch (Exception e) {
			Logger.w("LEGAL", "Failed reading content", e);
		}
		finally
		{
			if (is != null) try { is.close(); } catch (Exception ex) { }
		}
		
		return "";
	}
	
	public static String parseHtmlCharset(String content)
	{
		String charset = null;
		// For content="text/html; charset=ISO-8859-1" the group is ISO-8859-1. The group stops
		// at the first quote after the charset. When nothing matches, the result falls back to
		// UTF-8.
		Pattern pt = Pattern.compile("<meta .*charset=[\"]?([^\"]*)\"");
		// Comments are stripped first so a commented-out meta tag is not matched; within one line,
		// the greedy .* makes the last charset= after the first "<meta " win.
		Matcher mtchr = pt.matcher(removeCommentsFromHtmlString(content));
		
		if (mtchr.find())
		{
			charset = mtchr.group(1).trim();
			Logger.v("LEGAL", "HTML parsed charset: '"+charset+"'");
		}
		
		return charset==null || charset.length() == 0? "UTF-8" : charset;
	}
	
	public static String removeCommentsFromHtmlString(String content) {
		int idxCommStart = content.indexOf("<!--");
		if (idxCommStart >= 0) {
			int idxCommEnd = content.indexOf("-->", idxCommStart);
			if (idxCommEnd >= 0) {
				// Adding 3 skips "-->", and the remainder is processed recursively: "a<!--x-->b"
				// gives "ab", while an unclosed "<!--" leaves the rest unchanged.
				return content.substring(0, idxCommStart) + removeCommentsFromHtmlString(content.substring(idxCommEnd + 3));
			}
		}
		return content;
	}
	
	private static void deleteIfExists(File file)
	{
		if (file.exists())
		{
			if (file.isDirectory()) {
				String[] children = file.list();
				for (int i = 0; i < children.length; i++) {
					// Children are deleted before their directory because File.delete fails on a
					// non-empty directory.
					deleteIfExists(new File(file, children[i]));
				}
			}
			
			file.delete();
		}
	}
	
	private static void copyFile(File srcFile, File tgtFile) throws Exception {
		
		FileInputStream fis = null;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		
		try {
			byte[] data = new byte[1024];
	        int count;

	        fis = new FileInputStream(srcFile);
	        bis = new BufferedInputStream(fis);

	        // An existing target file is overwritten.
	        fos = new FileOutputStream(tgtFile);

	        while ((count = bis.read(data)) != -1) {
	            fos.write(data, 0, count);
	        }
		}
		finally {
			if (bis != null) try { bis.close(); } catch (Exception ex) { }
			if (fos != null) try { fos.close(); } catch (Exception ex) { }
		}
	}

	private static int downloadContent(String uri, File targetFile) throws Exception {
		
		ByteArrayInputStream bais = null;
		FileOutputStream fos = null;
		int bytes = 0;
		
		try {
			
			// Retrieves the response content
			byte[] responseContent = HttpClient.getContentAsByteArray(uri);
			bais = new ByteArrayInputStream(responseContent);
			
			byte[] data = new byte[1024];
	        int count;
			BufferedInputStream bis = new BufferedInputStream(bais);

	        fos = new FileOutputStream(targetFile);

	        while ((count = bis.read(data)) != -1) {
	            fos.write(data, 0, count);
	            // The number of bytes written is returned; the target file exists even when the
	            // count is zero, and retrieveContent then deletes it.
	            bytes += count;
	        }
		}
		finally {
			if (fos != null) try { fos.close(); } catch (Exception ex) { }
		}
		
		return bytes;
	}
}
