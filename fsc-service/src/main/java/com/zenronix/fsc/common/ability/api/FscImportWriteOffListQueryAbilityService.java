package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscImportWriteOffListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscImportWriteOffListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销导入列表查询能力服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscImportWriteOffListQueryAbilityService")
public interface FscImportWriteOffListQueryAbilityService {

    /**
     * 查询核销导入头信息列表服务
     * @param fscImportWriteOffListQueryAbilityReqBO
     * @return
     */
    @PostMapping("queryWriteOffImportList")
    FscImportWriteOffListQueryAbilityRspBO queryWriteOffImportList(@RequestBody FscImportWriteOffListQueryAbilityReqBO fscImportWriteOffListQueryAbilityReqBO);
}
