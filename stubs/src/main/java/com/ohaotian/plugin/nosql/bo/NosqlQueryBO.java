/*
 * Stand-in for NosqlQueryBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.ohaotian.plugin.nosql.bo;

import java.io.Serializable;

import com.ohaotian.plugin.nosql.constant.NosqlConnetType;
import com.ohaotian.plugin.nosql.constant.NosqlNullType;
import com.ohaotian.plugin.nosql.constant.NosqlQueryValueType;
import lombok.NoArgsConstructor;
import lombok.Data;

@Data
@NoArgsConstructor
public class NosqlQueryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Field (dotted path for nested documents) the condition is on. */
    private String field;

    /** The value: a String, or a List of Strings for "any of". */
    private Object value;

    private NosqlQueryValueType valueType;

    private NosqlConnetType connetType;

    private NosqlNullType nullType;

    private Object rangeFrom;

    private Object rangeTo;

    public NosqlQueryBO(String field, Object value, NosqlQueryValueType valueType) {
        this.field = field;
        this.value = value;
        this.valueType = valueType;
    }

    public NosqlQueryBO(String field, Object value, NosqlQueryValueType valueType, NosqlConnetType connetType) {
        this(field, value, valueType);
        this.connetType = connetType;
    }

    /** A range condition; either end may be null (open). */
    public NosqlQueryBO(String field, Object rangeFrom, Object rangeTo) {
        this.field = field;
        this.rangeFrom = rangeFrom;
        this.rangeTo = rangeTo;
        this.valueType = NosqlQueryValueType.RANGE;
    }

    public NosqlQueryBO(String field, NosqlNullType nullType) {
        this.field = field;
        this.nullType = nullType;
    }
}
