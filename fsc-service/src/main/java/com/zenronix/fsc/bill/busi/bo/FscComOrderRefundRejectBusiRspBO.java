/*
 * Empty reply to a refund rejection; the outcome travels only in the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @描述 退款单拒绝-出参
 */
@Data
public class FscComOrderRefundRejectBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6351430778759546689L;

}
