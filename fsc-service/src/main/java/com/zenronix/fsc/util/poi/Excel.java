package com.zenronix.fsc.util.poi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as an Excel column: its header name, its place among the columns, and whether it
 * is exported, imported or both. The exporters read it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel {

    /**
     * Column header.
     */
    String name() default "";

    /**
     * Column order, ascending.
     */
    int sort() default Integer.MAX_VALUE;

    /**
     * Where the column is used.
     */
    Type type() default Type.ALL;

    enum Type {
        /** export and import */
        ALL,
        /** export only */
        EXPORT,
        /** import only */
        IMPORT
    }
}
