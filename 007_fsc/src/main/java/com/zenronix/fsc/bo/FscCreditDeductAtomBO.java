package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCreditDeductAtomBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer orderType;

    private BigDecimal amount;

    private String orderNo;

    private Long orderId;

    private Long objId;
}
