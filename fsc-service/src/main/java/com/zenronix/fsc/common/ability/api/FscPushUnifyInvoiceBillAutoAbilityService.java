package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAutoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAutoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 统一开票（定时重发）
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceBillAutoAbilityService")
public interface FscPushUnifyInvoiceBillAutoAbilityService {

    /**
     * `统一开票（定时重发）`
     * 服务名称：统一开票（定时重发）
     * 服务描述：统一开票（定时重发）
     *
     * @param fscPushUnifyInvoiceBillAutoAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyInvoiceBillAuto")
    FscPushUnifyInvoiceBillAutoAbilityRspBO dealPushUnifyInvoiceBillAuto(@RequestBody FscPushUnifyInvoiceBillAutoAbilityReqBO fscPushUnifyInvoiceBillAutoAbilityReqBO);
}
