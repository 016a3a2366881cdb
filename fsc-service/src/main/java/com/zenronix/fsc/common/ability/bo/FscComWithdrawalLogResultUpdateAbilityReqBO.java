/*
 * Request naming a withdrawal log entry by sequence number and tenant; @Data equality here ignores
 * inherited base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscComWithdrawalLogResultUpdateAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -2101830788101775958L;
    private Long cnsmrSeqNo;
    private Long sysTenantId;
    private String sysTenantName;
}
