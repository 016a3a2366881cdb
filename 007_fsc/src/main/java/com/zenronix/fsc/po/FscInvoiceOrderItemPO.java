package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceOrderItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String zdMonth;

    private Date createTime;

    private BigDecimal invoiceMoney;

    private BigDecimal noTaxMoney;

    private BigDecimal taxMoney;

    private BigDecimal tax;

    private Integer num;

    private BigDecimal haveTaxPrice;

    private BigDecimal haveTaxAmount;

    private Long skuId;

    private Long inspectionItemId;
}
