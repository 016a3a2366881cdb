/*
 * Paged response typed to UnifySettleBusinessNatureBO; it declares nothing beyond the generic
 * argument, so its state and equality live in FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.UnifySettleBusinessNatureBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleBusinessNatureAbilityRspBO extends FscRspPageBaseBO<UnifySettleBusinessNatureBO> {

    private static final long serialVersionUID = 1L;
}
