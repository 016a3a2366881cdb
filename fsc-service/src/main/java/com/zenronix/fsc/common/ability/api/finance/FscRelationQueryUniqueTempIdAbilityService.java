/*
 * Declares a Spring Cloud OpenFeign client for the "fsc-service" application with a single POST
 * operation. Callers get this interface injected and invoke it like a local method; the call
 * becomes an HTTP request to the class-level group/version/interface-name path.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscRelationQueryUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRelationQueryUniqueTempIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询唯一识别号协议
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscRelationQueryUniqueTempIdAbilityService")
public interface FscRelationQueryUniqueTempIdAbilityService {
  // The final URL is the class-level mapping plus this segment. The request object is serialized
  // as the HTTP body, and the reply body is read into the response object.
  @PostMapping("qryRelationUniqueTempID")
  public FscRelationQueryUniqueTempIdRspBO qryRelationUniqueTempID(@RequestBody FscRelationQueryUniqueTempIdReqBO reqBO);
}
