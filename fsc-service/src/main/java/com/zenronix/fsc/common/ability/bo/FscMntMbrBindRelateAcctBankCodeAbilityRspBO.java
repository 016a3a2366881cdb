/*
 * Response adding only tenant id and name to the base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscMntMbrBindRelateAcctBankCodeAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    private Long sysTenantId;

    private String sysTenantName;

}
