package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送统一付款（同步）
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService")
public interface FscPushUnifyPayBillAbilityService {

    /**
     * 统一付款同步（财务共享推送统一付款-单次）
     * 服务名称：统一付款同步（财务共享推送统一付款-单次）
     * 服务描述：统一付款同步（财务共享推送统一付款-单次）
     *
     * @param fscPushUnifyPayBillAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyPayBill")
    FscPushUnifyPayBillAbilityRspBO dealPushUnifyPayBill(@RequestBody FscPushUnifyPayBillAbilityReqBO fscPushUnifyPayBillAbilityReqBO);

    /**
     * 统一付款（财务共享推送统一付款-（批量））
     * 服务名称：统一付款（财务共享推送统一付款-（批量））
     * 服务描述：统一付款（财务共享推送统一付款-（批量））
     *
     * @param fscPushUnifyPayBillAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyPayBatch")
    FscPushUnifyPayBillAbilityRspBO dealPushUnifyPayBatch(@RequestBody FscPushUnifyPayBillAbilityReqBO fscPushUnifyPayBillAbilityReqBO);

}
