/*
 * Single-method contract: a request object goes in, and a response object reports the outcome of
 * the send.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiRspBO;

/**
 * 发送供应链提交发票的消息给深证
 */
public interface FscSendMqInvoiceSubmitToSzBusiService {


    FscSendMqInvoiceSubmitToSzBusiRspBO sendMqInvoiceSubmitToSz(FscSendMqInvoiceSubmitToSzBusiReqBO reqBO);
}
