package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGcOrderItemBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer purchaseCount;

    private String tax;

    private BigDecimal taxPrice;

    private Long taxId;
}
