/*
 * Response for the refund Yc status receipt, returning a list of refund ids on top of the base
 * response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscRefundReceiveYcStatusBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 632510778759546689L;
    private List<Long> refundIdList;

}
