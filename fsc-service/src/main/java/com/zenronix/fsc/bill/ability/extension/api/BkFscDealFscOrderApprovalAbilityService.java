package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算单申请审批回调
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealFscOrderApprovalAbilityService")
public interface BkFscDealFscOrderApprovalAbilityService {
    /**
     * 审批回调
     * @param reqBo
     * @return
     */
    @PostMapping("dealFscOrderApproval")
    BkFscDealFscOrderApprovalRspBo dealFscOrderApproval(@RequestBody BkFscDealFscOrderApprovalReqBo reqBo);
}
