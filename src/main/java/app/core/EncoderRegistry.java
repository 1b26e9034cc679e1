/*
 * Holds a callback that receives encoders, and instances come only from create. Loading the class
 * builds two registries whose callbacks call Hooks.onCreate, then initializes RxPlugins.
 */
package app.core;

import rx.functions.Action1;
import java.io.OutputStream;

public final class EncoderRegistry {

    static {
        EncoderRegistry.create(new EncoderCallback() {
            @Override
            public void call(final Encoder encoder) {
                Hooks.onCreate();
            }
        });
        EncoderRegistry.create(new EncoderCallback() {
            @Override
            public void call(final Encoder uncheckedEncoder) {
                Hooks.onCreate();
            }
        });
        RxPlugins.getInstance().initialize();
    }

    /**
     * Writes data to a stream, reporting success as a boolean, and names itself by an id string.
     */
    public interface Encoder<T> {
        boolean encode(T data, OutputStream os);

        String getId();
    }

    public interface EncoderCallback extends Action1<Encoder> {
    }

    private EncoderCallback callback;

    /**
     * Any failure other than NullPointerException is wrapped in a NullPointerException with the
     * original as cause, so callers see only that unchecked type.
     */
    public static EncoderRegistry create(final EncoderCallback callback) {
        try {
            return new EncoderRegistry(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    private EncoderRegistry(final EncoderCallback cb) {
        callback = cb;
    }
}
