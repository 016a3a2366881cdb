/*
 * Response with no fields of its own, so the audit outcome comes from fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAuditOverduePenaltyAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1328180216678430504L;
}
