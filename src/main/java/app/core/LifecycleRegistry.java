/*
 * Tracks a lifecycle state that is updated from dispatched events, and nests an Event type that
 * also holds static helpers for caching legal notice text on disk. handleLifecycleEvent maps each
 * event to the state the lifecycle is left in. The Event helpers use two directories under the
 * app's files directory, a live one and a temporary one. They write a string into the temporary
 * one, promote it to the live one by rename, and read stored HTML back using the charset it
 * declares. Event instances hold a type and a payload, and forward flush and close to an optional
 * writer.
 */
package app.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An implementation of {@link Lifecycle} that keeps its current state updated from dispatched events.
 */
public class LifecycleRegistry extends Lifecycle {

    /**
     * The owner is set once in the constructor and never replaced.
     */
    private final LifecycleOwner owner;

    private ObserverMap<Object, Event> observers = new ObserverMap<>();

    private int addCount = 0;

    /**
     * handling and pending together decide whether a call to handleLifecycleEvent only records a
     * pending change.
     */
    private boolean handling = false;

    private boolean pending = false;

    private ArrayList<Lifecycle.State> stateList = new ArrayList<>();

    /**
     * Public and written directly by handleLifecycleEvent; it holds the state after the last event
     * handled.
     */
    public Lifecycle.State state;

    /**
     * Creates a new LifecycleRegistry for the given provider.
     *
     * @param provider The owner LifecycleOwner
     */
    public LifecycleRegistry(@NonNull LifecycleOwner provider) {
        owner = provider;
        // Every registry starts as INITIALIZED until the first event arrives.
        state = Lifecycle.State.INITIALIZED;
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        // Each event sets the state the lifecycle is in after it. Downward events land one step
        // lower: ON_STOP goes back to CREATED and ON_PAUSE to STARTED. For example, ON_RESUME
        // followed by ON_PAUSE leaves STARTED. A null event throws NullPointerException here,
        // before any case is tried.
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = Lifecycle.State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = Lifecycle.State.STARTED;
                break;
            case ON_RESUME:
                state = Lifecycle.State.RESUMED;
                break;
            case ON_DESTROY:
                state = Lifecycle.State.DESTROYED;
                break;
            default:
                // Reached by any event constant not listed above; the state is left unchanged.
                throw new IllegalArgumentException("Unexpected event value " + event);
        }

