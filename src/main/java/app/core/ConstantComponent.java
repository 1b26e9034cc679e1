/*
 * Component factory that ignores the accessor and hands back the one object given at construction.
 */
package app.core;

public final class ConstantComponent implements ComponentFactory {
    private final Object value;

    public ConstantComponent(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(ComponentAccessor componentAccessor) {
        return this.value;
    }
}
