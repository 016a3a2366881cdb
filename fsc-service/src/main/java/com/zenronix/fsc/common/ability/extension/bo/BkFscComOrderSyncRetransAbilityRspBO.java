/*
 * Response of dealRetrans that adds no fields, so its Lombok equals and hashCode compare no state
 * of the base class.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * <p>Title:BkFscComOrderSyncRetransAbilityRspBO </p>
 * <p>Description:BkFscComOrderSyncRetransAbilityRspBO</p>
 */
@Data
public class BkFscComOrderSyncRetransAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2041851242235634140L;
}
