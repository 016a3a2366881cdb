/*
 * Declares a query method and two insert methods; the first insert returns a Long, and the second
 * insert takes a Long id together with a list of transaction detail objects and the original
 * request.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscSmartAccountTransactionDetailBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiRspBO;
import java.util.List;

/**
 * Service implemented by FscQuerySmartAccountTransactionDetailBusiServiceImpl.
 */
public interface FscQuerySmartAccountTransactionDetailBusiService {

    FscQuerySmartAccountTransactionDetailBusiRspBO querySmartAccountTransactionDetail(FscQuerySmartAccountTransactionDetailBusiReqBO reqBO);

    /**
     * The Long it returns has the same type as the intelligentPaymentId parameter of
     * insertIntelligentPaymentDetail, so a caller can pass the result of this method into that
     * one.
     */
    Long insertIntelligentPayment(FscQuerySmartAccountTransactionDetailBusiReqBO reqBO);

    /**
     * Takes the full list of smart-account detail objects, the header id and the same request type
     * the query uses, and returns the query's response type.
     */
    FscQuerySmartAccountTransactionDetailBusiRspBO insertIntelligentPaymentDetail(List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOAllList, Long intelligentPaymentId, FscQuerySmartAccountTransactionDetailBusiReqBO reqBO);
}
