/*
 * Exposes the settlement-type callback as a POST endpoint. The path is the group and version
 * prefix plus the interface name, followed by dealSettleTypeCallBack, and the request is bound
 * from a JSON body. The handler does not read the request.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillSettleTypeCallBackAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSettleTypeCallBackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettleTypeCallBackAbilityRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 描述: 结算单结算类型回调能力实现
* <br>
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSettleTypeCallBackAbilityService")
public class FscBillSettleTypeCallBackAbilityServiceImpl
        implements FscBillSettleTypeCallBackAbilityService {

    /**
     * 结算单类型回调
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealSettleTypeCallBack")
    @Override
    public FscBillSettleTypeCallBackAbilityRspBO dealSettleTypeCallBack(@RequestBody FscBillSettleTypeCallBackAbilityReqBO reqBO) {
        return null;
    }
}
