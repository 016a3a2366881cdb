/*
 * Stand-in for NosqlQueryByBuilderRsqBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.ohaotian.plugin.nosql.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NosqlQueryByBuilderRsqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    /** The matched documents as a JSON array text. */
    private String documentStr;
}
