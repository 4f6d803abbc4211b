/*
 * Replacement for Icepick's field annotation (icepick.State). It marks a field that the class's
 * $$Icepick helper saves to and restores from the instance-state Bundle.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
