/*
 * Request to query one refund's details, identified by a single refund id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscComRefundDetailsQueryBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -263153538416774396L;
    //退款单id
    private Long refundId;
}
