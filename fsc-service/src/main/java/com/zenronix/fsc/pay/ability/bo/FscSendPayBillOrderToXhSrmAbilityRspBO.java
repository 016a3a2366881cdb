/*
 * Response returning tenant id and name alongside the base response fields, with Lombok-generated
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendPayBillOrderToXhSrmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long sysTenantId;

    private String sysTenantName;
}
