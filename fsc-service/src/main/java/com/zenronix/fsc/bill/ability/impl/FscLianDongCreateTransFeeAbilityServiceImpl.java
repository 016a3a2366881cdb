/*
 * Records a freight fee through the business service and, when the business response carries an
 * order id, asks the common order-sync service to sync that order to ES. The request and the
 * response are converted between BO types by a fastjson serialize-and-parse round trip. Any
 * business code other than 0000 becomes a FscBusinessException before a sync is attempted.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongCreateTransFeeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateTransFeeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongCreateTransFeeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateTransFeeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运费费用录入接口
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongCreateTransFeeAbilityService")
public class FscLianDongCreateTransFeeAbilityServiceImpl implements FscLianDongCreateTransFeeAbilityService {

    @Autowired
    private FscLianDongCreateTransFeeBusiService fscLianDongCreateTransFeeBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping(value = "createTransFee")
    public FscLianDongCreateTransFeeAbilityRspBO createTransFee(@RequestBody FscLianDongCreateTransFeeAbilityReqBO reqBO) {
        FscLianDongCreateTransFeeBusiReqBO fscLianDongCreateTransFeeBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscLianDongCreateTransFeeBusiReqBO.class);
        FscLianDongCreateTransFeeBusiRspBO fscLianDongCreateTransFeeBusiRspBo = fscLianDongCreateTransFeeBusiService.createTransFee(fscLianDongCreateTransFeeBusiReqBo);
        // Failing here stops the method before the sync below, so a rejected fee never triggers an
        // ES update.
        if(!"0000".equals(fscLianDongCreateTransFeeBusiRspBo.getRespCode())){
            throw new FscBusinessException(fscLianDongCreateTransFeeBusiRspBo.getRespCode(), fscLianDongCreateTransFeeBusiRspBo.getRespDesc());
        }
        // The sync is skipped when the business response has no order id; otherwise the sync call
        // completes before the response is built, and any exception it throws propagates to the
        // caller.
        if(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId() != null){
            this.sendEsMq(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongCreateTransFeeBusiRspBo), FscLianDongCreateTransFeeAbilityRspBO.class);
    }

    /**
     * es更新
     */
    private void sendEsMq(Long fscOrderId){
    	//同步es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Only the order id is filled in on the sync request.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
