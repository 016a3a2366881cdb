package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO;

/**
 * 查询所有验收单明细列表分页服务
 */
public interface FscUocFeeServicePdfInspectionDetailsListPageQueryService {
    /**
     * 查询所有验收单明细列表分页服务
     */
    FscUocFeeServicePdfInspectionDetailsListPageQueryRspBO getPdfInspectionDetailsList(FscUocFeeServiceInspectionDetailsListPageQueryReqBO reqBO);
}
