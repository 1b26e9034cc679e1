/*
 * LRU cache keyed by model whose keys are recycled through a static pool shared by every cache: of
 * reuses a pooled key or makes a new one, and each evicted key is offered back to the pool.
 */
package app.core;

import java.util.Queue;

public final class ModelCache<A, B> {
  public final LruCache<ModelKey<A>, B> cache;

  public static final class ModelKey<A> {
    public static final Queue<ModelKey<?>> pool = Util.newQueue(0);

    private A model;
    private int width;
    private int height;

    public final static <A> ModelKey<A> of(A model) {
      final ModelKey<?> key = pool.poll();
      final ModelKey<A> modelKey = (key == null) ? new ModelKey<A>() : (ModelKey<A>) key;
      modelKey.model = model;
      modelKey.height = 0;
      modelKey.width = 0;
      return modelKey;
    }

    private ModelKey() {}

    @Override
    public final boolean equals(Object o) {
      final boolean equal;
      if (o instanceof ModelKey) {
        final ModelKey<A> other = (ModelKey<A>) o;
        equal = model.equals(other.model);
      } else {
        equal = false;
      }
      return equal;
    }

    @Override
    public final int hashCode() {
      return model.hashCode();
    }
  }

  public ModelCache() {
    this(250);
  }

  public ModelCache(final int size) {
    this.cache = new LruCache<ModelKey<A>, B>(size) {
      @Override
      public final void onItemEvicted(ModelKey<A> key, B value) {
        ModelKey.pool.offer(key);
      }
    };
  }

}
