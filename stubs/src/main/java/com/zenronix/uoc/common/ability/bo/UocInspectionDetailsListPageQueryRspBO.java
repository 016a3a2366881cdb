/*
 * Stand-in for UocInspectionDetailsListPageQueryRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocInspectionDetailsListPageQueryRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<UocInspectionDetailsListBO> rows;

    private String respDesc;

    private Integer recordsTotal;

    private Integer overtimeCount;

    private Integer willOvertimeCount;

    private Integer total;
}
