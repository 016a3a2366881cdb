package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscAttachListAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAttachListAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 附件列表查询能力
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscAttachListAbilityService")
public interface BkFscAttachListAbilityService {

    /**
     * 附件列表查询能力
     *
     * @param fscAttachListAbilityReqBO
     */
    @PostMapping("attachList")
    BkFscAttachListAbilityRspBo attachList(@RequestBody BkFscAttachListAbilityReqBO fscAttachListAbilityReqBO);
}
