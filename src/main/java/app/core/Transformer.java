/*
 * Names a conversion of a Glide Resource from type Z to type R.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer<Z, R> {

  public String getName();

  public Resource<R> transform(Resource<Z> resource);

}
