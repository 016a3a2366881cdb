/*
 * Summarises one payable order for write-off queries: its invoice, amount and payment state. The
 * payment records made against it are nested as a list.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscQryOutPayInfoWriteOffBO implements Serializable {
    private static final long serialVersionUID = -5866930862998551858L;

    /** ID */
    private Long id;

    /** 前台订单id */
    private Long fscOrderId;

    /** 应付单ID */
    private Long outPayOrderId;

    /** 发票代码 */
    private String invoiceCode;

    /** 发票号码 */
    private String invoiceNo;

    /** 发票金额 */
    private BigDecimal invoiceAmount;

    /** 应付单号 */
    private String outPayOrderNo;

    /** 付款完成时间 */
    private Date outPayEndTime;

    /** 付款金额 */
    private BigDecimal outPayAmount;

    /** 付款状态 */
    private Integer outPayState;

    /**
     * This is the text form of outPayState. Nothing here keeps the two in step, so whoever fills
     * the object sets both.
     */
    private String outPayStateStr;

    /**
     * Lombok's equals and hashCode include this list, so comparing two objects also compares every
     * nested record.
     */
    private List<FscOutPayRecordQryWriteOffBO> recordList;
}
