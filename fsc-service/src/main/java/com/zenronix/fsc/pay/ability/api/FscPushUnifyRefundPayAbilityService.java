/*
 * Declares a Feign client for the fsc-service name with one POST operation, dealPushUnifyRefund,
 * whose request object travels as the JSON body and whose reply is decoded into the response
 * object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统一推送退款
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushUnifyRefundPayAbilityService")
public interface FscPushUnifyRefundPayAbilityService {
    // Effective path is
    // /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushUnifyRefundPayAbilityService/dealPushUnifyRefund,
    // and the call reaches a handler only where that exact route is served.
    @PostMapping(value = "dealPushUnifyRefund")
    FscPushUnifyRefundPayAbilityRspBO dealPushUnifyRefund(@RequestBody FscPushUnifyRefundPayAbilityReqBO reqBO);
}
