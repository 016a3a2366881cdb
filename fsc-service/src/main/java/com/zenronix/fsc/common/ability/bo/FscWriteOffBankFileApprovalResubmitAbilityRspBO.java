/*
 * Data holder for the resubmit response that adds the tenant id and name to the FscRspBaseBO
 * response base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscWriteOffBankFileApprovalResubmitAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2420156495821186503L;

    //企业ID
    private Long sysTenantId;
    //企业名称
    private String sysTenantName;
}
