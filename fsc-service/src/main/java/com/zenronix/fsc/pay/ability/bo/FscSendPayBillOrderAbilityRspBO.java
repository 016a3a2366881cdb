/*
 * Response data carrying tenant id and name on top of the base response; @Data generates
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendPayBillOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

    private Long sysTenantId;

    private String sysTenantName;
}
