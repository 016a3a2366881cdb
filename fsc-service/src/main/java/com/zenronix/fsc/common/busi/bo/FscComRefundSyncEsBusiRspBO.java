/*
 * Response to a refund ES-sync call, returning a refund-list ES-sync request object in syncReqBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComRefundSyncEsBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430778759546689L;
    //同步es对象
    private FscComRefundListEsSyncReqBO syncReqBO;
}
