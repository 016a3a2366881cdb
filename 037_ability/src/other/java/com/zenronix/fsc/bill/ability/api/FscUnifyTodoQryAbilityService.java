package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 待办查询
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscUnifyTodoQryAbilityService")
public interface FscUnifyTodoQryAbilityService {
    /**
     * 待办查询
     */
    @PostMapping("qryTodoInfo")
    public FscUnifyTodoQryAbilityRspBO qryTodoInfo(@RequestBody FscUnifyTodoQryAbilityReqBO reqBO);
}
