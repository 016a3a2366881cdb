/*
 * Lombok bean for receivables: recvStatus beside recvStatusOld, a writeoff amount, a
 * needAgainstAmtMoreThan amount, a remark, source, type, order id and invoiceApyNo.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecvAbleInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String recvStatusOld;

    private BigDecimal writeoffAmt;

    private String recvStatus;

    private String recvRemark;

    private String source;

    private String recvType;

    private Long orderId;

    private BigDecimal needAgainstAmtMoreThan;

    private String invoiceApyNo;
}
