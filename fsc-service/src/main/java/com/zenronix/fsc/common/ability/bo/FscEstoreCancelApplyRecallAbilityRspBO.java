/*
 * Response for cancelApplyRecall; it adds no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscEstoreCancelApplyRecallAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -603485957195346939L;
}
