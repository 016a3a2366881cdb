/*
 * Validates a split-computation request, checks its money and order-count limits against tenant
 * configuration, and then passes it to the business-layer service. The request goes through
 * verification and paramCheck in that order, so a missing field is reported before the
 * configuration center is queried. The ability and busi objects are converted both ways by a
 * fastjson round trip. Any non-"0000" code from a downstream call becomes a FscBusinessException
 * and no response object is returned.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every ability method is exposed as a POST endpoint under this path, which is built from the
 * service interface name.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService")
public class FscBillOrderSplitComputeAbilityServiceImpl implements FscBillOrderSplitComputeAbilityService {
    /**
     * Business-layer service that does the split computation itself; this class only validates and
     * converts.
     */
    @Autowired
    private FscBillOrderSplitComputeBusiService fscBillOrderSplitComputeBusiService;
    /**
     * Configuration-center query that supplies the tenant's split limits used in paramCheck.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * 后付款拆分计算
     *
     * @param reqBO 接口入参
     * @apiNote 1.入参校验
     * 2.获取转换入参
     * 3.调用BUSI计算后付款拆分
     * 4.结果入参生成与返回
     */
    @Override
    @BigDecimalConvert
    @PostMapping("getSplitCompute")
    public FscBillOrderSplitComputeAbilityRspBO getSplitCompute(@RequestBody FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // 入参校验
        verification(reqBO);

        // 获取转换入参
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // The JSON round trip copies fields with the same name into the busi request; fastjson
        // ignores properties the target class does not declare.
        FscBillOrderSplitComputeBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillOrderSplitComputeBusiReqBO.class);
        // 调用BUSI计算后付款拆分
        FscBillOrderSplitComputeBusiRspBO busiRspBO = fscBillOrderSplitComputeBusiService.getSplitCompute(busiReqBO);
        // A business-layer failure is rethrown with code 191020 and the busi description, so
        // callers never receive a failed response object.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191020", busiRspBO.getRespDesc());
        }
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        // The busi response is converted back to the ability type the same way the request was
        // converted.
        FscBillOrderSplitComputeAbilityRspBO splitComputeAbilityRspBO = JSON.parseObject(rspString, FscBillOrderSplitComputeAbilityRspBO.class);
        return splitComputeAbilityRspBO;
    }

    /**
     * 入参校验
     */
    private void verification(FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // 校验入参ruleType 拆分规则
        if (null == reqBO.getRuleType()) {
            // Code 191000 marks missing input, and the checks run in order, so only the first
            // missing field is reported.
            throw new FscBusinessException("191000", "入参[ruleType]为空");
        }
        // 校验入参maxCharge 金额上限
        if (null == reqBO.getMaxCharge()) {
            throw new FscBusinessException("191000", "入参[maxCharge]为空");
        }
        // 校验入参maxOrderCount 最大订单数
        if (null == reqBO.getMaxOrderCount()) {
            throw new FscBusinessException("191000", "入参[maxOrderCount]为空");
        }
        // 校验入参relOrderList 采购单明细
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            // An empty list is rejected the same as a null one.
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        // 根据入参查询配置中心校验
        paramCheck(reqBO.getMaxCharge(), reqBO.getMaxOrderCount(), reqBO.getSysTenantId());
    }

    /**
     * 根据入参查询配置中心校验
     */
    private void paramCheck(BigDecimal maxCharge, Integer maxOrderCount, Long sysTenantId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The limits are looked up by this fixed parameter code and scoped to the request's
        // tenant.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191020",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank settleMoneyMax is an error, not "no limit". The check is strictly greater-than:
        // with "50000" configured, maxCharge 50000 passes and 50000.01 is rejected.
        if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())){
            if(maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) > 0){
                throw new FscBusinessException("191020","拆分最大金额限制不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()+"]");
            }
            // orderNumMax is only read after the money limit has passed, and it must also be
            // present.
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())){
                // Integer.parseInt throws NumberFormatException if the configured value is not an
                // integer. With "20" configured, maxOrderCount 20 passes and 21 is rejected.
                if(maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) >0){
                    throw new FscBusinessException("191020","拆分最大订单数不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()+"]");
                }
            }else{
                throw new FscBusinessException("191020","查询配置中心[orderNumMax]返回为空");
            }
        }else{
            throw new FscBusinessException("191020","查询配置中心[settleMoneyMax]返回为空");
        }

    }
}
