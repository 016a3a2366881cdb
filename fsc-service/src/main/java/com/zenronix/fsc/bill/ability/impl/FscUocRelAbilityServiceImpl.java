/*
 * Exposes an HTTP POST endpoint that takes an order id from the request body and passes it to an
 * atom service that updates the order's relations. The controller keeps no state of its own, and
 * its caller gets back an empty response object.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscUocRelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceRspBo;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 只是调atom
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUocRelAbilityService")
public class FscUocRelAbilityServiceImpl implements FscUocRelAbilityService {

    /**
     * The only collaborator, and it does the actual relation update.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    @PostMapping("dealRel")
    public FscUocRelAbilityServiceRspBo dealRel(@RequestBody FscUocRelAbilityServiceReqBo reqBo) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(reqBo.getFscOrderId());
        // Only fscOrderId is copied from the request, and operType is fixed at 1 for every call,
        // so a caller cannot pick another operation type through this endpoint.
        fscUocOrderRelUpdateAtomReqBO.setOperType(1);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        // The response is always a new empty object, and whatever dealRelUpdate returns is not
        // passed back.
        return new FscUocRelAbilityServiceRspBo();
    }
}
