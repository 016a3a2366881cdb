/*
 * Checks whether settlement orders are overdrawn by forwarding the request to
 * FscBillValidOverdraftBusiService. dealCreate rejects a null request or an empty orderCodeList
 * with code 193144. It converts the request to the business type with a fastjson round trip and
 * converts the business response back the same way.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillValidOverdraftAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillValidOverdraftAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillValidOverdraftAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillValidOverdraftBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 校验结算单是否透支
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillValidOverdraftAbilityService")
public class FscBillValidOverdraftAbilityServiceImpl implements FscBillValidOverdraftAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillValidOverdraftAbilityServiceImpl.class);

    @Autowired
    private FscBillValidOverdraftBusiService fscBillValidOverdraftBusiService;


    @Override
    @PostMapping(value = "dealCreate")
    public FscBillValidOverdraftAbilityRspBO dealCreate(@RequestBody FscBillValidOverdraftAbilityReqBO reqBO) {

        // This initial object is replaced by the converted business response before it is
        // returned.
        FscBillValidOverdraftAbilityRspBO rspBO = new FscBillValidOverdraftAbilityRspBO();

        if (reqBO == null) {
            throw new FscBusinessException("193144", "传入参数为空");
        }
        // CollectionUtils.isEmpty is true for both null and an empty list, so at least one order
        // code is required.
        if (CollectionUtils.isEmpty(reqBO.getOrderCodeList())) {
            throw new FscBusinessException("193144", "入参[orderCodeList]不能为空");
        }

        // Serializing to JSON and parsing into the business type copies properties by matching
        // names; the list contents are not checked further here.
        FscBillValidOverdraftBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillValidOverdraftBusiReqBO.class);
        FscBillValidOverdraftBusiRspBO busiRspBO = fscBillValidOverdraftBusiService.dealCreate(busiReqBO);

        // The business result reaches the caller only through this name-based conversion, so
        // properties without a same-named counterpart in the ability response are dropped.
        rspBO = JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscBillValidOverdraftAbilityRspBO.class);

        return rspBO;
    }


}
