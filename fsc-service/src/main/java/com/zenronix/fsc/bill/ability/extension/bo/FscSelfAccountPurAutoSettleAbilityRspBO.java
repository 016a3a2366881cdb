/*
 * Response with no fields of its own; all of its content comes from the inherited response base.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscSelfAccountPurAutoSettleAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -6290298700676330558L;
}
