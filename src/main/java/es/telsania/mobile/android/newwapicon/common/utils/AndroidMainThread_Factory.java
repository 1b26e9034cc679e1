/*
 * A stateless enum singleton: create returns INSTANCE, yet each get() builds a new
 * AndroidMainThread.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import dagger.internal.Factory;

public enum AndroidMainThread_Factory implements Factory<AndroidMainThread> {
    INSTANCE;

    @Override
    public final AndroidMainThread get() {
        return new AndroidMainThread();
    }

    public static Factory<AndroidMainThread> create() {
        return INSTANCE;
    }
}
