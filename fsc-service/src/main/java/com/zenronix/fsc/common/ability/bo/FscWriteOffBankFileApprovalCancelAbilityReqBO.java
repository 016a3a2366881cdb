/*
 * Data holder for a cancel request that adds approval and tenant fields to the FscReqBaseBO
 * request base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscWriteOffBankFileApprovalCancelAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2420156495821186503L;

    //核销审批id
    private Long writeOffApprovalId;
    //企业ID
    private Long sysTenantId;
    //企业名称
    private String sysTenantName;
}
