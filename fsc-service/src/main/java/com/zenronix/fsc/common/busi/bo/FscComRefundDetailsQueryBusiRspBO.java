/*
 * Response to a refund details query, carrying one FscComRefundListBO plus the inherited base
 * response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import lombok.Data;

@Data
public class FscComRefundDetailsQueryBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 632130778759546689L;
    //退款单对象
    private FscComRefundListBO refundListBO;
}
