/*
 * Remote contract with fsc-service declared as a Feign client. Its one POST call sends a
 * BkFscUpdatePrechargeInfoReqBo body and decodes a BkFscUpdatePrechargeInfoRspBo reply.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscUpdatePrechargeInfoAbilityService")
public interface BkFscUpdatePrechargeInfoAbilityService {
    /**
     * Maps to the prefix plus /updatePrechargeInfo. The last segment of the prefix is this
     * interface's fully qualified name, so that string has to change with the interface if the URL
     * is to follow it.
     */
    @PostMapping("updatePrechargeInfo")
    BkFscUpdatePrechargeInfoRspBo updatePrechargeInfo(@RequestBody BkFscUpdatePrechargeInfoReqBo reqBo);
}
