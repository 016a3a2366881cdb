/*
 * Accepts an order detail record over HTTP, checks its required fields, and passes it to the busi
 * service by copying it through JSON into the busi request type. The busi reply is copied back the
 * same way into the ability response. Validation runs first, so the busi service only sees
 * requests with every checked field set.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscOrderDetailInAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderDetailInAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderDetailInAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderDetailInBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderDetailInBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderDetailInAbilityService")
public class FscOrderDetailInAbilityServiceImpl implements FscOrderDetailInAbilityService {

    @Autowired
    private FscOrderDetailInBusiService fscOrderDetailInBusiService;

    @PostMapping("dealOrderDetailIn")
    @Override
    public FscOrderDetailInAbilityRspBO dealOrderDetailIn(@RequestBody FscOrderDetailInAbilityReqBO reqBO) {
        // An exception thrown here ends the request before serialization, so no partial copy is
        // passed on.
        valid(reqBO);
        String reqString = JSONObject.toJSONString(reqBO);
        FscOrderDetailInBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscOrderDetailInBusiReqBO.class);
        FscOrderDetailInBusiRspBO busiRspBO = fscOrderDetailInBusiService.dealOrderDetailIn(busiReqBO);
        // Properties of the busi response with no same-named property in the ability response are
        // dropped by this copy.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscOrderDetailInAbilityRspBO.class);
    }

    /**
     * Checks fields in a fixed order and throws 198888 naming the first missing one. The six id
     * and quantity fields only need to be non-null, while transactionType and LINE_LOCATION_ID
     * must also be non-empty strings.
     */
    private void valid(FscOrderDetailInAbilityReqBO reqBO) {
        if (reqBO.getParentTransactionId() == null) {
            throw new FscBusinessException("198888", "入参[parentTransactionId]不能为空！");
        }
        if (reqBO.getOrdItemId() == null) {
            throw new FscBusinessException("198888", "入参[ordItemId]不能为空！");
        }
        if (reqBO.getPoHeaderId() == null) {
            throw new FscBusinessException("198888", "入参[poHeaderId]不能为空！");
        }
        if (reqBO.getPoLineId() == null) {
            throw new FscBusinessException("198888", "入参[poLineId]不能为空！");
        }
        if (reqBO.getQuantity() == null) {
            throw new FscBusinessException("198888", "入参[quantity]不能为空！");
        }
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("198888", "入参[orderId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getTransactionType())) {
            throw new FscBusinessException("198888", "入参[transactionType]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getLINE_LOCATION_ID())) {
            throw new FscBusinessException("198888", "入参[LINE_LOCATION_ID]不能为空！");
        }
    }

}
