package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUnifyTodoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询待办事项相关信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUnifyTodoQryAbilityService")
public interface FscUnifyTodoQryAbilityService {

    /**
     * 查询待办事项相关信息
     */
    @PostMapping("qryTodoInfo")
    FscUnifyTodoQryAbilityRspBO qryTodoInfo(@RequestBody FscUnifyTodoQryAbilityReqBO reqBO);


}
