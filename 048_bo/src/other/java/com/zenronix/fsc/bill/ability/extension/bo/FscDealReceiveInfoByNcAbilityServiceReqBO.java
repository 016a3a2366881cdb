/*
 * Holds one receipt record tied to a reconciliation statement: its ID and number, document header
 * fields, a BigDecimal amount, two dates and a list of item objects. It has no behaviour of its
 * own, and being serializable lets it be passed between services.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares the items list.
 */
@Data
public class FscDealReceiveInfoByNcAbilityServiceReqBO implements Serializable {


    /**
     * Kept fixed so serialized copies stay readable, and both sides must share this value.
     */
    private static final long serialVersionUID = -130363176918356728L;

    /**
     * 对账单ID
     */
    private Long fscOrderId;
    /**
     * 对账单单号
     */
    private String fscOrderNo;
    /**
     * 财务组织
     */
    private String pkOrg;

    /**
     * 单据号
     */
    private String billno;

    /**
     * 单据日期
     */
    private Date billdate;
    /**
     * 单据状态
     */
    private String billstatus;

    /**
     * 制单人
     */
    private String billmaker;
    /**
     * 执行部门
     */
    private String pkDeptid;
    /**
     * 结算客户
     */
    private String customer;
    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * 本币金额
     */
    private BigDecimal money;
    /**
     * 签字组织
     */
    private String soDepidV;
    /**
     * 审核状态
     */
    private String approvestatus;
    /**
     * 业务系统单号/供应商订单号
     */
    private String def18;
    /**
     * 合作方
     */
    private String def70;

    /**
     * 收款单号
     */
    private String paybillno;
    /**
     * 签收日期
     */
    private Date settledate;
    /**
     * 服务期间
     */
    private String def45;


    /**
     * 对账单明细集合
     */
    private List<FscDealReceiveInfoByNcItemBO> items;


}
