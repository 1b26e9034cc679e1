/*
 * Holds one shared Subject of AuthEvent. The PublishSubject gives subscribers only the events
 * emitted after they subscribe, and the SerializedSubject wrapper lets several threads emit.
 */
package app.core;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class SharedCache
{
  private static final SharedCache instance = new SharedCache();
  public final Subject<AuthEvent, AuthEvent> cache;
  
  public SharedCache()
  {
    this.cache = new SerializedSubject<>(PublishSubject.<AuthEvent>create());
  }
  
  public static SharedCache getInstance()
  {
    return instance;
  }
}
