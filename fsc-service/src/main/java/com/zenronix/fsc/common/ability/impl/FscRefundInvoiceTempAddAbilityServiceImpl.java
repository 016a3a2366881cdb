/*
 * Accepts a batch of refund-invoice temp rows, checks required fields, and hands the request to
 * the business service, whose response is returned unchanged. A null or empty row list returns a
 * success code before any validation or service call, so header fields go unchecked in that case.
 * Validation stops at the first missing field with a business exception carrying code 198888.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempAddAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundInvoiceTempAddBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempAddAbilityService")
public class FscRefundInvoiceTempAddAbilityServiceImpl implements FscRefundInvoiceTempAddAbilityService {

    @Autowired
    private FscRefundInvoiceTempAddBusiService fscRefundInvoiceTempAddBusiService;

    @PostMapping("refundInvoiceTempAdd")
    public FscRefundInvoiceTempAddAbilityRspBO refundInvoiceTempAdd(@RequestBody FscRefundInvoiceTempAddAbilityReqBO reqBO) {
        //如果为空则直接返回成功
        if(CollectionUtils.isEmpty(reqBO.getRows())){
            // Built here because the business service is skipped for an empty batch.
            FscRefundInvoiceTempAddAbilityRspBO rspBO = new FscRefundInvoiceTempAddAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        //数据检验
        judge(reqBO);
        // Reached only when every header field and every row passed judge; exceptions from judge
        // propagate to the caller.
        return fscRefundInvoiceTempAddBusiService.refundInvoiceTempAdd(reqBO);
    }

    /**
     * 数据校验  主要校验必传字段项
     */
    private void judge(FscRefundInvoiceTempAddAbilityReqBO reqBO) {
        //订单id
        if(ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            // ObjectUtils.isEmpty treats null, empty strings and empty collections or arrays as
            // missing. Header fields are checked first, in this order, then each row, and the
            // first failure ends the call.
            throw new FscBusinessException("198888", "【fscOrderId】不能为空");
        }
        //合同id
        if(ObjectUtils.isEmpty(reqBO.getContractId())){
            throw new FscBusinessException("198888", "【合同ID】不能为空");
        }
        //合同名称
        if(ObjectUtils.isEmpty(reqBO.getContractName())){
            throw new FscBusinessException("198888", "【合同名称】不能为空");
        }
        //合同编号
        if(ObjectUtils.isEmpty(reqBO.getContractNo())){
            throw new FscBusinessException("198888", "【合同编号】不能为空");
        }
        //业务类型
        if(ObjectUtils.isEmpty(reqBO.getBusinessType())){
            throw new FscBusinessException("198888", "【业务类型】不能为空");
        }
        //循环校验rows
        for (FscFinanceRefundInvoiceTempInvoiceBO each:reqBO.getRows()){
            //退票类型
            if(ObjectUtils.isEmpty(each.getRefundType())){
                // Rows are checked in list order, so the message names the first missing field of
                // the first bad row without saying which row it was.
                throw new FscBusinessException("198888", "【退票类型】不能为空");
            }
            //发票id
            if(ObjectUtils.isEmpty(each.getInvoiceId())){
                throw new FscBusinessException("198888", "【发票id】不能为空");
            }
            //申请退票金额
            if(ObjectUtils.isEmpty(each.getRefundAmt())){
                throw new FscBusinessException("198888", "【申请退票金额】不能为空");
            }
            //付款明细id
            if(ObjectUtils.isEmpty(each.getOrderPayItemId())){
                throw new FscBusinessException("198888", "【付款明细id】不能为空");
            }
        }
    }
}
