/*
 * Response bean for service-pay confirmation that adds only tenant id and name fields to
 * FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayConfirmForServicePayAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2328792921430191739L;

    private Long sysTenantId;

    private String sysTenantName;
}
