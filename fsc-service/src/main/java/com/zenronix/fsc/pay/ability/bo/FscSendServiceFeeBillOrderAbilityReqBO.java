/*
 * Request payload carrying one order id on top of the shared base request fields, with accessors
 * generated by Lombok.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSendServiceFeeBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

}
