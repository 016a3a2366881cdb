package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 催办待办
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")// spring cloud 方式
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExpeditingTodoAbilityService")
public interface FscExpeditingTodoAbilityService {

    /**
     * 催办待办生成
     *
     * @param reqBo
     * @return
     */
    @PostMapping(value = "dealExpeditingTodo")
    FscExpeditingTodoAbilityRspBo dealExpeditingTodo(@RequestBody FscExpeditingTodoAbilityReqBo reqBo);

}
