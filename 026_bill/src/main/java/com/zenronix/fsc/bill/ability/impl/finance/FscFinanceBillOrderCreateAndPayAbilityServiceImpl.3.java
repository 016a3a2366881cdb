package com.zenronix.fsc.bill.ability.impl.finance;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillPayReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;
    private static String UP;

    /**
     * Rejects the request before any work when a required field is missing; all failures use code
     * 191000 and name the field. A blank but non-empty string passes the StringUtils.isEmpty
     * checks.
     */
    private void validParam(FscCreateFinanceBillPayReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getFinanceDeptId())) {
            throw new FscBusinessException("191000", "入参[financeDeptId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFinanceDeptName())) {
            throw new FscBusinessException("191000", "入参[financeDeptName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemCode())) {
            throw new FscBusinessException("191000", "入参[businessItemCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemName())) {
            throw new FscBusinessException("191000", "入参[businessItemName]不能为空！");
        }
        if (reqBO.getExchangeRate() == null) {
            throw new FscBusinessException("191000", "入参[exchangeRate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCurrency())) {
            throw new FscBusinessException("191000", "入参[currency]不能为空！");
        }
        if (reqBO.getPayDate() == null) {
            throw new FscBusinessException("191000", "入参[payDate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getNote())) {
            throw new FscBusinessException("191000", "入参[note]不能为空！");
        }
        if (org.apache.commons.collections.CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("191000", "入参[fscOrderPayItemBOS]不能为空！");
        }
    }

    /**
     * 校验发货数量与入库数量：订单商品扩展字段5记录了发货数量，
     * 若采购单位推ERP入库单且订单已推ERP，则要求 到货数量-退货数量 等于 发货数量，否则订单无法付款
     */
    private void validSendAndPurchaseCount(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<FscOrderRelationTempPO> fscOrderRelationTempPOList) {
        // The check applies only when orderSource is "2" and a purchaser is given; otherwise it
        // returns without calling any service.
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        //订单无法付款原因
        List<String> errorInfoList = new ArrayList<>();
        //根据采购单位id查询采购单位信息
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        // The ERP stock-in check is enforced only if the purchaser's org detail has erpStorage
        // "1". A null response or a null detail skips the check.
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        //是否推ERP入库单
        if (Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO()) && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            //逐个订单校验
            fscOrderRelationTempPOList.forEach(relOrderBO -> {
                // Orders are queried one at a time, so each relation costs one remote call.
                // Entries without an orderId are skipped.
                if (Objects.isNull(relOrderBO.getOrderId())) {
                    return;
                }
                List<Long> orderIdList = new ArrayList<>();
                orderIdList.add(relOrderBO.getOrderId());
                UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                // Only orders whose ERP push state is 1 are checked. A missing map or entry, or
                // any other state, skips the order.
                if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) && 1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                    if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) && !CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                        List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                        StringBuilder sb = new StringBuilder();
                        //订单下不相等的商品id
                        List<String> skuIdList = new ArrayList<>();
                        //判断数量
                        itemRspBOList.forEach(item -> {
                            //发货总数量
                            BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                            // An item fails when it shipped a positive quantity and arrived minus
                            // returned differs from that quantity. For example, shipped 10,
                            // arrived 10, returned 2 gives 8, which differs from 10, so its skuId
                            // is listed. Items with a zero shipped quantity or no skuId are
                            // ignored.
                            if (receiptCount.compareTo(BigDecimal.ZERO) > 0 && item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0 && Objects.nonNull(item.getSkuId())) {
                                skuIdList.add(String.valueOf(item.getSkuId()));
                            }
                        });
                        if (!CollectionUtils.isEmpty(skuIdList)) {
                            // The order is labelled with the first item's sale voucher number,
                            // falling back to the orderId.
                            String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ? itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                            sb.append("订单").append(orderNo).append("中，商品：");
                            String skuIdInfo = String.join("，", skuIdList);
                            sb.append(skuIdInfo).append("；");
                            errorInfoList.add(sb.toString());
                        }
                    }
                }
            });
        }
        // Mismatches from all orders are collected and reported in a single exception, so the
        // caller sees every bad order at once instead of only the first.
        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * Checks every entry of fscOrderInfoBoMap against the entry for acceptId and returns that
     * entry; any mismatch throws code 191014, so orders are only invoiced together when their
     * payment terms agree. When receiveType is OPERATION it also overwrites the pay fields of
     * every entry in the map with the reference entry's upstream values.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp, Long acceptId) {
        // UP is a static field, so this prefix is shared by all instances and threads; a
        // concurrent call can change it before the messages below are built.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        // 根据校验规则校验订单信息是否合规
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptId);
        // The reference entry must exist; every later comparison reads from it.
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + acceptId + "]信息为空");
        }

        //收票方为运营方时
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            // For OPERATION the reference's own pay fields are replaced with its upstream (pro)
            // values, so the period rule checks below compare upstream terms.
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        // A one-element array lets the lambda below add to the total; the sum is not returned or
        // used after the loop.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        // 判断付款结算协议条款是否都一致
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //金额为0则不可付款
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // 判断付款方式是否一致
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // For PURCHASE the buyer-side pay type is compared; otherwise the upstream pay
                // type is compared. A null pay type on the reference entry throws
                // NullPointerException rather than a business error.
                if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            } else {
                // 否则判断上游付款方式是否一致
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            }
            // Copies the reference's upstream terms onto each entry, including the reference
            // itself, before the period check reads getPayType, so under OPERATION every entry
            // then holds the same pay type.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }

            // 如果是账期支付需要判断账期结算规则是否一致
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
                }
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则不一致，不允许一起开票");
                }

                // 指定特定业务节点
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点不一致，不允许一起开票");
                    }

                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP + "订单账期天数为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP + "订单账期天数不一致，不允许一起开票");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    // 指定固定账期日
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则不一致，不允许一起开票");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日不一致，不允许一起开票");
                    }
                } else {
                    // Any other pay rule is rejected. The message shows the sale order number for
                    // MATCHING trade mode and the purchase order number otherwise.
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    // 取销售单号
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                }
            }

            //收票方为采购单位时：收票方一致、账套一致
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                // 判断收票方是否一致（采购单位）
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                // 判断账套是否一致(如果有值则判断)
                if (null != fscOrderInfoBO.getAccountSetId()) {
                    if (!fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                        throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                    }
                }
            }

            // 校验供应商是否一致
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                if (!fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                    throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
                }
            }
        });
        return fscOrderInfoBO;
    }

}
