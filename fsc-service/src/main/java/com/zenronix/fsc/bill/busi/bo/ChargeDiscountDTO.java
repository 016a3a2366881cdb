/*
 * Carries an id, a source type and a BigDecimal discount; nothing is validated here.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChargeDiscountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String accountFromType;

    private BigDecimal discount;
}
