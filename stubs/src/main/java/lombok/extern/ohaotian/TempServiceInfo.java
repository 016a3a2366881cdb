/*
 * Stand-in for the maker's service-registration annotation (not served by any registry):
 * marks an ability interface with its group, version and invoke types. Plain metadata.
 */
package lombok.extern.ohaotian;

import lombok.extern.ohaotian.enums.ServiceInvokeType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TempServiceInfo {
    String version() default "1.0.0";

    String group() default "";

    ServiceInvokeType[] invokeTypes() default {ServiceInvokeType.SpringCloud};
}
