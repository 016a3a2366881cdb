/*
 * Request naming one order by its id and listing the FscPayShouldRefundBO refund rows that go with
 * it.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscShouldPayDealOrderCancelBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private List<FscPayShouldRefundBO> refundBOList;
}
