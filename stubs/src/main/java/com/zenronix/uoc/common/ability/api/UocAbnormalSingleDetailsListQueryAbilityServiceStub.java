/*
 * Stand-in for the platform's order centre (uoc): UocAbnormalSingleDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the abnormal (change)
 * vouchers a user gives in the stand-in data (StandInData, file
 * UocAbnormalSingleDetailsListQueryAbilityService.json, records with the rows' properties:
 * abnormalVoucherId, abnormalVoucherNo, orderId, inspectionVoucherId, saleVoucherNo, changeFeeMoney,
 * supNo, supName, abnormalItemList with orderItemId, inspectionItemId, changeFee, purchaseChangeFee, ...),
 * those whose voucher ids, order ids, acceptance ids or numbers the request asks, less the vouchers
 * it leaves out (notAbnormalVoucherIds).
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocAbnormalSingleDetailsListQueryAbilityServiceStub implements UocAbnormalSingleDetailsListQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocAbnormalSingleDetailsListQueryRspBO getAbnormalSingleDetailsListQuery(UocAbnormalSingleDetailsListQueryReqBO req) {
        UocAbnormalSingleDetailsListQueryRspBO answer = StandInAnswer.of(UocAbnormalSingleDetailsListQueryRspBO.class, req);
        answer.setRows(StandInData.records(environment, UocAbnormalSingleDetailsListQueryAbilityService.class, UocPebOrdShipAbnormalBO.class,
                "abnormalVoucherId", req.getAbnormalVoucherIds(),
                "orderId", req.getOrderIds(), "inspectionVoucherId", req.getInspectionVoucherIds(),
                "saleVoucherNo", req.getSaleVoucherNoList(), "saleVoucherNo", req.getSaleVoucherNo(),
                "abnormalVoucherNo", req.getAbnormalVoucherNo(), "inspectionVoucherCode", req.getInspectionVoucherCode()));
        if (req.getNotAbnormalVoucherIds() != null) {
            answer.getRows().removeIf(row -> req.getNotAbnormalVoucherIds().stream().anyMatch(id -> String.valueOf(id).equals(row.getAbnormalVoucherId())));
        }
        answer.setTotal(answer.getRows().size());
        answer.setRecordsTotal(answer.getRows().size());
        return answer;
    }
}
