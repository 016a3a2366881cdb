/*
 * Batch order sync response holding the base response fields, the success count, and the tenant id
 * and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBatchSyncOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7203311644314324564L;

    //成功数
    private Long syncNum;

    private Long sysTenantId;

    private String sysTenantName;
}
