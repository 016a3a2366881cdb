/*
 * Carries one row of the to-be-settled list query result: a main order with its supplier, its
 * service settlement agreement, and its tax-inclusive amounts. Each amount appears twice, with the
 * field ending in Ben holding the local-currency figure. Lombok @Data generates the accessors,
 * equals, hashCode and toString, so the class declares only fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 待结算列表查询API 返回对象
 */
@Data
public class FscToBeSettlementListQryAbilityBO implements Serializable {

    /**
     * Fixed serialization id; changing it stops previously serialized rows from deserializing.
     */
    private static final long serialVersionUID = -6078435800611485284L;

    /**
     * 主订单ID
     */
    private Long fscOrderId;

    /**
     * 主订单号
     */
    private String orderNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 订单总金额(含税)
     */
    private BigDecimal totalCharge;

    /**
     * 订单总金额(含税)本币
     */
    private BigDecimal totalChargeBen;

    /**
     * 待支付总金额(含税)
     */
    private BigDecimal remainPayAmount;

    /**
     * 待支付总金额(含税)本币
     */
    private BigDecimal remainPayAmountBen;

    /**
     * 已支付总金额(含税)
     */
    private BigDecimal paidAmount;

    /**
     * 已支付总金额(含税)本币
     */
    private BigDecimal paidAmountBen;

    /**
     * 待付款金额(含税)
     */
    private BigDecimal toPayAmount;

    /**
     * 待付款金额(含税)本币
     */
    private BigDecimal toPayAmountBen;

    /**
     * 付款中金额(含税)
     */
    private BigDecimal payingAmount;

    /**
     * 付款中金额(含税)本币
     */
    private BigDecimal payingAmountBen;

    /**
     * 服务结算协议编号
     */
    private String contractNo;

    /**
     * 服务结算协议名称
     */
    private String contractName;

}
