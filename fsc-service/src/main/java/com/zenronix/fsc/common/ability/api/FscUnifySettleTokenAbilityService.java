/*
 * Declares a Spring Cloud OpenFeign client, bound to the fsc-service name, whose only remote
 * operation looks up a unified settlement token.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统一结算令牌查询
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService")
public interface FscUnifySettleTokenAbilityService {
    /**
     * Sends the request BO as a JSON POST body and decodes the reply into the response BO; the
     * path is the interface-level prefix followed by qryToken.
     */
    @PostMapping("qryToken")
    QryUnifySettleTokenAbilityRspBO qryToken(@RequestBody QryUnifySettleTokenAbilityReqBO reqBO);
}
