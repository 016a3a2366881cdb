/*
 * Response of the settlement-order edit call, adding no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class BkFscUpdateFscOrderAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -6732717403598016926L;

}
