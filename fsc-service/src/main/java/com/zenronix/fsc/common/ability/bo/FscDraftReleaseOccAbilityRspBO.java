/*
 * A response for the draft release call, with only fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 描述: 释放电子票据Occ
 */
@Data
public class FscDraftReleaseOccAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2841015304304631449L;
}
