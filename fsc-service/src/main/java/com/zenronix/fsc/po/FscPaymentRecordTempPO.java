/*
 * Holds one payment record as a serializable value, plus fields that the comments describe as a
 * payment date range, a sort field and a payment total.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. Because BigDecimal
 * equality counts scale, payAmt values of 1.0 and 1.00 make two records unequal.
 */
@Data
public class FscPaymentRecordTempPO implements Serializable {

    /**
     * A fixed value lets added or removed fields still deserialize. Changing it rejects older
     * serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = -6967343184008247923L;

    /**
     * ID
     */
    private Long id;

    /**
     * 订单ID
     */
    private Long fscOrderId;
    
    /**
     * FSC订单号
     */
    private String fscOrderNo;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 第三方合同(协议)编号
     */
    private String contractCode;

    /**
     * 合同编号
     */
    private String contractSerialNumber;

    /**
     * 付款金额
     */
    private BigDecimal payAmt;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 实际付款日期
     */
    private Date payDate;

    /**
     * 付款时间查询始
     */
    private Date payDateStart;

    /**
     * 付款时间查询止
     */
    private Date payDateEnd;

    /**
     * 订单状态
     */
    private String orderState;

    /**
     * 备用字段1
     */
    private String free1;

    /**
     * 备用字段2
     */
    private String free2;

    /**
     * 查询条件 排序字段
     */
    private String orderBy;

    /**
     * 付款总金额
     */
    private BigDecimal payTotalAmt;

}
