/*
 * Declares a single operation that takes a payment-terms request object and returns a response
 * holding the payment terms found.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomRspBO;

public interface FscBillOrderPaymentTermsAtomService {
    //查询付款条款列表
    FscBillOrderPaymentTermsAtomRspBO qryPaymentTerms(FscBillOrderPaymentTermsAtomReqBO paymentTermsAtomReqBO);
}
