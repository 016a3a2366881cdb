/*
 * Declares a Spring Cloud OpenFeign client that passes an e-commerce refund result from ERP to
 * service "fsc-service". The request object goes as the POST body, and the reply becomes the
 * response object. The URL is the interface mapping joined with the method path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix below repeats this group and version, so change them together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultAbilityService")
public interface FscErpDaYaoCommerceRefundResultAbilityService {
    /**
     * The client posts to the class prefix plus dealRefundResult, not to the documented path. The
     * JK36 label sets this apart from the similarly titled JK35 call.
     */
    @DocInterface(value = "ERP-JK36电商退款结果回传API", generated = true, path = "dayao/busicommon/fsc/dealRefundResult")
    @PostMapping(path = "dealRefundResult")
    FscErpDaYaoCommerceRefundResultAbilityRspBo dealRefundResult(@RequestBody FscErpDaYaoCommerceRefundResultAbilityReqBo reqBO);
}
