/*
 * Logs the request as JSON and copies its properties into the business request with Spring's
 * BeanUtils.copyProperties. It then delegates to the business service and copies the result back
 * into a fresh response. copyProperties only moves properties whose names match and whose types
 * are assignable, so a field that exists on one side alone is not carried across.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscTransferAndJoinTaskAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscTransferAndJoinTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscTransferAndJoinTaskAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscTransferAndJoinTaskBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscTransferAndJoinTaskAbilityService")
public class FscTransferAndJoinTaskAbilityServiceImpl implements FscTransferAndJoinTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscTransferAndJoinTaskAbilityServiceImpl.class);

    /**
     * The field name matches its type's simple name; Java resolves a simple name to the field
     * first, so the call below is an instance call on the injected bean.
     */
    @Autowired
    private FscTransferAndJoinTaskBusiService FscTransferAndJoinTaskBusiService;

    @PostMapping("transferAndJoinTask")
    public FscTransferAndJoinTaskAbilityRspBO transferAndJoinTask(@RequestBody FscTransferAndJoinTaskAbilityReqBO reqBO){
        log.info("加转签入参："+ JSON.toJSONString(reqBO));
        FscTransferAndJoinTaskAbilityRspBO rspBO = new FscTransferAndJoinTaskAbilityRspBO();
        FscTransferAndJoinTaskBusiReqBO busiReqBO = new FscTransferAndJoinTaskBusiReqBO();
        BeanUtils.copyProperties(reqBO,busiReqBO);
        FscTransferAndJoinTaskBusiRspBO busiRspBO = FscTransferAndJoinTaskBusiService.transferAndJoinTask(busiReqBO);
        // Any response field that the business response does not carry stays at its default value.
        BeanUtils.copyProperties(busiRspBO,rspBO);
        return rspBO;
    }

}
