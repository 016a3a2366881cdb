package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationReqBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 微信流式文件对账单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscWxReconciliationAbilityService")
public interface FscWxReconciliationAbilityService {

    /**
     *  创建微信流式文件对账单
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealCreate")
    FscWxReconciliationRspBO dealCreate(@RequestBody FscWxReconciliationReqBO reqBO);

    /**
     * 查询微信流式文件列表
     * @param reqBO
     * @return
     */
    @PostMapping(value = "qryWxReconciliation")
    FscWxReconciliationRspBO qryWxReconciliation(@RequestBody FscWxReconciliationReqBO reqBO);

    /**
     * 查询微信流式文件 解析后的数据
     * @param reqBO
     * @return
     */
    @PostMapping(value = "qryWxReconciliationOrder")
    FscWxReconciliationRspBO qryWxReconciliationOrder(@RequestBody FscWxReconciliationReqBO reqBO);

    /**
     * 删除微信文件和解析数据
     * @param reqBO
     * @return
     */
    @PostMapping(value = "deleteWxReconciliationOrder")
    FscWxReconciliationRspBO deleteWxReconciliationOrder(@RequestBody FscWxReconciliationReqBO reqBO);

    /**
     * 线上流程对账数据导出
     */
    @PostMapping(value = "exportWx")
    FscWxReconciliationRspBO exportWx(@RequestBody FscWxReconciliationReqBO reqBO);
}
