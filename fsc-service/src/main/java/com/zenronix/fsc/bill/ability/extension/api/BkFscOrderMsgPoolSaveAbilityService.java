/*
 * OpenFeign proxy for fsc-service with one POST call: a BkFscOrderMsgPoolSaveAbilityReqBO goes out
 * as the request body, and the reply is decoded into a BkFscOrderMsgPoolSaveAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 消息池保存处理
 *
 * @oa.http.service.ignore
 **/
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscOrderMsgPoolSaveAbilityService")
public interface BkFscOrderMsgPoolSaveAbilityService {
    /**
     * Resolves to FSC_GROUP_DEV/1.0.0/, then this interface's fully qualified name, then
     * /dealMsgPoolSave, and the server side has to answer on that exact path.
     */
    @PostMapping("dealMsgPoolSave")
    BkFscOrderMsgPoolSaveAbilityRspBO dealMsgPoolSave(@RequestBody BkFscOrderMsgPoolSaveAbilityReqBO reqBo);
}
