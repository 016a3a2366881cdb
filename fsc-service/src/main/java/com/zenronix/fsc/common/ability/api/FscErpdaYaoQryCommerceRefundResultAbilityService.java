/*
 * Provides a Feign client for the JK50 receipt write-off query in fsc-service.
 * qryErpOrderWriteOffReturn sends its request object as a JSON POST body and maps the JSON reply
 * onto its own response type, which differs from the types used by the cancelled write-off client
 * that has a method of the same name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpdaYaoQryCommerceRefundResultAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpdaYaoQryCommerceRefundResultAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the class-level path holds this interface's own name, the method path
 * qryErpOrderWriteOffReturn resolves to a URL distinct from the same-named method of the other
 * write-off client, so the two calls reach different handlers.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpdaYaoQryCommerceRefundResultAbilityService")
public interface FscErpdaYaoQryCommerceRefundResultAbilityService {

    /**
     * 收款单核销查询 API(JK50)
     * @param qryCommerceRefundResultAbilityReqBo
     * @return
     */
    @DocInterface(value = "ERP-JK50收款单核销查询API", path = "dayao/busicommon/fsc/qryErpOrderWriteOffReturn", generated = true)
    @PostMapping("qryErpOrderWriteOffReturn")
    FscErpdaYaoQryCommerceRefundResultAbilityRspBo qryErpOrderWriteOffReturn(@RequestBody FscErpdaYaoQryCommerceRefundResultAbilityReqBo qryCommerceRefundResultAbilityReqBo);

}
