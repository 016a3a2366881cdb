/*
 * Contract with a single operation, cancelSupPayReceiptOrder, which takes an
 * FscCancelSupPayReceiptOrderAtomReqBO and answers with an FscCancelSupPayReceiptOrderAtomRspBO.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;

/**
 * Service contract of FscCancelSupPayReceiptOrderAtomServiceImpl.
 */
public interface FscCancelSupPayReceiptOrderAtomService {

    FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrder(FscCancelSupPayReceiptOrderAtomReqBO reqBO);
}
