/*
 * Response data adding tenant id and name to the inherited base response; Lombok @Data generates
 * the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendFeeServicePayBillOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

    private Long sysTenantId;

    private String sysTenantName;
}
