package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListReqBo;
import com.zenronix.fsc.common.ability.bo.FscQryContractFscBillListRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同变更主动推送，协议费用变更查财务共享历史单据金额接口
 * 调用接口污点
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryContractFscBillListAbilityService")
public interface FscQryContractFscBillListAbilityService {

    /**
     * `合同变更主动推送，协议费用变更查财务共享历史单据金额接口`
     * 服务名称：合同变更主动推送，协议费用变更查财务共享历史单据金额接口
     * 服务描述：合同变更主动推送，协议费用变更查财务共享历史单据金额接口
     *
     * @param fscQryContractFscBillListReqBo
     */
    @PostMapping(value = "qryContractFscBillList")
    FscQryContractFscBillListRspBo qryContractFscBillList(@RequestBody FscQryContractFscBillListReqBo fscQryContractFscBillListReqBo);
}
