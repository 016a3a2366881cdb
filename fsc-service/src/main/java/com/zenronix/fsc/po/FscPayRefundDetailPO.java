/*
 * Serializable Lombok data holder that gathers several refund-related BigDecimal amounts with the
 * fsc order, order and pay order they belong to. It also holds creator and operator details and a
 * list of FscContractPlanItemBO objects, and has no logic beyond generated members.
 */
package com.zenronix.fsc.po;

import com.zenronix.fsc.bo.FscContractPlanItemBO;
import java.util.Date;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayRefundDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long refundShouldPayId;

    private BigDecimal refundAmt;

    private Long refundId;

    private String fscOrderNo;

    private Long fscOrderId;

    private String orderCode;

    private Long orderId;

    private BigDecimal notRefundAmt;

    private BigDecimal claimAmt;

    private String payOrderNo;

    private String claimType;

    /**
     * refundIds and refundDetailIds are Lists kept beside the single refundId and refundDetailId.
     * Lombok equals compares them in order, so [1,2] and [2,1] differ.
     */
    private List<Long> refundIds;

    private Long refundDetailId;

    private BigDecimal paidAmt;

    private String buynerNo;

    private String buynerName;

    private Long payOrderId;

    private Date createTime;

    private Long createUserId;

    private String createUserName;

    private BigDecimal registerAmt;

    private Long operatorId;

    private String operatorName;

    private Long operatorDeptId;

    private String operatorDeptName;

    private BigDecimal totalRefundAmt;

    private List<FscContractPlanItemBO> planItemBOs;

    private List<Long> refundDetailIds;

    private String claimTypeStr;
}
