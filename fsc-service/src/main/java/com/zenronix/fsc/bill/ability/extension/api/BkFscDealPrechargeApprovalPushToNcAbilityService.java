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
 * 处理预收单审批回调推送到NC服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeApprovalPushToNcAbilityService")
public interface BkFscDealPrechargeApprovalPushToNcAbilityService {

    /**
     * 处理预收单审批回调推送到NC
     * @param reqBo
     * @return
     */
    @PostMapping("dealPrechargeApprovalPushToNc")
    BkFscDealPrechargeApprovalRspBo dealPrechargeApprovalPushToNc(@RequestBody BkFscDealPrechargeApprovalReqBo reqBo);
}
