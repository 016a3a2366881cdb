/*
 * Contract grouping three independent logistics lookups, each with its own request and response
 * pair: a map-oriented query, a logistics-trace query and a carrier lookup. No method consumes
 * another's result, and the interface fixes no call order among them.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalRspBO;

/**
 * FscEsbExpressLogisticsExternalService
 */
public interface FscEsbExpressLogisticsExternalService {

    FscEsbExpressLogisticsMapExternalRspBO getMapLogistics(FscEsbExpressLogisticsMapExternalReqBO reqBo);

    FscEsbExpressLogisticsExternalRspBO getExpressLogistics(FscEsbExpressLogisticsExternalReqBO reqBo);

    /**
     * Carrier lookup keyed, as the name states, by waybill number; it returns
     * FscEsbExpressCompanyExternalRspBO rather than a logistics response type.
     */
    FscEsbExpressCompanyExternalRspBO getCompanyByWaybillNo(FscEsbExpressCompanyExternalReqBO reqBo);
}
