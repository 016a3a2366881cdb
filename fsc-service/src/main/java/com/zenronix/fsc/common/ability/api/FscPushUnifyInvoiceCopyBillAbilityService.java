package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送统一开票
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService")
public interface FscPushUnifyInvoiceCopyBillAbilityService {

    /**
     * 统一开票（财务共享发送数据给中台统一开票同步-单次-退单)
     * 服务名称：统一开票（财务共享发送数据给中台统一开票同步-单次-退单)
     * 服务描述：统一开票（财务共享发送数据给中台统一开票同步-单次-退单)
     *
     * @param fscPushUnifyInvoiceBillAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyInvoiceBillCopy")
    FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBillCopy(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO fscPushUnifyInvoiceBillAbilityReqBO);

    /**
     * 统一开票（财务共享发送数据给中台统一开票同步-批量-退单）
     * 服务名称：统一开票（财务共享发送数据给中台统一开票同步-批量-退单）
     * 服务描述：统一开票（财务共享发送数据给中台统一开票同步-批量-退单）
     *
     * @param fscPushUnifyInvoiceBillAbilityReqBO
     */
    @PostMapping(value = "dealPushUnifyInvoiceBatchCopy")
    FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBatchCopy(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO fscPushUnifyInvoiceBillAbilityReqBO);

}
