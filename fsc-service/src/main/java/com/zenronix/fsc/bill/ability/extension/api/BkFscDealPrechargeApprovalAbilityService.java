package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 处理预收单审批回调
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeApprovalAbilityService")
public interface BkFscDealPrechargeApprovalAbilityService {

    /**
     * 处理预收单审批回调
     * @param reqVO
     * @return
     */
    @PostMapping("dealPrechargeApproval")
    BkFscDealPrechargeApprovalRspBo dealPrechargeApproval(@RequestBody BkFscDealPrechargeApprovalReqBo reqVO);
}
