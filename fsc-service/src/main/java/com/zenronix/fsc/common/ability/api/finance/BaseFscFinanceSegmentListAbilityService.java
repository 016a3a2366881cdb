/*
 * Declares an OpenFeign client for the service registered as "fsc-service", with one POST call
 * that adds finance segment values. Callers use the generated proxy, which sends the request
 * object as a JSON body to the class path plus "addFinanceSegmentData" and reads the reply into
 * FscFinanceSegmentRspDataInfosBO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSegmentReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSegmentRspDataInfosBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below repeats this annotation's group and version, followed by the interface's
 * fully qualified name, so a caller reaches the method only at that combined path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.BaseFscFinanceSegmentListAbilityService")
public interface BaseFscFinanceSegmentListAbilityService {
   /**
     * 新增财务段值
     *
     */
   @PostMapping("addFinanceSegmentData")
   FscFinanceSegmentRspDataInfosBO addFinanceSegmentData(@RequestBody FscFinanceSegmentReqBO supContractPaymentPdfReqBO);
}
