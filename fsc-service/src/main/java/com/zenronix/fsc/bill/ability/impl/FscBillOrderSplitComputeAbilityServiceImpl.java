/*
 * Splits a list of related orders into settlement groups and returns the resulting split rows,
 * each tagged with a fresh serial number. The POST endpoint validates the request, then baseSplit
 * groups the orders by a field list chosen from the order source. Each group goes to the busi
 * service as its own split request, and the rows from all groups are concatenated. Two paramCheck
 * variants compare the requested limits with values from the configuration center; the second also
 * passes a tenant id.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.utils.FscOrderSplitUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
/**
 * @desc 拆分订单
 */
@SuppressWarnings("all")
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService")
public class FscBillOrderSplitComputeAbilityServiceImpl implements FscBillOrderSplitComputeAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSplitComputeAbilityServiceImpl.class);
    @Autowired
    private FscBillOrderSplitComputeBusiService fscBillOrderSplitComputeBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscOrderSplitUtil fscOrderSplitUtil;
    /**
     * Each property is a comma-separated string that SpEL splits into a list; when the property is
     * absent, this one becomes [supId, invoiceTittleStr, value3, value6].
     */
    @Value("#{'${create.fsc.order.split.default.param:supId,invoiceTittleStr,value3,value6}'.split(',')}")
    private List<String> defaultSplitParams;

    @Value("#{'${create.fsc.order.split.agr.param:supId,invoiceTittleStr,value3,value6,expand5}'.split(',')}")
    private List<String> agrSplitParams;

    /**
     * With the default value, the split yields the one-element list [supId].
     */
    @Value("#{'${create.fsc.order.split.notAgr.param:supId}'.split(',')}")
    private List<String> notAgrSplitParams;
    @Value("#{'${create.fsc.order.split.ecom.param:supId,invoiceTittleStr,value3,value6}'.split(',')}")
    private List<String> ecomSplitParams;

    /**
     * Passed unchanged to every splitListByFields call, so it applies to all order sources alike.
     */
    @Value("${create.fsc.order.split.enable:true}")
    private Boolean splitEnable;

    private static final Integer GROUPWAY_ORDER = 2;

    /**
     * Runs in three steps: verification rejects incomplete input, baseSplit builds the field
     * groups, and the loop sends each group for rule-based splitting. Rows keep group order, then
     * the order the busi service returns.
     */
    @BigDecimalConvert
    @Override
    @PostMapping(value = "getSplitCompute")
    public FscBillOrderSplitComputeAbilityRspBO getSplitCompute(@RequestBody FscBillOrderSplitComputeAbilityReqBO fscBillOrderSplitComputeAbilityReqBO) {
        // 参数校验
        verification(fscBillOrderSplitComputeAbilityReqBO);

        // 按订单来源对应的字段先做基础拆分
        List<List<RelOrderBO>> splitRelOrderList = baseSplit(fscBillOrderSplitComputeAbilityReqBO);
        //再对每组按规则拆单
        List<SplitOrderBO> rows = new ArrayList<>();
        // Every group gets its own busi request, and all of them share the caller's maxCharge,
        // maxOrderCount, ruleType and upstreamOrDownstream. A field group is therefore never
        // merged with another before the limits are applied.
        for (List<RelOrderBO> relOrderBOS : splitRelOrderList) {
            FscBillOrderSplitComputeBusiReqBO fscBillOrderSplitComputeBusiReqBO = new FscBillOrderSplitComputeBusiReqBO();
            fscBillOrderSplitComputeBusiReqBO.setMaxCharge(fscBillOrderSplitComputeAbilityReqBO.getMaxCharge());
            fscBillOrderSplitComputeBusiReqBO.setMaxOrderCount(fscBillOrderSplitComputeAbilityReqBO.getMaxOrderCount());
            fscBillOrderSplitComputeBusiReqBO.setRuleType(fscBillOrderSplitComputeAbilityReqBO.getRuleType());
            fscBillOrderSplitComputeBusiReqBO.setUpstreamOrDownstream(fscBillOrderSplitComputeAbilityReqBO.getUpstreamOrDownstream());
            fscBillOrderSplitComputeBusiReqBO.setRelOrderList(relOrderBOS);
            FscBillOrderSplitComputeBusiRspBO fscBillOrderSplitComputeBusiRspBO = fscBillOrderSplitComputeBusiService.getSplitCompute(fscBillOrderSplitComputeBusiReqBO);
            // Any response code other than the string 0000 aborts the whole call with that
            // response's description. Rows already collected from earlier groups are discarded.
            if (!"0000".equals(fscBillOrderSplitComputeBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191020", fscBillOrderSplitComputeBusiRspBO.getRespDesc());
            }
            rows.addAll(fscBillOrderSplitComputeBusiRspBO.getRows());
        }
        FscBillOrderSplitComputeAbilityRspBO fscBillOrderSplitComputeAbilityRspBO = new FscBillOrderSplitComputeAbilityRspBO();
        //为每个拆分结果生成序列号
        rows.forEach(e -> e.setSerialNumber(Sequence.getInstance().nextId()));
        fscBillOrderSplitComputeAbilityRspBO.setRows(rows);
        return fscBillOrderSplitComputeAbilityRspBO;
    }


    /**
     * 判断是什么来源
     * 调用拆分规则
     */
    private List<List<RelOrderBO>> baseSplit(FscBillOrderSplitComputeAbilityReqBO fscBillOrderSplitComputeAbilityReqBO) {
        // The ruleType check comes before the order source. When ruleType equals GROUPWAY_ORDER,
        // the order source is never consulted.
        List<List<RelOrderBO>> splitRelOrderList;
        //规则类型为 GROUPWAY_ORDER 时不按字段拆分
        if (GROUPWAY_ORDER.equals(fscBillOrderSplitComputeAbilityReqBO.getRuleType())) {
            // The whole request list becomes the single group. singletonList returns an immutable
            // one-element outer list.
            splitRelOrderList = Collections.singletonList(fscBillOrderSplitComputeAbilityReqBO.getRelOrderList());
        } else {
            // Convert.toStr turns an Integer or String source into text, so 2 and "2" both match
            // here. A null or unrecognised source fails every comparison and falls through to
            // defaultSplitParams.
            if ("2".equals(Convert.toStr(fscBillOrderSplitComputeAbilityReqBO.getOrderSource()))) {
                splitRelOrderList = fscOrderSplitUtil.splitListByFields(fscBillOrderSplitComputeAbilityReqBO.getRelOrderList(), ecomSplitParams, splitEnable);
            } else if ("3".equals(Convert.toStr(fscBillOrderSplitComputeAbilityReqBO.getOrderSource()))) {
                // Source 3 uses agrSplitParams, which by default is the default list plus expand5.
                splitRelOrderList = fscOrderSplitUtil.splitListByFields(fscBillOrderSplitComputeAbilityReqBO.getRelOrderList(), agrSplitParams, splitEnable);
            } else if ("1".equals(Convert.toStr(fscBillOrderSplitComputeAbilityReqBO.getOrderSource()))) {
                // Source 1 uses notAgrSplitParams, which by default is supId alone.
                splitRelOrderList = fscOrderSplitUtil.splitListByFields(fscBillOrderSplitComputeAbilityReqBO.getRelOrderList(), notAgrSplitParams, splitEnable);
            } else {
                splitRelOrderList = fscOrderSplitUtil.splitListByFields(fscBillOrderSplitComputeAbilityReqBO.getRelOrderList(), defaultSplitParams, splitEnable);
            }
        }
        // No grouping is done here. The same list reference from the request is passed straight to
        // fscOrderSplitUtil.
        return splitRelOrderList;
    }


    /**
     * 验证
     */
    private void verification(FscBillOrderSplitComputeAbilityReqBO fscBillOrderSplitComputeAbilityReqBO) {
        // Fields are checked in this order: ruleType, maxCharge, maxOrderCount, relOrderList. The
        // first missing one decides the message, and every failure uses code 191000. Only presence
        // is checked here, not the size of the limits.
        if (null == fscBillOrderSplitComputeAbilityReqBO.getRuleType()) {
            throw new FscBusinessException("191000", "入参[ruleType]为空");
        }

        if (null == fscBillOrderSplitComputeAbilityReqBO.getMaxCharge()) {
            throw new FscBusinessException("191000", "入参[maxCharge]为空");
        }
        if (null == fscBillOrderSplitComputeAbilityReqBO.getMaxOrderCount()) {
            throw new FscBusinessException("191000", "入参[maxOrderCount]为空");
        }
        // An empty list is rejected the same way as a null one.
        if (null == fscBillOrderSplitComputeAbilityReqBO.getRelOrderList() || fscBillOrderSplitComputeAbilityReqBO.getRelOrderList().size() == 0
        ) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * 查询统一配置中心字典表参数
     */
    private void paramCheck(BigDecimal maxCharge, Integer maxOrderCount) {
        // Queries parameter order_split_conditon without a tenant id. Checks run in this order:
        // response code, settleMoneyMax present, amount comparison, orderNumMax present, count
        // comparison.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191020", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) {
            throw new FscBusinessException("191020", "查询配置中心[settleMoneyMax]返回为空");
        }
        // BigDecimal.compareTo ignores scale. With settleMoneyMax "10000", a maxCharge of 10000.00
        // passes, while 10000.01 throws. A non-numeric config string throws NumberFormatException
        // instead of FscBusinessException.
        if (maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) > 0) {
            throw new FscBusinessException("191020", "拆分最大金额限制不能超过[" + fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax() + "]");
        }
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) {
            throw new FscBusinessException("191020", "查询配置中心[orderNumMax]返回为空");
        }
        // Equal values pass, because only a maxOrderCount strictly greater than the parsed
        // orderNumMax throws. Integer.parseInt fails on a value with decimals, such as "5.0".
        if (maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) > 0) {
            throw new FscBusinessException("191020", "拆分最大订单数不能超过[" + fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax() + "]");
        }
    }

    /**
     * 根据入参查询配置中心校验
     */
    private void paramCheck(BigDecimal maxCharge, Integer maxOrderCount, Long sysTenantId) {
        // Same checks as the two-argument version, but the query is scoped by sysTenantId. The
        // nested branches keep the same precedence: a blank settleMoneyMax is reported before
        // anything about orderNumMax.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191020",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // The maxCharge comparison runs before orderNumMax is looked at. A request that exceeds
        // the amount limit therefore gets the amount error even when orderNumMax is blank.
        if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())){
            if(maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) > 0){
                throw new FscBusinessException("191020","拆分最大金额限制不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()+"]");
            }
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())){
                // Reached only when both limits are present and the amount check has passed. For
                // example, with orderNumMax "50", a maxOrderCount of 51 throws and 50 passes.
                if(maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) >0){
                    throw new FscBusinessException("191020","拆分最大订单数不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()+"]");
                }
            }else{
                throw new FscBusinessException("191020","查询配置中心[orderNumMax]返回为空");
            }
        }else{
            // Covers a blank settleMoneyMax. It uses the same 191020 code as the other
            // configuration failures.
            throw new FscBusinessException("191020","查询配置中心[settleMoneyMax]返回为空");
        }

    }
}
