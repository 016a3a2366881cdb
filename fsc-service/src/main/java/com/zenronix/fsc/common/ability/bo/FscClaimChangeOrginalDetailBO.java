/*
 * Snapshot of one original claim line before an adjustment, tying the adjustment id to the claim
 * head and line, the order and recharge numbers, and the claimed, written-off, on-account and
 * changed amounts. Amounts use BigDecimal to keep exact decimal values. Lombok generates
 * accessors, equals and toString, and the fixed serialVersionUID keeps serialized copies readable
 * while fields stay compatible.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能描述：调整原始数据详情
 * ===============================
 */
@Data
public class FscClaimChangeOrginalDetailBO implements Serializable{

    private static final long serialVersionUID = -5981234422785231665L;
    /**
     * 账期调整id
     */
    private Long changeId;

    /**
     * 原认领主单id
     */
    private Long claimId;

    /**
     * 原始认领子单id
     */
    private Long claimDetailId;

    /**
     * 认领人
     */
    private String claimant;

    /**
     * 认领部门
     */
    private String claimDept;

    /**
     * 认领类型
     */
    private String claimType;

    /**
     * 订单号
     */
    private String fscOrderNo;

    /**
     * 原始订单号
     */
    private String orderNo;

    /**
     * 充值单号(外部单号)
     */
    private String rechargeNo;

    /**
     * 认领金额
     */
    private BigDecimal claimAmt;

    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 挂账金额
     */
    private BigDecimal variableAmount;

    /**
     * 变更金额
     */
    private BigDecimal changeAmount;

    /**
     * 核销id
     */
    private Long writeOffId;

}
