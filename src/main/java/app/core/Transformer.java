package app.core;

public interface Transformer<Z, R> {

  public String getName();

  public Resource<R> transform(Resource<Z> resource);

}
