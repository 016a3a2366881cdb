package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscQueryPayNodeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscQueryPayNodeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询付款节点能力服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscQueryPayNodeAbilityService")
public interface FscQueryPayNodeAbilityService {
  /**
   * 查询付款节点
   */
  @PostMapping("queryPayNode")
  FscQueryPayNodeAbilityRspBO queryPayNode(@RequestBody FscQueryPayNodeAbilityReqBO reqBO);
}
