/*
 * Stand-in for UocOrderCashToBeSettledQueryBO of the platform's order centre (uoc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderCashToBeSettledQueryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long payDetailId;

    private Integer payStage;

    private Long totalFee;
}
