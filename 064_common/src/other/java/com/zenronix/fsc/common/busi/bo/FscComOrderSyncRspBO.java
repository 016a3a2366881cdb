/*
 * Response that adds one nested FscComOrderListEsSyncReqBO to the fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8947345624174273844L;
    private FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;
}
