/*
 * Declares processWriteOff, which returns the same BusiPreReceiptWriteOffRspBO as the Ext
 * contract's processWriteOff but takes a different request type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffRspBO;

/**
 * Service contract of BusiPreReceiptWriteOffServiceImpl.
 */
public interface BusiPreReceiptWriteOffService {

    BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffReqBO reqBO);
}
