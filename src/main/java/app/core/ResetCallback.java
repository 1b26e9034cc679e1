/*
 * Rx callback that resets the language of the shared AppLanguageManager.instance on any value.
 * IllegalArgumentException is logged through the given LegalNoticeLifecycle, and a null instance
 * throws IllegalStateException.
 */
package app.core;

import rx.Observable;
public final class ResetCallback implements Observable.Callback {
    private LegalNoticeLifecycle outer;

    public ResetCallback(LegalNoticeLifecycle outer) {
        this.outer = outer;
    }

    @Override
    public final void call(Object object)
    {
        try
        {
            if (AppLanguageManager.instance == null)
                throw new IllegalStateException("Instance not available");
            AppLanguageManager.instance.resetLanguage();
        }
        catch (IllegalArgumentException e) {
            this.outer.logger.debug("IllegalArgumentException " + e);
        }
    }
}
