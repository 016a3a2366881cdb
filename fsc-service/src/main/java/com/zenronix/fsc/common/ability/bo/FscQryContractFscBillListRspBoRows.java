/*
 * Serializable row of a contract bill list query result; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString. Money fields come in pairs: a budget-side value and a
 * contract-prefixed business-side value. Order state and currency each carry a raw code beside a
 * display string. Refusal orders nest as a list of RefoundInfo entries, each with its own pair of
 * refund amounts.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 查询合同账单列表响应BO Rows
 */
@Data
public class FscQryContractFscBillListRspBoRows implements Serializable {

    /**
     * Fixed value so serialized rows stay readable across builds; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 100000000757104272L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 订单编号
     */
    private String fscOrderNo;

    /**
     * 预算订单号
     */
    private String orderNo;

    /**
     * 业务订单号
     */
    private String contractOrderNo;

    /**
     * 供应商
     */
    private String supName;

    /**
     * 订单总金额
     */
    private BigDecimal totalCharge;

    /**
     * 业务订单总金额
     */
    private BigDecimal contractTotalCharge;

    /**
     * 币种
     */
    private String currency;

    /**
     * 币种
     */
    private String currencyName;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * 订单状态
     */
    private String orderStateStr;

    /**
     * 账单号
     */
    private String invoiceNo;

    /**
     * 账单时间
     */
    private Date billTime;

    /**
     * 拒绝单
     */
    private List<FscQryContractFscBillListRspBoRowsRefoundInfo> refoundInfo;

    /**
     * 拒绝单-退货金额总和
     */
    private BigDecimal refoundAmount;

    /**
     * 业务合同号
     */
    private String contractNo;

    /**
     * 业务拒绝单-退货金额总和
     */
    private BigDecimal contractRefoundAmount;

    /**
     * 账单日期
     */
    private String billDate;

}
