/*
 * Feign client for the fsc-service endpoint that updates the pay time on payable-ledger detail
 * records. A call becomes a POST that carries the request object as JSON, and the response object
 * is built from the JSON reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full endpoint is the class-level path followed by "updatePayTime". The group and version
 * given here equal the first two segments of that path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
/**
 * 应付台账处-明细回调更新支付时间API
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongNeedPayUpdatePayTimeAbilityService")
public interface FscLianDongNeedPayUpdatePayTimeAbilityService {

    /**
     * 应付台账处-明细回调更新支付时间
     * @param reqBo
     * @return com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayUpdatePayTimeAbilityRspBo
     */
    @PostMapping("updatePayTime")
    FscLianDongNeedPayUpdatePayTimeAbilityRspBo updatePayTime(@RequestBody FscLianDongNeedPayUpdatePayTimeAbilityReqBo reqBo);

}
