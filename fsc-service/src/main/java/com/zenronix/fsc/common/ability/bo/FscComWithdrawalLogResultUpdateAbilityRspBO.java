/*
 * Response for the withdrawal log result update, adding only tenant fields to the inherited base
 * response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComWithdrawalLogResultUpdateAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -5840078658154308162L;
    private Long sysTenantId;
    private String sysTenantName;
}
