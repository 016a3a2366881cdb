package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryRspBO;

/**
 * 查询验收单明细列表分页服务
 */
public interface FscUocFeeServiceInspectionDetailsListPageQueryService {
    /**
     * 查询验收单明细列表分页服务
     */
    FscUocFeeServiceInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocFeeServiceInspectionDetailsListPageQueryReqBO reqBO);
}
