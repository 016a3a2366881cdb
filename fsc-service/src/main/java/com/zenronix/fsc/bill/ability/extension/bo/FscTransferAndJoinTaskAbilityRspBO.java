/*
 * Response bean with no fields of its own; all content comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscTransferAndJoinTaskAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8049922195526807950L;

}
