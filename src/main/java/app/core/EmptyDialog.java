/*
 * A SerializableBase subclass that adds no fields or behaviour.
 */
package app.core;

public final class EmptyDialog extends SerializableBase
{
}
