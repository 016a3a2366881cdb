/*
 * Declares eight add operations, one per segment kind, and each takes a list of that segment's
 * persistence objects and returns the same response type.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.po.FscFinanceCompanySegmentPO;
import com.zenronix.fsc.po.FscFinanceContractSegmentPO;
import com.zenronix.fsc.po.FscFinanceCostCenterSegmentPO;
import com.zenronix.fsc.po.FscFinanceMajorSubjectSegmentPO;
import com.zenronix.fsc.po.FscFinanceProductSegmentPO;
import com.zenronix.fsc.po.FscFinanceProductionLinkSegmentPO;
import com.zenronix.fsc.po.FscFinanceProjectSegmentPO;
import com.zenronix.fsc.po.FscFinanceSubSubjectSegmentPO;
import java.util.List;

/**
 * Service implemented by FscFinanceDealAddSegmentDataBusiServiceImpl.
 */
public interface FscFinanceDealAddSegmentDataBusiService {

    /**
     * Each add method takes PO lists directly rather than a request BO, so callers build
     * persistence objects themselves; the element type alone selects which method applies.
     */
    FscFinanceDealAddSegmentDataBusiRspBO addContractSegment(List<FscFinanceContractSegmentPO> segmentPOList);

    /**
     * Same shape as the contract-segment method, typed for product segment POs.
     */
    FscFinanceDealAddSegmentDataBusiRspBO addProductSegment(List<FscFinanceProductSegmentPO> segmentPOList);

    FscFinanceDealAddSegmentDataBusiRspBO addCostCenterSegment(List<FscFinanceCostCenterSegmentPO> segmentPOList);

    /**
     * Typed for production-link segment POs; all eight methods return
     * FscFinanceDealAddSegmentDataBusiRspBO.
     */
    FscFinanceDealAddSegmentDataBusiRspBO addProductionLinkSegment(List<FscFinanceProductionLinkSegmentPO> segmentPOList);

    FscFinanceDealAddSegmentDataBusiRspBO addSubSubjectSegment(List<FscFinanceSubSubjectSegmentPO> segmentPOList);

    FscFinanceDealAddSegmentDataBusiRspBO addProjectSegment(List<FscFinanceProjectSegmentPO> segmentPOList);

    FscFinanceDealAddSegmentDataBusiRspBO addMajorSubjectSegment(List<FscFinanceMajorSubjectSegmentPO> segmentPOList);

    /**
     * The company segment method completes the set of eight, one per imported segment PO type.
     */
    FscFinanceDealAddSegmentDataBusiRspBO addCompanySegment(List<FscFinanceCompanySegmentPO> segmentPOList);
}
