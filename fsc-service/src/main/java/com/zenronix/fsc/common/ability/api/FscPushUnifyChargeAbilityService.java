package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyChargeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台统一收费 同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyChargeAbilityService")
public interface FscPushUnifyChargeAbilityService {

    /**
     * 统一收费（财务共享推送中台统一收费（单次））
     * 服务名称：统一收费（财务共享推送中台统一收费（单次））
     * 服务描述：统一收费（财务共享推送中台统一收费（单次））
     *
     * @param fscPushUnifyChargeAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyCharge")
    FscPushUnifyChargeAbilityRspBO dealPushUnifyCharge(@RequestBody FscPushUnifyChargeAbilityReqBO fscPushUnifyChargeAbilityReqBO);

    /**
     * 统一收费（财务共享推送中台统一收费（批量））
     * 服务名称：统一收费（财务共享推送中台统一收费（批量））
     * 服务描述：统一收费（财务共享推送中台统一收费（批量））
     *
     * @param fscPushUnifyChargeAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyChargeBatch")
    FscPushUnifyChargeAbilityRspBO dealPushUnifyChargeBatch(@RequestBody FscPushUnifyChargeAbilityReqBO fscPushUnifyChargeAbilityReqBO);

}
