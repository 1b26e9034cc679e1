/*
 * Empty base that makes every subclass Serializable.
 */
package app.core;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
