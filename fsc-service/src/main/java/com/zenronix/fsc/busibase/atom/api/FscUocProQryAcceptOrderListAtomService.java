/*
 * Declares five order-list query operations. Four of them take the same
 * FscUocQryAcceptOrderListReqBO, so one filter object can drive the accept-order, fee-service,
 * fee-service PDF and sale-order queries. The accept-order response pages FscUocAcceptOrderInfoBO
 * rows, while the two fee-service responses and the inspection response page plain Object rows.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServiceAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServicePdfAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceRspBO;

import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;

/**
 * FscUocProQryAcceptOrderListAtomService
 */
public interface FscUocProQryAcceptOrderListAtomService {

    FscQryAcceptOrderListRspBO qryAcceptOrderList(FscUocQryAcceptOrderListReqBO reqBO);

    FscQryFeeServiceAcceptOrderListRspBO qryFeeServiceAcceptOrderList(FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO);

    FscQryFeeServicePdfAcceptOrderListRspBO qryFeeServicePdfAcceptOrderList(FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO);

    FscQrySaleOrderListRspBO qrySaleOrderList(FscUocQryAcceptOrderListReqBO reqBO);

    /**
     * Unlike the other four operations, this one takes its own
     * FscQryOrderExtInspListQryExtServiceReqBO request type.
     */
    FscQryOrderExtInspListQryExtServiceRspBO qryExtInspOrderList(FscQryOrderExtInspListQryExtServiceReqBO fscQryOrderExtInspListQryExtServiceReqBO);
}
