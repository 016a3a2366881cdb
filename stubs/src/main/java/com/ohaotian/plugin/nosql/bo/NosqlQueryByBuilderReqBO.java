/*
 * Stand-in for NosqlQueryByBuilderReqBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.ohaotian.plugin.nosql.bo;

import java.io.Serializable;

import com.ohaotian.plugin.nosql.impl.NosqlBuilder;
import lombok.Data;

@Data
public class NosqlQueryByBuilderReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String index;

    private NosqlBuilder nosqlBuilder;
}
