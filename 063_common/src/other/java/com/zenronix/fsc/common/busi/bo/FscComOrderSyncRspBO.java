/*
 * Response holding an order ES-sync request payload and the affected order ids; Lombok @Data
 * generates its accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComOrderSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8947345624174273844L;

    private FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;

    private List<Long> orderIdList;
}
