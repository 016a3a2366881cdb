/*
 * Mutable, serializable carrier for one order request. It holds the order's ID and number, payment
 * time and requesting user, and the payer and payee names, accounts and banks. It also holds the
 * BigDecimal total, processing state, timestamps, lists of item and invoice objects, receiver
 * contact details and tenant. Lombok @Data generates getters, setters, toString, equals and
 * hashCode over every field. Two requests are therefore equal only when all fields match,
 * including both lists element by element and in order.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 单据执行服务交易型请求BO
 */
@Data
public class FscGcOrderCreateBusiReqBO implements Serializable {

	/**
	 * Fixed stream version, so adding fields keeps older serialized forms readable, while changing
	 * it makes deserialization of them fail. Serialization also needs the list elements to be
	 * serializable.
	 */
	private static final long serialVersionUID = -5326630720640618073L;

	/**
     * 单据ID
     */
    private Long fscOrderId;
    /**
     * 单据编号
     */
    private String fscOrderNo;
    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String name;

    /**
     * 申请人LDAP账号
     */
    private String  applyLdapNo;

    /**
     * 付款人ID
     */
    private Long payerId;
    /**
     * 付款人名称
     */
    private String payerName;
    /**
     * 付款人账号
     */
    private String payerAccountNo;
    /**
     * 付款人开户行
     */
    private String payerBankName;
    /**
     * 收款人ID
     */
    private Long payeeId;
    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 收款人账号
     */
    private String payeeAccountNo;
    /**
     * 收款人开户行
     */
    private String payeeBankName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 总金额
     */
    private BigDecimal totalCharge;
    /**
     * 处理状态
     */
    private String dealState;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 单据下子单据详情
     */
    private List<FscGcOrderItemBusiBO> commodityBos;
    /**
     * 发票列表
     */
    private List<FscGcInvoiceBusiBO> invoiceBos;
    /**
     * 收货人
     */
    private String receiveName;
    /**
     * 联系电话
     */
    private String receivePhone;
    /**
     * 收货地址
     */
    private String receiveAddress;
    /**
     * 收货人电子邮箱
     */
    private String receiveEmail;

    /**
     * 操作用户租户ID
     */
    private Long sysTenantId;

    /**
     * 操作用户租户名称
     */
    private String sysTenantName;

}
