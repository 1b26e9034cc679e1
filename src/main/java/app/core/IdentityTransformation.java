package app.core;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that produces a resource that is equal to the given resource.
 * @param <Z> The type of data returned by and contained in the given resource and the
 *            transformed resource.
 */
public final class IdentityTransformation<Z> implements Transformer<Z, Z> {
    /**
     * One shared instance serves every Z. transform returns its argument unchanged, so the
     * unchecked cast cannot yield a wrong type.
     */
    private static final IdentityTransformation<?> instance = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> Transformer<Z, Z> getInstance() {
        return (Transformer<Z, Z>) instance;
    }

    @Override
    public Resource<Z> transform(Resource<Z> resource) {
        return resource;
    }

    @Override
    public String getName() {
        return "";
    }
}
