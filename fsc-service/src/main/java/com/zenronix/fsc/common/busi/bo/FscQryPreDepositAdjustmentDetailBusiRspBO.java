/*
 * Detail response for one adjustment application. It shares id, number, amount and approvalState
 * with FscPreDepositAdjustmentBO, and adds attachments, an adjustment reason and a reject reason.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.common.ability.bo.DycAdjustmentAttchBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAdjustmentDetailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<DycAdjustmentAttchBO> attachFile;

    private Long adjustmentApplyId;

    private String adjustmentApplyNo;

    private BigDecimal adjustmentAmount;

    private String adjustmentReason;

    private Integer approvalState;

    private String rejectReason;
}
