/*
 * Defines a Spring Cloud OpenFeign client for the "fsc-service" service that pushes a prepayment
 * bill. A call to dealPushUnifyPrePayBill sends the request object as a POST body to the
 * class-level path plus "dealPushUnifyPrePayBill" and returns the deserialized response.
 */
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
 * The group and version values here also appear literally in the RequestMapping path below, and
 * the HTTP path is built only from that literal string.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyPrePayBillAbilityService")
@FeignClient(value = "fsc-service")
public interface FscPushUnifyPrePayBillAbilityService {
    /**
     * 推送统一支付平台付款单预付款
     */
    @PostMapping("dealPushUnifyPrePayBill")
    FscPushUnifyPayBillAbilityRspBO dealPushUnifyPrePayBill(@RequestBody FscPushUnifyPayBillAbilityReqBO in);
}
