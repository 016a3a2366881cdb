/*
 * Response payload adding no fields of its own; callers get only what the shared base response
 * carries.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscSendServiceFeeBillOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

}
