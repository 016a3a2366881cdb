/*
 * Declares a Spring Cloud OpenFeign client through which callers ask service "fsc-service" for
 * refund information on an order. The request object is posted as the body, and the reply is
 * decoded into the response type. The final URL is the interface-level mapping followed by the
 * method path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDaYaoOrderQueryRefundInformationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDaYaoOrderQueryRefundInformationAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here reappear in the mapping prefix below, so edit both together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDaYaoOrderQueryRefundInformationAbilityService")
public interface FscDaYaoOrderQueryRefundInformationAbilityService {
    /**
     * The documented path differs from the one the client posts to, which is the class prefix plus
     * queryRefundInformation. Changing either path leaves the other as it was.
     */
    @DocInterface(value = "订单查询退款信息API", generated = true, path = "dayao/busicommon/fsc/queryRefundInformation")
    @PostMapping(path = "queryRefundInformation")
    FscDaYaoOrderQueryRefundInformationAbilityRspBo queryRefundInformation(@RequestBody FscDaYaoOrderQueryRefundInformationAbilityReqBO reqBO);
}
