/*
 * Holds a BigDecimal nextAcceptNum and an Integer status, with Lombok-generated accessors and
 * equality.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGoodsDeductionRecordOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal nextAcceptNum;

    private Integer status;
}
