/*
 * Feign client contract for writing off service fees: callers get a proxy whose one method posts a
 * request object to the fsc-service application and decodes the reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscWriteOffAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscWriteOffAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscWriteOffAbilityService")
public interface FscWriteOffAbilityService {

    /**
     * The call is a POST to the class-level mapping prefix followed by dealWriteOff, with the
     * request object serialized as the body.
     */
    @DocInterface(value = "核销服务费api", generated = true, path = "fsc/huanSiErp/dealWriteOff")
    @PostMapping("dealWriteOff")
    FscWriteOffAbilityRspBo dealWriteOff(@RequestBody FscWriteOffAbilityReqBo reqBO);

}
