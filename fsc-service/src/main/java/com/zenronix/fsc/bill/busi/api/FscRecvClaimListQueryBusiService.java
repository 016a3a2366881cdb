/*
 * Declares four operations over two request types. The list query and getListLine take one request
 * type and return one response type, while the update and the detail query share the other request
 * type.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscUpdateClaimDetailRspBO;

/**
 * Service contract implemented by {@code FscRecvClaimListQueryBusiServiceImpl}.
 */
public interface FscRecvClaimListQueryBusiService {

    FscRecvClaimListQueryBusiRspBO qryRecvClaimList(FscRecvClaimListQueryBusiReqBO reqBO);

    /**
     * Takes the same request as qryClaimDetailList but answers with its own update response type.
     */
    FscUpdateClaimDetailRspBO updateRecvClaimAndDetail(FscFinancialPreClaimBusiReqBO reqBO);

    FscFinancialPreClaimBusiRspBO qryClaimDetailList(FscFinancialPreClaimBusiReqBO reqBO);

    FscRecvClaimListQueryBusiRspBO getListLine(FscRecvClaimListQueryBusiReqBO reqBO);
}
