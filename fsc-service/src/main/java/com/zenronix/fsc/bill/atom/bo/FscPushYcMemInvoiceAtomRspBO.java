/*
 * Matching response type that declares only a serialVersionUID beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 订单明细业采推送-会员订阅
 */
@Data
public class FscPushYcMemInvoiceAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 631430778759546689L;

}
