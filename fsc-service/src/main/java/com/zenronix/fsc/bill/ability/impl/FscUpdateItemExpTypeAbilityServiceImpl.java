/*
 * Exposes two POST endpoints that hand the request body unchanged to a busi service for changing
 * the expense type of bill items. Each endpoint returns that service's response as it is.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscUpdateItemExpTypeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeRspBO;
import com.zenronix.fsc.bill.busi.api.FscUpdateItemExpTypeBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 修改表体费用类型能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateItemExpTypeAbilityService")
public class FscUpdateItemExpTypeAbilityServiceImpl implements FscUpdateItemExpTypeAbilityService {

    /**
     * Both endpoints delegate to this one service.
     */
    @Autowired
    private FscUpdateItemExpTypeBusiService fscUpdateItemExpTypeBusiService;

    @Override
    @PostMapping("updateItemExpType")
    public FscUpdateItemExpTypeRspBO updateItemExpType(@RequestBody FscUpdateItemExpTypeReqBO reqBO) {
        // The request is not checked or mapped here, so any validation happens in the busi
        // service.
        return fscUpdateItemExpTypeBusiService.updateItemExpType(reqBO);
    }

    @Override
    @PostMapping("updateItemExpTypeId")
    public FscUpdateItemExpTypeRspBO updateItemExpTypeId(@RequestBody FscUpdateItemExpTypeReqBO reqBO) {
        // It takes the same request type as updateItemExpType but calls the busi service's
        // updateItemExpTypeId method, so the difference between the two endpoints lies there.
        return fscUpdateItemExpTypeBusiService.updateItemExpTypeId(reqBO);
    }


}
