package com.zenronix.fsc.extension.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscItemInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal taxAmt;

    private BigDecimal returnCount;

    private Long orderItemId;
}
