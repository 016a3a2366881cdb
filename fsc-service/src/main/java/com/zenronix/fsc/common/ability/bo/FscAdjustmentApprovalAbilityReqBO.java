/*
 * Request naming an adjustment apply record by adjustmentApplyId, with an Integer approvalResult
 * code and free-text approvalComments. No value range is enforced here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAdjustmentApprovalAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long adjustmentApplyId;

    private Integer approvalResult;

    private String approvalComments;
}
