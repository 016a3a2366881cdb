package com.zenronix.fsc.common.ability.api.invest;

import com.zenronix.fsc.common.ability.bo.invest.FscRefundOrderListQueryByTjzAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.invest.FscRefundOrderListQueryByTjzAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 通过头寸主键分页查询退单列表能力服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.invest.FscRefundOrderListQueryByTjzAbilityService")
public interface FscRefundOrderListQueryByTjzAbilityService {
  /**
   * 分页查询退单列表
   */
  @PostMapping("getRefundOrderListPageQueryByTjz")
  FscRefundOrderListQueryByTjzAbilityRspBO getRefundOrderListPageQueryByTjz(@RequestBody FscRefundOrderListQueryByTjzAbilityReqBO reqBO);
}
