/*
 * Synchronization response with no fields of its own; all content is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
  * @Description 同步退款单响应BO
  */
@Data
public class FscComRefundSyncAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 632130778759546689L;

}
