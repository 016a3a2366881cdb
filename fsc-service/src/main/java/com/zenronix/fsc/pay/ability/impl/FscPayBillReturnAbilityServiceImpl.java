/*
 * Exposes a POST endpoint for the return flow of a pay bill. It passes the request unchanged to
 * the return business service, syncs the resulting order through dealComOrderSyncEs when an order
 * id comes back, and returns the business response as is.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.pay.ability.api.FscPayBillReturnAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillReturnBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillReturnAbilityService")
public class FscPayBillReturnAbilityServiceImpl implements FscPayBillReturnAbilityService {

    @Autowired
    private FscPayBillReturnBusiService fscPayBillReturnBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 支付申请单创建&支付退货
     */
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillReqReturnRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillReqReturnReqBO abilityReqBO) {

        // No validation or conversion happens here; the ability request object itself is passed to
        // the business layer.
        FscPayBillReqReturnRspBO rspBO = fscPayBillReturnBusiService.dealPayBillCreateAndPay(abilityReqBO);

        // Unlike the create-and-pay endpoint, the sync depends only on an order id being present,
        // not on a response code.
        if (rspBO.getFscOrderId() != null) {
            // 同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(rspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }


        // The business response object is returned directly, without conversion.
        return rspBO;
    }

}
