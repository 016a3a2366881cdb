/*
 * Declares a one-method contract that turns a request object into a response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomRspBO;

public interface FscSendEleInvoiceToXhSrmAtomService {
    FscSendEleInvoiceToXhSrmAtomRspBO sendEleInvoiceToXhSrm(FscSendEleInvoiceToXhSrmAtomReqBO reqBo);
}
