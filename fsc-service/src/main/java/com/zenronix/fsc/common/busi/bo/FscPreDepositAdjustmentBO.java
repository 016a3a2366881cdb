/*
 * Row type for pre-deposit adjustment lists and the element type of
 * FscQryPreDepositAdjustmentListBusiRspBO. It holds the application id and number, the agreement
 * and purchase org identity, the amount, and the applying, approving and rejecting users with
 * their times.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositAdjustmentBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A numeric state with a separate approvalStateStr text. No code here keeps the two in step.
     */
    private Integer approvalState;

    private String approvalStateStr;

    private Long adjustmentApplyId;

    private String adjustmentApplyNo;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private BigDecimal adjustmentAmount;

    private Long approvalUserId;

    private String approvalUserName;

    private Long applyUserId;

    private String applyUserName;

    private Date applyTime;

    private Date applyPassedTime;

    private Long rejectUserId;

    private String rejectUserName;

    private Date rejectTime;
}
