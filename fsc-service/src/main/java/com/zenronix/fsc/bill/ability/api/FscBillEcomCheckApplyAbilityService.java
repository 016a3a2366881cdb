/*
 * Offers two Feign operations for starting Ecom check applications. Both take the same request
 * type and return the same response type, so the endpoint a caller picks is the only thing that
 * tells the two flows apart. Each call posts the request object to fsc-service and decodes the
 * reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share this class prefix. They differ only in their last segment, dealEcomCheckApply
 * versus dealBatchEcomCheckApply, so a mix-up between the two segments would send a request to the
 * other flow without any type error.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService")
public interface FscBillEcomCheckApplyAbilityService {
    /**
    * 电商对账申请流程发起(单申请)
    * @param fscBillEcomCheckApplyAbilityReqBO
    * @return
    */
    @PostMapping(value="dealEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO fscBillEcomCheckApplyAbilityReqBO);

    /**
    * 电商对账申请流程发起(批量申请)
    * @param fscBillEcomCheckApplyAbilityReqBO
    * @return
    */
    @PostMapping(value="dealBatchEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealBatchEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO fscBillEcomCheckApplyAbilityReqBO);
}
