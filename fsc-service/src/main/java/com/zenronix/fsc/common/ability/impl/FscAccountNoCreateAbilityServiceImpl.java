/*
 * Creates an account number by passing the request straight to the atom-layer service. It copies
 * the request into the atom request type through a JSON round trip. The atom result is converted
 * back into this layer's response the same way. No validation or response-code check happens here,
 * so whatever the atom service reports is returned as is.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscAccountNoCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscAccountNoCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountNoCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountNoCreateAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountNoCreateAbilityService")
public class FscAccountNoCreateAbilityServiceImpl implements FscAccountNoCreateAbilityService {

    @Autowired
    private FscAccountNoCreateAtomService fscAccountNoCreateAtomService;

    @Override
    @PostMapping("createAccountNo")
    public FscAccountNoCreateAbilityRspBO createAccountNo(@RequestBody FscAccountNoCreateAbilityReqBO reqBO) {
        // Only properties whose names match the atom request survive the JSON copy.
        FscAccountNoCreateAtomReqBO fscAccountNoCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscAccountNoCreateAtomReqBO.class);
        FscAccountNoCreateAtomRspBO fscAccountNoCreateAtomRspBO = fscAccountNoCreateAtomService.createAccountNo(fscAccountNoCreateAtomReqBO);
        // The atom response is converted by name as well, so any code or description it carries
        // reaches the caller unchanged.
        return JSON.parseObject(JSON.toJSONString(fscAccountNoCreateAtomRspBO), FscAccountNoCreateAbilityRspBO.class);
    }
}
