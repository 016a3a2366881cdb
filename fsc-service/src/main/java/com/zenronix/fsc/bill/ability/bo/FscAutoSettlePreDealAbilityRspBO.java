/*
 * Response of dealAutoSettlePre; it adds no fields, so FscRspBaseBO fields carry the result.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscAutoSettlePreDealAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5830281499993989315L;
}
