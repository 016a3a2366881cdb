/*
 * Feign client that bundles five POST operations on fsc-service around sale settlement orders. One
 * sends an apply request, and four cover temporary check data, sale order checks and updates.
 * Three of them, checkSaleOrder, checkUpdateData and saveFscIllustrate, return the same sale-check
 * response type, so callers read their results from one shape. Each method is an independent HTTP
 * call, and the interface fixes no order among them.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSaleFscOrdReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateIllustrateAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version attributes match the path prefix in the mapping that follows. All five
 * method paths hang under that one prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService")
public interface FscBillSendSaleFscOrderApplyAbilityService {

    /**
     * The explicit public modifier on this and the following methods is implicit in an interface
     * and changes nothing. The request object is posted as the body to sendSaleFscOrderApply.
     */
    @PostMapping("sendSaleFscOrderApply")
    public FscBillSendSaleFscOrderApplyAbilityRspBO sendSaleFscOrderApply(@RequestBody FscBillSendSaleFscOrderApplyAbilityReqBO fscBillSendSaleFscOrderApprovalAbilityReqBO);

    /*
     * 查询临时数据至留存
     * */
    @PostMapping("qryCheckTemp")
    public FscCheckTempAbilityRspBO qryCheckTemp(@RequestBody FscCheckTempAbilityReqBO fscCheckTempAbilityReqBO);

    /*
     * 销售结算单校验写入
     * */
    @PostMapping("checkSaleOrder")
    public FscSaleCheckAbilityRspBO checkSaleOrder(@RequestBody FscSaleCheckAbilityReqBO fscSaleCheckAbilityReqBO);

    /**
     *销售详情更新
     */
    @PostMapping(value = "checkUpdateData")
    public FscSaleCheckAbilityRspBO checkUpdateData(@RequestBody FscSaleFscOrdReqBO saleOrderItem);

    /**
     * FSC回写跟进更新
     */
    @PostMapping(value = "saveFscIllustrate")
    public FscSaleCheckAbilityRspBO saveFscIllustrate(@RequestBody FscUpdateIllustrateAbilityReqBO SaleAbilityMsgReqBO);



}
