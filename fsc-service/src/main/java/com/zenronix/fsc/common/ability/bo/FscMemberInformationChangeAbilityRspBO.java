/*
 * Response to a member-information change, adding tenant id and name to the base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * Equality leaves out the inherited base response fields.
 */
@Data
public class FscMemberInformationChangeAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;
}
