/*
 * Declares one invoice push operation that takes a request object and returns its response object.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomRspBO;

/**
 * 功能描述：开票处理原子服务
 */

public interface FscPushYcMemInvoiceAtomService {
    FscPushYcMemInvoiceAtomRspBO dealPushMemInvoice(FscPushYcMemInvoiceAtomReqBO reqBO);
}
