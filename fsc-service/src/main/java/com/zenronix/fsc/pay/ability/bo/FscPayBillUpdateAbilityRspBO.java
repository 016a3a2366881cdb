/*
 * Response bean for a pay bill update that adds only tenant id and name fields to FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayBillUpdateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3068143467270021315L;

    private Long sysTenantId;

    private String sysTenantName;

}
