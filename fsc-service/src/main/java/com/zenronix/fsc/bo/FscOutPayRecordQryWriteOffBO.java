/*
 * Carries one outgoing payment record for write-off queries: the payer and payee details, the
 * payment time and amount, the payment plan number, and the payment state as ready-made text
 * rather than a code.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field.
 */
@Data
public class FscOutPayRecordQryWriteOffBO implements Serializable{
    private static final long serialVersionUID = -8969339087847443371L;


    /** 付款单ID */
    private Long outPayRecordId;

    /** 付款方名称 */
    private String payerName;

    /** 付款方社会信用代码 */
    private String payerCode;

    /** 付款方账号 */
    private String payerAccount;

    /** 付款时间 */
    private Date payTime;

    /** 付款金额 */
    private BigDecimal payAmount;

    /** 收款方名称 */
    private String payeeName;

    /** 收款方id */
    private Long payeeId;

    /** 收款方社会信用代码 */
    private String payeeCode;

    /** 收款方账号 */
    private String payeeAccount;

    /** 付款计划单号 */
    private String planNo;

    /** 付款状态字符 */
    private String recordPayStateStr;

}
