/*
 * Stand-in for UocOrderCashToBeSettledQueryAbilityServiceReqBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderCashToBeSettledQueryAbilityServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supNo;

    private Integer payType;

    private Integer modelSettle;

    private Integer userType;

    private Integer payState;

    private Integer pageNo;

    private Integer pageSize;
}
