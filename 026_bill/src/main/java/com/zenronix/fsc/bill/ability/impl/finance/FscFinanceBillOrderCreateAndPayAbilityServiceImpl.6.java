package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;

    /**
     * Validates settlement lines before creation. Zero-quantity adjusted lines are exempt from the
     * oil rules, oil and non-oil SKUs cannot be settled together, and oil lines must fall within
     * the per-unit price ranges.
     */
    private void valiOil(Map<Long,FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO) {
        Map<Long,FscOrderItemReqBO> adjustMap = new HashMap<>();
        // 1.获取结算调整单头和行，判断结算数量是否是0，是0则放过
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            for (RelOrderBO nowRelOrderBO : splitOrderBO.getRelOrderList()) {
                if (!CollectionUtils.isEmpty(nowRelOrderBO.getFscOrderItemBOList())) {
                    for (FscOrderItemReqBO nowFscOrderItemReqBO : nowRelOrderBO.getFscOrderItemBOList()) {
                        // Only lines with a settle quantity of exactly zero are recorded; a null
                        // quantity or any non-zero value is kept out of the map. compareTo is used
                        // so that 0 and 0.00 both count as zero.
                        if (nowFscOrderItemReqBO.getNum() != null && nowFscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                            adjustMap.put(nowFscOrderItemReqBO.getInspectionItemId(),nowFscOrderItemReqBO);
                        }
                    }
                }
            }
        }
        List<Long> agreementSkuIds = new ArrayList<>();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    // Lines whose settle-adjust quantity is zero are left out of the oil lookup
                    // and the oil price limits, matched by order item id against the inspection
                    // item id key.
                    if (itemBO.getAgreementSkuId()!= null && adjustMap.get(itemBO.getOrderItemId()) == null){
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }
                    // 税收分类编码单价下限校验
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))){
                        checkTaxCode(itemBO);
                    }
                }
            }
        }
        List<Long> isOils = new ArrayList<>();
        Set<Integer> isOilsType = new HashSet<>();
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            // The page query flag is false, so all matching SKUs are requested in a single call
            // rather than one page.
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            log.info("查询协议明细入参："+JSONObject.toJSONString(qryAgreementSkuByPageAbilityReqBO));
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);
            log.info("查询协议明细出参："+JSONObject.toJSONString(agrQryAgreementSkuByPageAbilityRspBO));
            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                for (AgrAgreementSkuBO skuBO :agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                    // Only an isOil value of 1 marks an oil SKU; null or any other value counts as
                    // non-oil.
                    if (skuBO.getIsOil() != null && skuBO.getIsOil() == (byte)1){
                        isOils.add(skuBO.getAgreementSkuId());
                        isOilsType.add(1);
                    } else {
                        isOilsType.add(0);
                    }
                }
            }
        }
        // A mixed selection yields both 0 and 1 in the set, e.g. one oil SKU and one other SKU
        // gives {0,1}, size 2, and the request is rejected. All-oil or all-other submissions pass.
        if (!CollectionUtils.isEmpty(isOilsType) && isOilsType.size() > 1) {
            throw new FscBusinessException("198888","您提交的结算商品中包含成品商品，请分开提交结算。");
        }
        if (!CollectionUtils.isEmpty(isOils)) {
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if (itemBO.getAgreementSkuId()!=null && isOils.contains(itemBO.getAgreementSkuId()) && adjustMap.get(itemBO.getOrderItemId()) == null) {
                            // 结算单位为“吨”,结算单价应限制在1000元至200000元，即1000元/吨至20万元/吨之间。
                            // 结算单位为“升”,结算单价应限制在1元至170元之间，即1元/升至170元/升。
                            if ("吨".equals(itemBO.getSettleUnit())) {
                                // A null settle price is treated as zero, so it always fails the
                                // lower bound. Both bounds are inclusive: 1000 and 200000 per ton
                                // pass.
                                if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())>0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1000元");
                                }
                                if (new BigDecimal("200000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())<0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能高于20万元/吨");
                                }
                            }
                            if ("升".equals(itemBO.getSettleUnit())) {
                                // Same rule for liters: a null price counts as zero and fails, and
                                // 1 and 170 per liter are both allowed.
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())>0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1元");
                                }
                                if (new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())<0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能高于170元/升");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        // Only a lower bound is applied, and only for the ton and liter units; other units are
        // never checked. The enum instance is looked up again and is non-null because the caller
        // checked it first.
        if ("吨".equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice() ==null?BigDecimal.ZERO:itemBO.getSettlePrice())>0) {
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getDunPrice()+"元");
        }
        if ("升".equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice() ==null?BigDecimal.ZERO:itemBO.getSettlePrice())>0) {
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getShengPrice()+"元");
        }
    }

    private void validSendAndPurchaseCount(FscCreateFinanceBillOrderAbilityReqBO reqBO, UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO) {
        // The check runs only for order source "2" with a purchaser id; any other request returns
        // without validation.
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        List<String> errorInfoList = new ArrayList<>();

        // The per-order quantity check runs only when the purchaser's organization has ERP storage
        // set to "1"; otherwise the error list stays empty and nothing is thrown.
        if (Objects.nonNull(orgQryDetailAbilityRspBO)
                && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())
                && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            reqBO.getSplitOrderList().forEach(splitOrderBO -> splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // A return inside forEach skips only the current order and does not end the
                // method.
                if (Objects.isNull(relOrderBO.getOrderId())) {
                    return;
                }
                List<Long> orderIdList = new ArrayList<>();
                orderIdList.add(relOrderBO.getOrderId());
                UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                // Only orders whose ERP push state is exactly 1 are checked; a missing map,
                // missing entry or any other state skips the order.
                if (CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap())
                        || Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId()))
                        || 1 != uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                    return;
                }

                if (CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap())
                        || CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                    return;
                }

                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());

                StringBuilder sb = new StringBuilder();
                // 订单中，商品：16447355，32198826，实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！
                List<String> skuIdList = new ArrayList<>();
                itemRspBOList.forEach(item -> {
                    // extField5 is parsed as the received quantity; a null or non-numeric value
                    // throws here and aborts the whole check. Only a positive received quantity is
                    // compared, so 0 means nothing received yet and is skipped.
                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                    // A line is reported when arrived minus returned differs from received, e.g.
                    // arrived 10, returned 2, received 7 gives 8 against 7. Lines without a SKU id
                    // are not listed.
                    if (receiptCount.compareTo(BigDecimal.ZERO) > 0
                            && item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0
                            && Objects.nonNull(item.getSkuId())) {
                        skuIdList.add(String.valueOf(item.getSkuId()));
                    }
                });

                if (!CollectionUtils.isEmpty(skuIdList)) {
                    // The sale voucher number of the first item labels the order in the message,
                    // falling back to the order id when it is blank.
                    String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ?
                            itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                    sb.append("订单").append(orderNo).append("中，商品：");
                    String skuIdInfo = String.join("，", skuIdList);
                    sb.append(skuIdInfo).append("；");
                    errorInfoList.add(sb.toString());
                }
            }));
        }

        if (!CollectionUtils.isEmpty(errorInfoList)) {
            // Messages from all orders are collected first and raised together in one exception,
            // so the user sees every mismatched order at once and not just the first.
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }
}
