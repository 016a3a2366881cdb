/*
 * Request for the refund Yc status receipt, holding a list of refund ids and one posting date,
 * with the same fields as the refund-pay variant.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscRefundReceiveYcStatusBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -32513538416774396L;


    private List<Long> refundIdList;
    private Date postingDate;
}
