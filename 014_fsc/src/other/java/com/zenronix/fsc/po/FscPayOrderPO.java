/*
 * Serializable bean for one payment order: its status, channel, method, amount and payer bank
 * details, with Lombok @Data generating the getters, setters, equals, hashCode and toString.
 * Beside the record's own values it holds start and end dates for creation and update time and an
 * orderBy string; nothing in this class ties those extra fields to the record's own values.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
    * 支付订单
    */
@Data
public class FscPayOrderPO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 644610094352716304L;

    /**
    * 支付订单ID
    */
    private Long payOrderId;

    /**
    * 支付状态
    */
    private Integer payStatus;

    /**
    * 支付渠道
    */
    private String payChannel;

    /**
    * 支付方式
    */
    private String payMethod;

    /**
    * 支付金额
    */
    private BigDecimal payAmount;

    /**
    * 付款人ID
    */
    private Long payerId;

    /**
    * 付款人名称
    */
    private String payerName;

    /**
    * 付款账户名称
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
    * 创建时间-开始
    */
    private Date createTimeStart;

    /**
    * 创建时间-截至
    */
    private Date createTimeEnd;

    /**
    * 更新时间
    */
    private Date updateTime;

    /**
    * 更新时间-开始
    */
    private Date updateTimeStart;

    /**
    * 更新时间-截止
    */
    private Date updateTimeEnd;

    /**
    * 排序
    */
    private String orderBy;


}
