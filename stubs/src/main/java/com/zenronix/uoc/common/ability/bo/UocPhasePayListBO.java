/*
 * Stand-in for UocPhasePayListBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPhasePayListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer payType;

    private BigDecimal nodePayRatio;
}
