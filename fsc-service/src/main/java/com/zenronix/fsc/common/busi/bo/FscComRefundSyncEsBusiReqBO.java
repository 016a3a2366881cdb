/*
 * Request to sync refunds to ES, by a single refund id or an id list, plus an orderFlow value.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComRefundSyncEsBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6321553538416774396L;
    //退款单id
    private Long refundId;
    //退款单id集合
    private List<Long> refundIdList;

    private Integer orderFlow;
}
