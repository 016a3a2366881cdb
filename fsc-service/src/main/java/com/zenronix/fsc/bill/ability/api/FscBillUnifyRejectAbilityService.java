package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillUnifyRejectAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillUnifyRejectAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc 单据打回原单
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillUnifyRejectAbilityService")
public interface FscBillUnifyRejectAbilityService {

    /**
     * fsc 单据打回原单
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealUnifyReject")
    FscBillUnifyRejectAbilityRspBO dealUnifyReject(@RequestBody FscBillUnifyRejectAbilityReqBO reqBO);
}
