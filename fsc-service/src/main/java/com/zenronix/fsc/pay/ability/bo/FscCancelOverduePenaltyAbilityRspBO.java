/*
 * Response with no fields of its own, so the cancellation status comes from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscCancelOverduePenaltyAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1741464885011923642L;
}
