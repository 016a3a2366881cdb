/*
 * Paged filter for pre-deposit adjustment lists. It extends FscReqPageBaseBO with state, number,
 * agreement, org and user-name filters, plus two date ranges.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAdjustmentListBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer approvalState;

    private List<Integer> approvalStates;

    private String adjustmentApplyNo;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private String purchaseOrgName;

    private String approvalUserName;

    private String applyUserName;

    private String rejectUserName;

    /**
     * Each range is split into a separate start Date and end Date, and either of them can be null.
     */
    private Date rejectTimeStart;

    private Date rejectTimeEnd;

    private Date applyPassedTimeStart;

    private Date applyPassedTimeEnd;
}
