/*
 * Request object adding one order ID to FscReqBaseBO; Lombok generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillAutoSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6717281184670717798L;

    //订单ID
    private Long fscOrderId;

}
