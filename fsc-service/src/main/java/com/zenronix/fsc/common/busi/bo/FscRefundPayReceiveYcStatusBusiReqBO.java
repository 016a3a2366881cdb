/*
 * Request for the refund-pay Yc status receipt, carrying a list of refund ids and a single posting
 * date.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscRefundPayReceiveYcStatusBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -32513538416774396L;


    private List<Long> refundIdList;
    private Date postingDate;
}
