/*
 * Contract for cancelling a receipt confirmation: cancelReceiptConfirm takes an
 * FscCancelReceiptConfirmAtomReqBO and returns an FscCancelReceiptConfirmAtomRspBO for the caller
 * to inspect.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomRspBO;

/**
 * Service contract of FscCancelReceiptConfirmAtomServiceImpl.
 */
public interface FscCancelReceiptConfirmAtomService {

    FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirm(FscCancelReceiptConfirmAtomReqBO reqBO);
}
