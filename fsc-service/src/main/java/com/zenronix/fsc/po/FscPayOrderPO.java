/*
 * Mutable, serializable data holder for a payment-receipt record: Lombok @Data generates its
 * getters, setters, equals, hashCode and toString. Beside the stored columns it carries start/end
 * date pairs for creation and update time and an orderBy string, so one object can describe both a
 * row and a range of rows.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscPayOrderPO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after field edits; changing it makes older
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = 644610094352716304L;

    /**
     * 收款单号
     */
    private Long payOrderId;

    /**
     * 收款状态
     */
    private Integer payStatus;

    /**
     * 收款渠道
     */
    private String payChannel;

    /**
     * 收款方式
     */
    private String payMethod;

    /**
     * 收款金额
     */
    private BigDecimal payAmount;

    /**
     * 收款人id
     */
    private Long payerId;

    /**
     * 收款人名称
     */
    private String payerName;

    /**
     * 收款账户名称
     */
    private String payerAccountName;

    /**
     * 付款银行账号
     */
    private String payerBankAccount;

    /**
     * 付款银行名称
     */
    private String payerBankName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间（开始）
     */
    private Date createTimeStart;

    /**
     * 创建时间（结束）
     */
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间（开始）
     */
    private Date updateTimeStart;

    /**
     * 更新时间（结束）
     */
    private Date updateTimeEnd;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Held as BigDecimal, like payAmount, to keep exact decimal scale; it stays null until set.
     */
    private BigDecimal payBackAmount;
}
