/*
 * Generic page reply with rows of a caller-chosen type T plus head data: entry date, notification
 * and entry numbers, purchase name, and untaxed, tax and total amounts.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiReceiptInfoRspBO<T> extends FscPageRspBo<T> {

    private static final long serialVersionUID = 1L;

    private Date entryDate;

    private String notificationNo;

    private BigDecimal totalNotTaxAmt;

    private BigDecimal taxAmt;

    private BigDecimal totalAmt;

    private String entryNo;

    private String purchaseName;
}
