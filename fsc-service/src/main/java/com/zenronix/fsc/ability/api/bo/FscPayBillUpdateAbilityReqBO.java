package com.zenronix.fsc.ability.api.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The HSF pay bill update's request: the fields of the pay ability's request (save or submit, pay items, attachments,
 * payer and unified settlement fields), which the busi reads from its copy.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillUpdateAbilityReqBO extends com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityReqBO {

    private static final long serialVersionUID = 1L;
}
