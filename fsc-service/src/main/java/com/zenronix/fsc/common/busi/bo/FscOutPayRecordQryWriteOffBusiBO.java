/*
 * Carries one outgoing payment record that can be matched to a bill: payer and payee names, codes
 * and accounts, payment time and amount, and plan number. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 查询可以匹配出账单的付款记录
 */
@Data
public class FscOutPayRecordQryWriteOffBusiBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form readable across recompiles; changing it
     * makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8969339087847443371L;
    /**
     * ID
     */
    private Long outPayRecordId;

    /**
     * 付款方名称
     */
    private String payerName;

    /**
     * 付款方账号
     */
    private String payerCode;

    /**
     * 付款方开户账号
     */
    private String payerAccount;

    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 付款金额
     */
    private BigDecimal payAmount;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 收款方账号
     */
    private String payeeCode;

    /**
     * 收款方开户账号
     */
    private String payeeAccount;

    /**
     * 计划单号
     */
    private String planNo;
}
