/*
 * Stand-in for the platform's order centre (uoc): UocSalesSingleDetailsListQueryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the sale vouchers a user
 * gives in the stand-in data (StandInData, file UocSalesSingleDetailsListQueryAbilityService.json,
 * records with the rows' properties: orderId, saleVoucherId, saleVoucherNo, childOrderList with
 * orderItemList, ...), those whose order id, voucher id or voucher number the request asks, and,
 * where the request names a settle bill (relId), the records given that relId.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UocSalesSingleDetailsListQueryAbilityServiceStub implements UocSalesSingleDetailsListQueryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UocSalesSingleDetailsListQueryRspBO getUocSalesSingleDetailsListQuery(UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO) {
        UocSalesSingleDetailsListQueryRspBO answer = StandInAnswer.of(UocSalesSingleDetailsListQueryRspBO.class, saleDetailsReqBO);
        answer.setRows(StandInData.records(environment, UocSalesSingleDetailsListQueryAbilityService.class, UocPebUpperOrderAbilityBO.class,
                "orderId", saleDetailsReqBO.getOrderIdList(), "orderId", saleDetailsReqBO.getOrderId(), "relId", saleDetailsReqBO.getRelId(),
                "saleVoucherId", saleDetailsReqBO.getSaleVoucherIdList(), "saleVoucherNo", saleDetailsReqBO.getSaleVoucherNoList()));
        answer.setTotal(answer.getRows().size());
        answer.setRecordsTotal(answer.getRows().size());
        return answer;
    }
}
