/*
 * Reply to a supplier refund confirmation, returning the related settlement order id.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @描述 供应商确认-出参
 */
@Data
public class FscComOrderRefundSupConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 532130778759546689L;

    private Long fscOrderId;
}
