package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAgainAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAgainAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送统一开票（重发）
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceBillAgainAbilityService")
public interface FscPushUnifyInvoiceBillAgainAbilityService {

    /**
     * `重发开票(已退票状态)`
     * 服务名称：重发开票(已退票状态)
     * 服务描述：重发开票(已退票状态)
     *
     * @param fscPushUnifyInvoiceBillAgainAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyInvoiceBillAgain")
    FscPushUnifyInvoiceBillAgainAbilityRspBO dealPushUnifyInvoiceBillAgain(@RequestBody FscPushUnifyInvoiceBillAgainAbilityReqBO fscPushUnifyInvoiceBillAgainAbilityReqBO);
}
