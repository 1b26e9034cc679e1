/*
 * Holds a tri-state disabled flag and notifies an optional listener when it changes.
 */
package app.core;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class SplunkSettings {
   private Boolean disabled = null;
   public PropertyChangeListener listener;

   public final void setSplunkDisabled(boolean value) {
      // The flag starts as null, so the first set always notifies with null as the old value.
      // Later calls notify only when the value differs, so setting true twice fires once.
      if(this.disabled == null || this.disabled != value) {
         Boolean previous = this.disabled;
         this.disabled = value;
         if(this.listener != null) {
            this.listener.propertyChange(new PropertyChangeEvent(SplunkSettings.class.getName(), "SplunkDisabled", previous, value));
         }
      }

   }
}
