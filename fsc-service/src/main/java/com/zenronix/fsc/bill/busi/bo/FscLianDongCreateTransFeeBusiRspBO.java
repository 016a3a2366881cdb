/*
 * Response returning an order id alongside the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongCreateTransFeeBusiRspBO extends FscRspBaseBO {
    private Long fscOrderId;
}
