/*
 * A Glide transformation that does nothing: transform returns the resource it is given, and one
 * shared instance serves every type parameter.
 */
package app.core;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class EmptyTransformation<T> implements Transformation<T> {

    private static final Transformation<?> instance = new EmptyTransformation<>();

    public static <T> EmptyTransformation<T> getInstance() {
        // The cast is unchecked; it holds for any T because transform only passes the resource
        // through.
        return (EmptyTransformation<T>) instance;
    }

    @Override
    public Resource<T> transform(Resource<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public String getId() {
        return "";
    }
}
