package com.zenronix.fsc.bill.ability.impl;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;

    //上游未签收下游就启动
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;

    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    /**
     * 油品结算
     *
     * @param reqBO
     */
    private void valiOil(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {

        // 数量为零的明细不参与校验
        Map<Long, FscOrderItemReqBO> adjustMap = new HashMap();
        // Collects items whose submitted quantity is exactly zero, keyed by inspection item id;
        // later loops skip an item when its order item id is a key here, so zero-quantity lines
        // take no part in the oil checks.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (!CollectionUtils.isEmpty(relOrderBO.getFscOrderItemBOList())) {
                    for (FscOrderItemReqBO fscOrderItemReqBO : relOrderBO.getFscOrderItemBOList()) {
                        // A null quantity is not treated as zero, so such an item is still
                        // validated.
                        if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                            adjustMap.put(fscOrderItemReqBO.getInspectionItemId(), fscOrderItemReqBO);
                        }
                    }
                }
            }
        }

        List<Long> agreementSkuIds = new ArrayList();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    // An item joins the agreement lookup only when it has an agreement SKU id and
                    // no zero-quantity entry; the tax-code floor check below runs for every item
                    // regardless.
                    if (itemBO.getAgreementSkuId() != null && adjustMap.get(itemBO.getOrderItemId()) == null) {
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }
                    // Only tax codes known to FscTaxCodeCheckPriceEnum get a minimum settle price
                    // check; unknown codes pass.
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))) {
                        //校验税分类的结算最低单价
                        checkTaxCode(itemBO);
                    }
                }
            }

        }
        List<Long> isOils = new ArrayList<>();
        // 是否成品与原料（当为1时代表成品，为0时代表原料）
        Set<Integer> isOilsType = new HashSet<>();

        // With no SKU ids the agreement service is never called, so both the oil set and the type
        // set stay empty and no oil rule applies.
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            // Paging is switched off so every requested SKU comes back in one response.
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);

            log.info("查询协议明细入参：" + JSONObject.toJSONString(qryAgreementSkuByPageAbilityReqBO));

            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);

            log.info("查询协议明细出参：" + JSONObject.toJSONString(agrQryAgreementSkuByPageAbilityRspBO));

            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                for (AgrAgreementSkuBO skuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {

                    // A null isOil counts as raw material (type 0), the same as any value other
                    // than 1.
                    if (skuBO.getIsOil() != null && skuBO.getIsOil() == 1) {
                        isOils.add(skuBO.getAgreementSkuId());
                        isOilsType.add(1);
                    } else {
                        isOilsType.add(0);
                    }
                }
            }
        }

        // Mixing finished goods (1) and raw material (0) in one submission is rejected; a set of
        // size one, of either type, passes.
        if (!CollectionUtils.isEmpty(isOilsType)) {
            if (isOilsType.size() > 1) {
                throw new FscBusinessException("198888", "您提交的结算商品中包含成品商品，请分开提交结算。");
            }
        }

        // Price bands apply only to items whose agreement SKU was marked isOil = 1, again skipping
        // zero-quantity lines.
        if (!CollectionUtils.isEmpty(isOils)) {
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if (itemBO.getAgreementSkuId() != null && isOils.contains(itemBO.getAgreementSkuId()) && adjustMap.get(itemBO.getOrderItemId()) == null) {
                            // Per ton the settle price must lie in 1000 to 200000 inclusive; a
                            // null price counts as 0 and so fails the lower bound. Units other
                            // than ton or liter are not range checked.
                            if ("吨".equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1000元");
                                } else if (new BigDecimal("200000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能高于20万元/吨");
                                }
                            }
                            // Per liter the band is 1 to 170 inclusive, with a null price again
                            // failing the lower bound.
                            if ("升".equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1元");
                                } else if (new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能高于170元/升");
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Only enforces a lower bound, taken from the enum's per-ton or per-liter price string; there
     * is no upper bound here. Callers must pass an item whose tax code resolves to an enum
     * instance.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if ("吨".equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getDunPrice())
                    .compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getDunPrice() + "元");
            }
        } else if ("升".equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getShengPrice())
                    .compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getShengPrice() + "元");

            }
        }
    }

    /**
     * 商城对接的下单数量需要与erp对应的出入库数量一致
     *
     * @param reqBO
     */
    private void validSendAndPurchaseCount(FscBillOrderCreateAbilityReqBO reqBO) {
        // Only order source "2" with a purchaser id is checked; anything else returns without
        // querying.
        if(!"2".equals(reqBO.getOrderSource())){
            return;
        }
        if(Objects.isNull(reqBO.getPurchaserId())){
            return;
        }
        List<String> errorInfoList = new ArrayList<>();
        //查询单位信息
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        // The check runs only when the purchaser organisation has ERP storage flagged "1"; a null
        // response or detail skips it.
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        //单位开启ERP入库时校验
        if (Objects.nonNull(orgQryDetailAbilityRspBO)
                && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())
                && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            // Orders are queried one at a time; a relation without an order id is skipped.
            // Mismatches from all orders are gathered and reported in a single exception at the
            // end.
            reqBO.getSplitOrderList().forEach(splitOrderBO -> {
                splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                    if (Objects.isNull(relOrderBO.getOrderId())) {
                        return;
                    }
                    List<Long> orderIdList = new ArrayList<>();
                    orderIdList.add(relOrderBO.getOrderId());
                    //查询订单
                    UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                    uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                    UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                    // Only orders whose ERP push state is 1 (pushed) are compared; a missing state
                    // means no check.
                    if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId()))) {
                        //判断erp推送状态
                        if (1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                            //已推送
                            if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) && !CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                                // 校验处理
                                StringBuilder sb = new StringBuilder();
                                List<String> skuIdList = new ArrayList<>();
                                itemRspBOList.forEach(item -> {
                                    //入库数量
                                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                                    // A receipt quantity of zero or less is not compared, so items
                                    // not yet received never block settlement.
                                    if (receiptCount.compareTo(BigDecimal.ZERO) > 0) {
                                        //到货数减退货数与入库数量不一致
                                        if (item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0) {
                                            if (Objects.nonNull(item.getSkuId())) {
                                                skuIdList.add(String.valueOf(item.getSkuId()));
                                            }
                                        }
                                    }
                                });
                                if (!CollectionUtils.isEmpty(skuIdList)) {
                                    String orderNo;
                                    // The first item's sale voucher number labels the order in the
                                    // message, falling back to the order id.
                                    if (StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo())) {
                                        orderNo = itemRspBOList.get(0).getSaleVoucherNo();
                                    } else {
                                        orderNo = relOrderBO.getOrderId().toString();
                                    }
                                    sb.append("订单").append(orderNo).append("中，商品：");
                                    String skuIdInfo = String.join("，", skuIdList);
                                    sb.append(skuIdInfo).append("；");
                                    errorInfoList.add(sb.toString());
                                }
                            }
                        }
                    }
                });
            });
        }
        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            // Entries are joined with "；" and each already ends in "；", giving a doubled separator
            // between orders.
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * 是否跳过待确认
     * @param reqBO
     * @param fscAcceptOrderListQueryAtomRspBO
     * @return
     */
    private Boolean jumpWaitAffirm(FscBillOrderCreateAbilityReqBO reqBO,FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO){
        // Skipping the wait-for-confirmation step is considered only for operation-made documents
        // received by the purchaser; all other cases return false.
        Boolean jumpSign = false;
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // Takes the buyer number from whichever order the map yields first, which assumes all
            // orders share one buyer; an empty map throws here.
            List<Long> collect = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().keySet().stream().collect(Collectors.toList());
            String buynerNo = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().get(collect.get(0)).getBuynerNo();
            // A blank buyer number falls back to the platform-level "admin" configuration.
            if (StringUtils.isEmpty(buynerNo)) {
                buynerNo = "admin";
            }
            //查询是否配置是否需要跳过待确认
            FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = queryConfig(buynerNo, "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
            // When the buyer has no configuration entry, the platform entry is used instead; if
            // the buyer entry exists, its value wins even when it does not allow skipping.
            if (fscCfcUniteParamQryListDetailRspBO == null) {
                //查询不到就直接查询平台的
                FscCfcUniteParamQryListDetailRspBO cfcUniteParamQryListDetailRspBO = queryConfig("admin", "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                // allowSettle must parse as an integer; a non-numeric value throws
                // NumberFormatException.
                if (cfcUniteParamQryListDetailRspBO != null && !StringUtils.isBlank(cfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(cfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                    //查询数量已签收数量一致
                    List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                    int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                    if (countByAcceptIds == acceptOrderIds.size()) {
                        jumpSign = true;
                    }
                }
            } else {
                if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                    List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                    int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                    if (countByAcceptIds == acceptOrderIds.size()) {
                        jumpSign = true;
                    }
                }
            }
        }
        return jumpSign;
    }
}
