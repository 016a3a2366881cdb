/*
 * Request identifying the refunds to synchronize by an id list; common request fields come from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 同步退款单请求BO
  */
@Data
public class FscComRefundSyncAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 退款单id集合
     */
    private List<Long> refundIds;

}
