/*
 * Single-operation Feign client for fsc-service: a BkFscQryPrechargeDetailsReqBo is posted as the
 * body, and the reply is decoded into a BkFscQryPrechargeDetailsRspBo.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDetailsReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDetailsRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDetailsAbilityService")
public interface BkFscQryPrechargeDetailsAbilityService {
    /**
     * Mapped under the type-level prefix as qryPrechargeDetails. The prefix embeds this
     * interface's fully qualified name, so relocating the interface also needs that string edited
     * to keep the URL.
     */
    @PostMapping("qryPrechargeDetails")
    BkFscQryPrechargeDetailsRspBo qryPrechargeDetails(@RequestBody BkFscQryPrechargeDetailsReqBo reqBo);
}
