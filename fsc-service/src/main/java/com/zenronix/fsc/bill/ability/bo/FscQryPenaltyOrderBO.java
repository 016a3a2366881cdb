/*
 * Carries one penalty-interest order as a query result, holding the ids that tie it to a payable,
 * an inspection, an order, a purchaser, a supplier and an accounting unit. Several coded fields
 * (business type, status, settlement rule and node) sit beside a matching description string.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality too.
 */
@Data
public class FscQryPenaltyOrderBO implements Serializable {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 911623045776254239L;
    //罚息id
    private Long fscPenaltyOrderId;
    //罚息单号
    private String orderNo;
    //应付ID(对应预处理）
    private Long shouldPayId;
    //验收单Id
    private Long inspectionId;
    //验收单号
    private String inspectionCode;
    //订单号ID
    private Long orderId;
    //订单号
    private String orderCode;
    //采购单位ID
    private Long purAccountId;
    //采购单位名称
    private String purAccountName;
    //供应商ID
    private Long accountId;
    //核算单位ID
    private Long orgId;
    //业务类型code
    private String busiType;
    //业务类型翻译
    private String busiTypeDesc;
    //订单（重复的）金额,
    private BigDecimal amt;
    //订单创建时间
    private Date orderCreateTime;
    //应付日期（账期日）
    private Date shouldPayDate;
    // 罚息天数
    private Integer penaltyDays;
    //罚息金额（元）
    private BigDecimal penalty;
    //罚息单时状态
    private String status;
    //罚息单状态翻译
    private String statusDesc;
    /**
     * 结算规则
     */
    private Integer payRule;

    /**
     * 结算规则描述
     */
    private String payRuleDesc;

    /**
     * 结算节点
     */
    private Integer payNode;
    /**
     * 结算节点描述
     */
    private String payNodeDesc;
    /**
     * 结算日
     */
    private Integer paymentDay;
    /**
     * 罚息算法
     */
    private String calcRule;
}
