/*
 * Response for a refund-list ES sync, with no fields beyond the inherited base response.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComRefundListEsSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 63120778759546689L;
}
