/*
 * Request carrying one fscOrderId and an agentAccount string on top of FscReqBaseBO, with
 * accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 订单明细业采推送-会员订阅
 */
@Data
public class FscPushYcMemInvoiceAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5217430778759546689L;


    private Long fscOrderId;

    private String agentAccount;
}
