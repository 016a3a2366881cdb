/*
 * Stand-in for the platform's order centre (uoc): UocInspectionDetailsListPageQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the inspection details, which
 * are the inspections a user gives in the stand-in data (StandInData, file UocInspectionDetailsListPageQueryAbilityService.json,
 * records with the rows' properties: inspectionVoucherId, orderId, purPlaceOrderName, inspectionItemInfo, payList, ...) that
 * the request asks by inspection id (inspectionVoucherId), inspection code (inspectionVoucherCode) or order id; the welfare inspection details are the same inspections.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocInspectionDetailsListPageQueryAbilityServiceStub implements UocInspectionDetailsListPageQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocInspectionDetailsListPageQueryRspBO getInspectionWelfareDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO) {
        return getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
    }

    @Override
    public UocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO) {
        UocInspectionDetailsListPageQueryRspBO answer = StandInAnswer.of(UocInspectionDetailsListPageQueryRspBO.class, uocInspectionDetailsListPageQueryReqBO);
        answer.setRows(StandInData.records(environment, UocInspectionDetailsListPageQueryAbilityService.class, UocInspectionDetailsListBO.class,
                "inspectionVoucherId", uocInspectionDetailsListPageQueryReqBO.getInspectionVoucherIdList(),
                "inspectionVoucherCode", uocInspectionDetailsListPageQueryReqBO.getInspectionVoucherCodeList(), "orderId", uocInspectionDetailsListPageQueryReqBO.getOrderId()));
        answer.setTotal(answer.getRows().size());
        answer.setRecordsTotal(answer.getRows().size());
        return answer;
    }
}
