package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscMemRefundApprovalAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemRefundApprovalAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscMemRefundCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemRefundCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;
import com.zenronix.fsc.pay.ability.bo.FscQryMemRefundDetailsAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryMemRefundDetailsAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscQryMemRefundListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryMemRefundListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 差旅管理-生成退款单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscMemRefundAbilityService")
public interface FscMemRefundAbilityService {
    /**
     * 差旅管理-退款单详情
     */
    @PostMapping("qryMemRefundDetails")
    public FscQryMemRefundDetailsAbilityRspBO qryMemRefundDetails(@RequestBody FscQryMemRefundDetailsAbilityReqBO fscQryMemRefundDetailsAbilityReqBO);


    /**
     * 差旅管理-退款单列表
     */
    @PostMapping("qryMemRefundList")
    public FscQryMemRefundListAbilityRspBO qryMemRefundList(@RequestBody FscQryMemRefundListAbilityReqBO fscQryMemRefundListAbilityReqBO);

    /**
     * 差旅管理-生成退款单
     */
    @PostMapping("memRefundCreate")
    public FscMemRefundCreateAbilityRspBO memRefundCreate(@RequestBody FscMemRefundCreateAbilityReqBO fscMemRefundCreateAbilityReqBO);


    /**
    * 差旅管理-单据删除
    */
    @PostMapping("deleteMemRefund")
    public FscMemRefundCreateAbilityRspBO deleteMemRefund(@RequestBody FscMemRefundCreateAbilityReqBO fscMemRefundCreateAbilityReqBO);
    /**
     * 差旅管理-退款单审批
    */
    @PostMapping(value = "memRefundApproval")
    public FscMemRefundApprovalAbilityRspBO memRefundApproval(@RequestBody FscMemRefundApprovalAbilityReqBO fscMemRefundApprovalAbilityReqBO);

    /**
     * 差旅管理-打印单据
     **/
    @PostMapping("fscMemRefundPrint")
    FscPayManagerPrintRspBO fscMemRefundPrint(@RequestBody FscPayManagerPrintReqBO fscPayPrintReqBO);
}
