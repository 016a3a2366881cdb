/*
 * Request data for creating a pay-back (应退) record: the source type and source bill, the linked
 * sales order, who is owed the refund and who receives it, the payment rules, the amount, and the
 * creating operator, organization and company. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and callSuper makes equality compare the FscReqBaseBO fields too.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 应退创建PAYBACK_ABILITY_SERVICE
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreatePayBackAbilityServiceReqBO extends FscReqBaseBO {

    /**
     * Under Java serialization, changing this value makes instances serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -4344709766275428627L;
    /**
     * 应退来源
     */
    private Integer payType;
    /**
     * 来源单id
     */
    private Long shouldPayId;

    /** 销售订单 */
    private Long saleOrderId;
    /** 销售订单编号 */
    private String saleOrderNo;
    /**
     * 应退对象id
     */
    private Long refundObjId;
    /** 应退对象类型 */
    private Integer refundObjType;
    /** 付款节点规则 */
    private Integer payNodeRule;
    /** 付款规则 */
    private Integer payRule;
    /** 账期规则 */
    private Integer payAccountDayRule;
    /** 应退金额*/
    private BigDecimal payBackAmount;
    /**
     * 结算对象id （采销对象ID/甲方子单位ID）
     */
    private Long payBackOrgId;
    /** 收款单位id */
    private Long receiverOrgId;
    /**
     * 创建创建人Id
     */
    private Long createOperId;
    /**
     * 创建创建人名字
     */
    private String createOperName;
    /**
     * 机构ID
     */
    private Long createOrgId;
    /**
     * 机构名称
     */
    private String createOrgName;
    /**
     * 公司id
     */
    private Long createCompanyId;
    /**
     * 公司名称
     */
    private String createCompanyName;

}
