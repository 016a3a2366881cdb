/*
 * Contract for three operations. Two of them map a request to a response. The third is a void
 * method taking the capital-info request plus a list of FscPurchasePushLogPo records.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomRspBO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import java.util.List;

/**
 * FscFinanceCapitalInfoAtomService
 */
public interface FscFinanceCapitalInfoAtomService {

    FscFinanceCapitalInfoAtomRspBO dealFinanceCapitalInfo(FscFinanceCapitalInfoAtomReqBO reqBO);

    /**
     * Takes its own request type, FscFinanceOccupyAtomReqBO, not the capital-info request used by
     * the other two methods.
     */
    FscFinanceOccupyAtomRspBO dealOccupyFinanceInfo(FscFinanceOccupyAtomReqBO reqBO);

    /**
     * Void, so its outcome is seen only through side effects or a thrown exception. Its request
     * argument shares its type with dealFinanceCapitalInfo.
     */
    void saveNeedRollBackLog(FscFinanceCapitalInfoAtomReqBO reqBO, List<FscPurchasePushLogPo> logPoList);
}
