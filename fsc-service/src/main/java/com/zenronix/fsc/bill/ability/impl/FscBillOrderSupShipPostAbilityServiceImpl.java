/*
 * Records the courier shipment of a settled-in supplier's invoice for a settlement order. The
 * endpoint checks the required shipment fields and converts the request into the business-layer
 * request. It then delegates the save to the busi service. Only when that call reports success
 * does it trigger the ES sync of the settlement order through the order sync service. The business
 * response is converted back into the ability response and returned whatever its code.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSupShipPostAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSupShipPostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSupShipPostAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSupShipPostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSupShipPostBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSupShipPostAbilityService")
public class FscBillOrderSupShipPostAbilityServiceImpl implements FscBillOrderSupShipPostAbilityService {

    @Autowired
    private FscBillOrderSupShipPostBusiService fscBillOrderSupShipPostBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    /**
     * 入驻供应商-发货发票录入-邮寄快递
     */
    @Override
    @PostMapping("dealBillOrderSupShipPost")
    public FscBillOrderSupShipPostAbilityRspBO dealBillOrderSupShipPost(@RequestBody FscBillOrderSupShipPostAbilityReqBO reqBo) {
        //参数校验
        parameterVerification(reqBo);
        // Bridges the two request types by serialising to JSON and parsing back, so only fields
        // with matching names carry over.
        FscBillOrderSupShipPostBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscBillOrderSupShipPostBusiReqBO.class);
        FscBillOrderSupShipPostBusiRspBO busiRspBo = fscBillOrderSupShipPostBusiService.dealBillOrderSupShipPost(busiReqBo);
        // The sync runs only after a successful save, so a failed save triggers no sync.
        if (FscRspUtil.isSuccess(busiRspBo.getRespCode())) {
            //结算单发货同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The sync is keyed by the settlement order id from the incoming request.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBo.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // The sync call's outcome is not inspected; the returned code and description are those of
        // the business call.
        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscBillOrderSupShipPostAbilityRspBO.class);
    }


    /**
     * Checks run in the order written, with the request itself checked first, ahead of the getter
     * calls on it. payFlag, sendPhone, sendCompany, sendDate and deliveryNo go through
     * isBlankParam, and the other fields through isEmptyParam. Each check is given the message to
     * report for its field.
     */
    private void parameterVerification(FscBillOrderSupShipPostAbilityReqBO reqBo) {
        //入参不能为空
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        //结算单ID不能为空
        ValUtil.isEmptyParam("结算单ID能为空").exception(reqBo.getFscOrderId());
        //运费不能为空
        ValUtil.isEmptyParam("运费能为空").exception(reqBo.getSendFree());
        //运费是否到付不能为空
        ValUtil.isBlankParam("是否到付不能为空").exception(reqBo.getPayFlag());
        //寄件人电话不能为空
        ValUtil.isBlankParam("寄件人电话不能为空").exception(reqBo.getSendPhone());
        //发运公司不能为空
        ValUtil.isBlankParam("发运公司不能为空").exception(reqBo.getSendCompany());
        //发货日期不能为空
        ValUtil.isBlankParam("发货日期不能为空").exception(reqBo.getSendDate());
        //货运单号不能为空
        ValUtil.isBlankParam("货运单号不能为空").exception(reqBo.getDeliveryNo());
        //本次发货数量不能为空
        ValUtil.isEmptyParam("本次发货数量不能为空").exception(reqBo.getSendCount());
        //发货地址不能为空
        ValUtil.isEmptyParam("发货地址不能为空").exception(reqBo.getSendAreaName());
    }

}
