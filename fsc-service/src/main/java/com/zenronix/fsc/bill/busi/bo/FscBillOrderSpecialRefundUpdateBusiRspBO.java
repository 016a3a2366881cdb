/*
 * Output for a special-order refund resubmission; it adds no fields beyond the base response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @apiNote  特殊订单 修改退款重新发起 业务出参
 */
@Data
public class FscBillOrderSpecialRefundUpdateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 362178759546689L;
}
