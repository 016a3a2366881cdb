/*
 * Declares a Feign client on the fsc-service name with one POST operation,
 * dealUnifySettlePayBillUpdate, that posts the request object as JSON and decodes the reply into
 * the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUnifySettlePayBillUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新统一结算付款单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUnifySettlePayBillUpdateAbilityService")
public interface FscUnifySettlePayBillUpdateAbilityService {
    // Route is
    // /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUnifySettlePayBillUpdateAbilityService/dealUnifySettlePayBillUpdate;
    // the group, version and interface name in it must all match the serving side.
    @PostMapping(value = "dealUnifySettlePayBillUpdate")
    FscUnifySettlePayBillUpdateAbilityRspBO dealUnifySettlePayBillUpdate(@RequestBody FscUnifySettlePayBillUpdateAbilityReqBO reqBO);
}
