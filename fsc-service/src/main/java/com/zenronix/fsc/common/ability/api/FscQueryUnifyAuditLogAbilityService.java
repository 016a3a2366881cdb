package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQueryUnifyAuditLogAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryUnifyAuditLogAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 审核日志记录接口
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryUnifyAuditLogAbilityService")
public interface FscQueryUnifyAuditLogAbilityService {

    /**
     * 审核日志记录接口
     */
    @PostMapping("queryUnifyAuditLog")
    FscQueryUnifyAuditLogAbilityRspBO queryUnifyAuditLog(@RequestBody FscQueryUnifyAuditLogAbilityReqBO reqBO);
}
