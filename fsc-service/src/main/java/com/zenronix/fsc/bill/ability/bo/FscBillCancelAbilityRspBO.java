/*
 * Adds no fields; the inherited FscRspBaseBO fields carry the whole result.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillCancelAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3115633307485538628L;
}
