/*
 * Exposes a REST endpoint that confirms payment bills from a payment result supplied by the
 * caller. It rejects a request with no bill ids, replaces a null payFlag or ycPayFlag with false
 * and a null payTime with the current time, then passes the request to
 * FscPayConfirmAbilityService.dealPayConfirm. That service's response is returned unchanged.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayResultConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款结果确认：外部（财务共享）已回传付款结果，按真实支付确认付款单，
 * 不再模拟支付也不再调用远程支付，未给支付时间时取当前时间。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayResultConfirmAbilityService")
public class FscPayResultConfirmAbilityServiceImpl implements FscPayResultConfirmAbilityService {

    /**
     * Does the actual confirmation; this class only validates and fills defaults before
     * delegating.
     */
    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    @PostMapping("dealPayResultConfirm")
    @Override
    public FscPayConfirmAbilityRspBO dealPayResultConfirm(@RequestBody FscPayConfirmAbilityReqBO reqBO) {
        // A null list and an empty list are both rejected here, before any defaults are written
        // into the request.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        // Both flags default to false, so the confirm service gets an explicit value rather than
        // null.
        if (reqBO.getPayFlag() == null) {
            reqBO.setPayFlag(false);
        }
        if (reqBO.getYcPayFlag() == null) {
            reqBO.setYcPayFlag(false);
        }
        if (reqBO.getPayTime() == null) {
            reqBO.setPayTime(new Date());
        }
        // The same request object, now changed in place by the defaults above, is handed on.
        return fscPayConfirmAbilityService.dealPayConfirm(reqBO);
    }
}
