/*
 * Empty reply to a refund withdrawal; results come only through the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @描述 退款单撤回-出参
 */
@Data
public class FscComOrderRefundWithdrawBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 95210778759546689L;
}
