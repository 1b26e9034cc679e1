package app.core;

public final class SharedCache
{
  /**
   * Created once at class load; getInstance always returns this same object.
   */
  private static final SharedCache instance = new SharedCache();
  public final Scheduler<CacheItem, CacheItem> cache;
  
  public SharedCache()
  {
    this.cache = new WrappingScheduler<>(PublishingScheduler.create());
  }
  
  public static SharedCache getInstance()
  {
    return instance;
  }
}
