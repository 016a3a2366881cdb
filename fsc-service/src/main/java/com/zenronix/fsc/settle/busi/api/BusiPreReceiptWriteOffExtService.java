/*
 * Declares a write-off operation and two builders: createPrepayBill returns a PayableDetailPO
 * built from a PayItemInfo, two Long numbers, an amount and a source string, and
 * createPreReceivableBill returns an AccountantEngineReqBO built from twelve positional arguments.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPreReceiptWriteOffRspBO;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import java.math.BigDecimal;

/**
 * Service contract of BusiPreReceiptWriteOffExtServiceImpl.
 */
public interface BusiPreReceiptWriteOffExtService {

    BusiPreReceiptWriteOffRspBO processWriteOff(BusiPreReceiptWriteOffExtReqBO reqBO);

    PayableDetailPO createPrepayBill(PayItemInfo ord, Long operUnitNo, Long supNo, BigDecimal payableAmt, String source);

    /**
     * Several adjacent arguments share the type Long or String, so swapping two of them still
     * compiles; callers must keep the declared order exactly.
     */
    AccountantEngineReqBO createPreReceivableBill(Long saleOrderId, String saleOrderCode, Long operUnitNo, Long purchaseNo, Long projectId, Long supNo, BigDecimal recvAmt, String payAcctNo, String recvAcctNo, Long recConfirDocNum, Long oprLoginId, String source);
}
