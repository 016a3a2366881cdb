/*
 * Carries the filter criteria for a paged list query of pre-deposit adjustment applications.
 * Paging fields come from the inherited page base. Lombok's equality and hashing also cover the
 * parent's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * FSC
 * 预存调整申请单列表查询原子能力
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAdjustmentListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2281139403310963824L;

    /**
     * Holds a single document state, while the list below holds several states for the same
     * criterion.
     */
    private Integer approvalState;
    // 单据状态，多个
    private List<Integer> approvalStates;
    private String adjustmentApplyNo;
    private String preDepositAgreementCode;
    private String preDepositAgreementName;
    private String purchaseOrgName;
    /**
     * Amounts are given as Min/Max pairs: frozen, available and adjustment amounts.
     */
    private BigDecimal frozenAmountMin;
    private BigDecimal frozenAmountMax;
    private BigDecimal availableAmountMin;
    private BigDecimal availableAmountMax;
    private BigDecimal adjustmentAmountMin;
    private BigDecimal adjustmentAmountMax;
    private String approvalUserName;
    private String applyUserName;
    /**
     * Times are given as Start/End pairs: apply, reject and apply-passed times.
     */
    private Date applyTimeStart;
    private Date applyTimeEnd;
    private String rejectUserName;
    private Date rejectTimeStart;
    private Date rejectTimeEnd;
    private Date applyPassedTimeStart;
    private Date applyPassedTimeEnd;
}