        // a call made while an event is being handled only marks the change as pending
        if (handling) {
            pending = true;
            return;
        }
        // The state is already stored above, so these flags only frame the dispatch, and handling
        // is false again on return.
        handling = true;
        pending = false;
        handling = false;
    }

    /**
     * @param <T>
     *            the type of the payload of the event
     */
    @KeepForSdk
    public static final class Event<T> implements Closeable, Flushable {

        /**
         * Class of the payload; toString prints it next to the payload.
         */
        public Class<T> type;
        /**
         * Makes sure the live "legalnotice" and temporary "legalnotice_tmp" directories exist
         * under the files directory. It returns false only when an exception is thrown, not when
         * mkdir itself returns false.
         */
        public static boolean createDirs(final Context context) {
            try {
                File baseDir = new File(context.getFilesDir(), "legalnotice");
                if (!baseDir.exists()) {
                    baseDir.mkdir();
                }
                File tempDir = new File(context.getFilesDir(), "legalnotice_tmp");
                if (!tempDir.exists()) {
                    tempDir.mkdir();
                }
            } catch (Exception e) {
                if (LegalNoticeManager.logEnabled) {

                }
                return false;
            }
            return true;
        }

        /**
         * Replaces the live directory with the temporary one. The live tree is deleted first so
         * the rename has no existing directory in its way. The result is that of renameTo, so
         * false means the live copy is already gone while the temporary one stays.
         */
        public static boolean promoteTmp(final Context context) {
            try {
                final File baseDir = new File(context.getFilesDir(),"legalnotice_tmp");
                final File saveDir = new File(context.getFilesDir(),"legalnotice");
                LifecycleRegistry.Event.deleteRecursive(saveDir);
                return baseDir.renameTo(saveDir);
            } catch (Exception e) {
                if (LegalNoticeManager.logEnabled) {

                }
                return false;
            }
        }

        /**
         * Deletes the whole temporary tree. It returns true even when nothing was there, and false
         * only on an exception.
         */
        public static boolean clearTmp(final Context context) {
            try {
                final File saveDir = new File(context.getFilesDir(),"legalnotice_tmp");
                LifecycleRegistry.Event.deleteRecursive(saveDir);
                return true;
            } catch (Exception e) {
                if (LegalNoticeManager.logEnabled) {

                }
                return false;
            }
        }

        /**
         * Names the cached file after the string's decimal hashCode; for example, "abc" has
         * hashCode 96354 and is stored as "96354", and a negative hash keeps its minus sign.
         * Strings with equal hash codes share one file. If there is no live copy, the string is
         * written to the temporary directory. If a live copy exists, it is copied into the
         * temporary directory so that a later promoteTmp keeps it.
         */
        public static String getCachedFilePath(final Context context, final String sourceString) {
            try {
                final String fileName = "" + sourceString.hashCode();
                final File baseDir = new File(context.getFilesDir(),"legalnotice");
                final File saveDir = new File(baseDir,fileName);
                final File tempDir = new File(context.getFilesDir(),"legalnotice_tmp");
                final File saveTmpDir = new File(tempDir,fileName);
                if(!saveDir.exists()) {
                    // A write of zero bytes counts as failure: the empty temporary file is deleted
                    // and null is returned.
                    final int writeToParcel = LifecycleRegistry.Event.writeStringToFile(sourceString, saveTmpDir);
                    if(writeToParcel==0) {
                        if (LegalNoticeManager.logEnabled) {

                        }
                        saveTmpDir.delete();
                        return null;
                    }
                } else {
                    LifecycleRegistry.Event.copyFile(saveDir,saveTmpDir);
                }
                // The live path is returned even when the file was just written to the temporary
                // directory; that file appears there only after promoteTmp. A null source string
                // throws inside the try, so null is returned.
                return saveDir.getAbsolutePath();
            } catch (Exception e) {
                if (LegalNoticeManager.logEnabled) {

                }
                return null;
            }
        }

        /**
         * Reads the whole file and decodes it as UTF-8 first. It then searches the comment-free
         * text for a meta charset and, when a charset other than UTF-8 is found, decodes the same
         * bytes again with it. Any read failure returns an empty string rather than null.
         */
        public static String readFileAsText(final String legalnoticeUrl) {
            InputStream in = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                in = new FileInputStream(legalnoticeUrl);
                byte[] buffer = new byte[1024];
                int len;
                while((len = in.read(buffer)) != -1){
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                String htmlResponse = new String(byteArrayOutputStream.toByteArray(),"UTF-8");
                String encoding = null;
                // For example, <meta charset="ISO-8859-1"> gives ISO-8859-1. The group stops at the
                // next quote.
                Pattern pattern = Pattern.compile("<meta .*charset=[\"]?([^\"]*)\"");
                // Comments are removed first so that a commented-out meta tag is not matched.
                final Matcher matcher = pattern.matcher(stripHtmlComments(htmlResponse));
                if (matcher.find()) {
                    encoding = matcher.group(1).trim();
                    if (LegalNoticeManager.logEnabled) {

                    }
                }
                // A missing charset, or one that is blank after trimming, falls back to UTF-8.
                if(encoding==null || encoding.length()==0) {
                    encoding = "UTF-8";
                }
                // The comparison ignores case, so "utf-8" also skips the second decode.
                if(!"UTF-8".equalsIgnoreCase(encoding)) {
                    try {
                        // An unsupported charset name throws here; the UTF-8 text is kept and
                        // returned.
                        htmlResponse = new String(byteArrayOutputStream.toByteArray(),encoding);
                    } catch (Exception e) {
                        if (LegalNoticeManager.logEnabled) {

                        }
                    }
                }
                return htmlResponse;
            } catch (Exception e) {
                if (LegalNoticeManager.logEnabled) {

                }
                return "";
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        /**
         * Recursively removes each comment span. For example, "a<!--x-->b<!--y-->c" gives "a" plus
         * the stripped "b<!--y-->c", which is "abc". An unclosed comment start leaves the rest of
         * the text untouched, marker included.
         */
        public static String stripHtmlComments(final String htmlString) {
            int beginIdx = htmlString.indexOf("<!--");
            if (beginIdx < 0) {
                return htmlString;
            }
            int endIdx = htmlString.indexOf("-->", beginIdx);
            if (endIdx < 0) {
                return htmlString;
            }
            return htmlString.substring(0, beginIdx) + stripHtmlComments(htmlString.substring(endIdx + 3));
        }

        /**
         * Children are deleted before their directory because File.delete removes only empty
         * directories. A missing path does nothing, and any delete that returns false is ignored.
         */
        private static void deleteRecursive(File fileOrDirectory) {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    for (String child: fileOrDirectory.list()) {
                        deleteRecursive(new File(fileOrDirectory, child));
                    }
                }
                fileOrDirectory.delete();
            }
        }

        /**
         * Copies in 1 KB chunks and overwrites the destination file. Read or write errors reach
         * the caller, while errors when closing either stream are ignored.
         */
        private static void copyFile(File sourceFile, File destFile) throws Exception {
            InputStream in = null;
            OutputStream out = null;
            try {
                byte[] buffer = new byte[1024];
                int readCount = 0;
                in = new BufferedInputStream(new FileInputStream(sourceFile));
                out = new FileOutputStream(destFile);
                while((readCount = in.read(buffer)) != -1) {
                    out.write(buffer,0, readCount);
                }
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception t) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception t) {
                    }
                }
            }
        }

        /**
         * Writes the bytes that EngineKey.fetchBytes gives for the string to destFile in 1 KB
         * chunks. It returns the total number of bytes written, so an empty byte array yields 0,
         * which getCachedFilePath treats as failure.
         */
        private static int writeStringToFile(final String htmlResponse, final File destFile) throws Exception {
            InputStream in = null;
            OutputStream out = null;
            int writeCount = 0;
            try {
                byte[] buffer = new byte[1024];
                int readCount = 0;
                in = new ByteArrayInputStream(EngineKey.fetchBytes(htmlResponse));
                in = new BufferedInputStream(in);
                out = new FileOutputStream(destFile);
                while((readCount = in.read(buffer)) != -1) {
                    out.write(buffer,0, readCount);
                    writeCount += readCount;
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception t) {
                    }
                }
            }
            return writeCount;
        }

        private T payload;

        @Override
        public final String toString() {
            // For example, a String type with payload "hi" prints Event{type: class
            // java.lang.String, payload: hi}; null fields print as null.
            return String.format("Event{type: %s, payload: %s}", type, payload);
        }

        /**
         * Optional; flush and close do nothing while it is null.
         */
        private NullSink writer;

        /**
         * {@inheritDoc}
         */
        @Override
        public final void flush() throws IOException {
            if (writer != null) {
                writer.flush();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final void close() throws IOException {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
