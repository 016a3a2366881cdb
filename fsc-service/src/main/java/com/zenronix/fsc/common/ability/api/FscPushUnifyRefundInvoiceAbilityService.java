package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送统一发票退票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyRefundInvoiceAbilityService")
public interface FscPushUnifyRefundInvoiceAbilityService {

    /**
     * 统一发票退票（财务共享推送中台退票（单次））
     * 服务名称：统一发票退票（财务共享推送中台退票（单次））
     * 服务描述：统一发票退票（财务共享推送中台退票（单次））
     *
     * @param fscPushUnifyRefundInvoiceAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyRefundInvoice")
    FscPushUnifyRefundInvoiceAbilityRspBO dealPushUnifyRefundInvoice(@RequestBody FscPushUnifyRefundInvoiceAbilityReqBO fscPushUnifyRefundInvoiceAbilityReqBO);

    /**
     * 统一发票退票（财务共享推送中台退票（批量））
     * 服务名称：统一发票退票（财务共享推送中台退票（批量））
     * 服务描述：统一发票退票（财务共享推送中台退票（批量））
     *
     * @param fscPushUnifyRefundInvoiceAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyRefundInvoiceBatch")
    FscPushUnifyRefundInvoiceAbilityRspBO dealPushUnifyRefundInvoiceBatch(@RequestBody FscPushUnifyRefundInvoiceAbilityReqBO fscPushUnifyRefundInvoiceAbilityReqBO);

}
