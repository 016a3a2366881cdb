package com.zenronix.fsc.bill.ability.impl.finance;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleWriteItemBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;

    @Resource
    private FscInvoiceItemMapper fscInvoiceItemMapper;


    /**
     * Builds one cancellation entry per contract. Each entry carries the summed write-off amount
     * of that contract's adjust details in both the original currency and the local currency.
     */
    private List<FscCancelFinancePushWriteOffAdjustSettleContractBO> buildCancelWriteOffAdjustContractInfo(List<FscOrderItemPO> fscOrderItemPOList,
                                                                                                            List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList) {
        List<FscCancelFinancePushWriteOffAdjustSettleContractBO> list = new ArrayList<>();
        // 核减单明细按照合同id分组
        Map<Long, List<FscFinanceWriteOffAdjustDetailPO>> detailMap = fscFinanceWriteOffAdjustDetailPOList.stream()
                .collect(Collectors.groupingBy(FscFinanceWriteOffAdjustDetailPO::getContractId))
                .entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        e -> e.getValue().stream()
                                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                                .collect(Collectors.toList())));
        // 结算单明细按照合同id分组
        Map<Long, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getContractId));

        // 只处理存在核减单明细的合同
        orderItemMap.forEach((contractId, orderItems) -> {
            // Contracts that have settlement lines but no write-off adjust details are skipped.
            // Contracts that appear only in the adjust details produce nothing either, because
            // iteration is over the settlement lines.
            if (detailMap.containsKey(contractId)) {
                FscCancelFinancePushWriteOffAdjustSettleContractBO bo = new FscCancelFinancePushWriteOffAdjustSettleContractBO();
                BigDecimal uncheckAmt = BigDecimal.ZERO;
                BigDecimal uncheckLocalAmt = BigDecimal.ZERO;
                // All lines in a group share the contract id, so the first line supplies the
                // contract code and the settlement order id used for the relation lookup.
                FscOrderItemPO firstOrderItem = orderItems.get(0);

                if (firstOrderItem.getContractCode() != null) {
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(firstOrderItem.getFscOrderId());
                    fscOrderRelationPO.setContractId(contractId);
                    fscOrderRelationPO = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
                    if (fscOrderRelationPO != null) {
                        bo.setContractName(fscOrderRelationPO.getContractName());
                    }
                    bo.setContractCode(firstOrderItem.getContractCode());
                } else {
                    // Lines without a contract code are pushed under this fixed placeholder code
                    // and get no contract name.
                    bo.setContractCode("NO_CONTRACT_0000");
                }

                List<FscFinanceWriteOffAdjustDetailPO> details = detailMap.get(contractId);
                // The guid is taken from the smallest adjust detail id of the contract, because
                // the details were sorted by that id when grouped.
                bo.setGuid(String.valueOf(details.get(0).getAdjustDetailId()));
                uncheckAmt = details.stream()
                        .map(FscFinanceWriteOffAdjustDetailPO::getWriteOffAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                // The local amount converts each line at its own exchange rate before summing, so
                // lines at different rates are not averaged. For example, 100 at 7.1 plus 50 at
                // 7.2 gives 1070. Any null amount or rate throws.
                uncheckLocalAmt = details.stream()
                        .map(detail -> detail.getWriteOffAmt().multiply(detail.getExchangeRate()))
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                // Both totals are fixed to 6 decimals with half-up rounding before they are
                // pushed.
                bo.setUncheckAmt(uncheckAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setUncheckLocalAmt(uncheckLocalAmt.setScale(6, RoundingMode.HALF_UP));
                list.add(bo);
            }
        });
        return list;
    }

    /**
     * Returns one deposit entry per retention relation of the order and contract. An empty lookup
     * yields an empty list, never null.
     */
    private List<FscFinancePushSettleQualityItemBO> buildQualityInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, Long contractId) {
        List<FscFinancePushSettleQualityItemBO> qualityDepositList = new ArrayList<>();
        // 质保金信息
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
        fscOrderRelationPO.setContractId(contractId);
        List<FscOrderRelationPO> qualityList = fscOrderRelationMapper.getQualityListByDate(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(qualityList)) {
            return qualityDepositList;
        }
        qualityList.forEach(e -> {
            FscFinancePushSettleQualityItemBO qualityItemBO = new FscFinancePushSettleQualityItemBO();
            qualityItemBO.setGuid(String.valueOf(e.getId()));
            qualityItemBO.setHeadGuid(String.valueOf(orderPO.getFscOrderId()));
            qualityItemBO.setCreateUser(orderPO.getCreateOperNo());
            qualityItemBO.setCreateUserName(orderPO.getCreateOperName());
            qualityItemBO.setUpdateUser(financePO.getUpdateUserId());
            qualityItemBO.setUpdateUserName(financePO.getUpdateUserName());
            qualityItemBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
            qualityItemBO.setUpdateDate(DateUtil.dateToStrLong(financePO.getUpdateTime()));
            qualityItemBO.setDepositAmt(e.getQualityAmt());
            // The local deposit uses the finance exchange rate of the order, not a per-line rate.
            qualityItemBO.setDepositLocalAmt(e.getQualityAmt().multiply(financePO.getExchangeRate()));

            // The retention date takes precedence. The pan due date is used only when it is
            // absent, and with neither set the due date stays unset.
            if (!StringUtils.isEmpty(e.getQualityDate())) {
                qualityItemBO.setPanDueDate(DateUtil.dateToStr(e.getQualityDate()));
            } else if (Objects.nonNull(e.getPanDueDate())) {
                qualityItemBO.setPanDueDate(DateUtil.dateToStr(e.getPanDueDate()));
            }
            qualityDepositList.add(qualityItemBO);
        });
        return qualityDepositList;
    }

    /**
     * Maps each write-off record one to one onto a write item. The guid and the write-off id both
     * carry the write-off record id.
     */
    private List<FscFinancePushSettleWriteItemBO> buildWriteOff(List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList, FscOrderFinancePO financePO) {
        List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
        // 冲账信息
        List<Long> payOrderIdList = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getPayOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(payOrderIdList);

        fscFinanceWriteOffPOList.forEach(e -> {
            FscFinancePushSettleWriteItemBO writeItemBO = new FscFinancePushSettleWriteItemBO();
            writeItemBO.setGuid(String.valueOf(e.getWriteOffId()));
            // A missing pay order id is sent as an empty string rather than the text "null".
            writeItemBO.setApplyBillGuid(Objects.isNull(e.getPayOrderId()) ? "" : String.valueOf(e.getPayOrderId()));
            writeItemBO.setApplyBillCode(e.getPayOrderNo());
            writeItemBO.setAdvPayAmt(e.getPayAmt());
            writeItemBO.setAdvUncheckAmt(e.getLeaveWriteOffAmount());
            writeItemBO.setAdvUncheckLocalAmt(e.getLeaveWriteOffAmountLocal());
            writeItemBO.setCheckAmt(e.getWriteOffAmt());
            writeItemBO.setAdvPayLocalAmt(e.getPayAmtLocal());
            writeItemBO.setCheckLocalAmt(e.getWriteOffAmtLocal());
            writeItemBO.setWriteOffId(String.valueOf(e.getWriteOffId()));
            // A non-empty ext4 is parsed as the exchange rate and overrides the finance exchange
            // rate; text that is not a number throws NumberFormatException.
            writeItemBO.setRate(StringUtils.isEmpty(financePO.getExt4()) ? financePO.getExchangeRate() : new BigDecimal(financePO.getExt4()));
            advCheckList.add(writeItemBO);
        });
        return advCheckList;
    }

    /**
     * Fills settleEbdetailList with one entry per settlement line, in input order. An empty line
     * list adds nothing.
     */
    private void buildSettleItem(List<FscOrderItemPO> fscOrderItemPOList,
                                 Map<String, UocPebChildOrderAbilityBO> orderInfoMap,
                                 FscOrderFinancePO financePO,
                                 List<FscFinancePushSettleItemErpBO> settleEbdetailList,
                                 List<FscFinancePushSettleItemBO> settleNodetailList) {
        // 结算单明细信息
        List<Long> ordItemIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrdItemId).collect(Collectors.toList());
        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
        fscUocOrdRhDetailPO.setOrdItemIdList(ordItemIdList);
        List<FscUocOrdRhDetailPO> rhDetailPOList = fscUocOrdRhDetailMapper.getList(fscUocOrdRhDetailPO);

        Map<Long, FscUocOrdRhDetailPO> rhDetailPOMap;
        if (CollectionUtils.isEmpty(rhDetailPOList)) {
            rhDetailPOMap = new HashMap<>();
        } else {
            // Only the first receipt detail per order item id is kept when ids repeat. An empty
            // result leaves an empty map, so ERP lines then get no receipt data.
            rhDetailPOMap = rhDetailPOList.stream().collect(Collectors.toMap(FscUocOrdRhDetailPO::getOrdItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 发票明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(financePO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);

        Map<Long, FscInvoiceItemPO> invoiceItemPOMap;
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            invoiceItemPOMap = new HashMap<>();
        } else {
            // Invoice lines are keyed by order item id, and the first line wins on duplicates. A
            // null order item id on any invoice line makes toMap throw.
            invoiceItemPOMap = fscInvoiceItemPOList.stream().collect(Collectors.toMap(FscInvoiceItemPO::getOrderItemId, Function.identity(), (k1, k2) -> k1));
        }
        fscOrderItemPOList.forEach(item -> {
            // Every settlement line must resolve to an order, looked up by the order id as a
            // string. Otherwise the push fails with code 198888 and the line id.
            if (!orderInfoMap.containsKey(String.valueOf(item.getOrderId()))) {
                throw new FscBusinessException("198888", "当前结算明细未匹配到订单信息！结算明细ID：" + item.getId());
            }
            UocPebChildOrderAbilityBO orderInfo = orderInfoMap.get(String.valueOf(item.getOrderId()));
            // Order items are keyed by their string id, so the settlement line's order item id is
            // converted to a string before the lookup.
            Map<String, UocPebOrderItemAbilityBO> orderItemMap = orderInfo.getOrderItemList().stream().collect(Collectors.toMap(UocPebOrderItemAbilityBO::getOrderItemId, Function.identity(), (k1, k2) -> k1));

            FscFinancePushSettleItemErpBO erpBO = new FscFinancePushSettleItemErpBO();
            erpBO.setGuid(String.valueOf(item.getId()));
            erpBO.setSegCompanyCode(null);
            erpBO.setSegCompanyName(null);
            erpBO.setSegProductCode(item.getProductSegmentCode());
            erpBO.setSegProductName(item.getProductSegmentName());
            erpBO.setSegProjectCode(item.getProjectCode());
            erpBO.setSegProjectName(item.getProjectName());
            erpBO.setSegContractCode(financePO.getContractSegmentCode());
            erpBO.setSegContractName(financePO.getContractSegmentName());
            erpBO.setSegMainSubjectCode(null);
            erpBO.setSegMainSubjectName(null);
            erpBO.setSegSubSubjectCode(null);
            erpBO.setSegSubSubjectName(null);
            erpBO.setSegCorrespondentCode(null);
            erpBO.setSegCorrespondentName(null);
            erpBO.setSegCalcCostCode(item.getCostCenterCode());
            erpBO.setSegCalcCostName(item.getCostCenterName());
            erpBO.setSegProduceStageCode(item.getProductionLinkCode());
            erpBO.setSegProduceStageName(item.getProductionLinkName());
            erpBO.setSegBakCode(null);
            erpBO.setSegBakName(null);
            // 非erp订单
            if (orderInfo.getIsPushErp() != 1) {
                erpBO.setSettleItemCode(item.getSettleItemCode());
                erpBO.setSettleItemName(item.getSettleItemName());
                erpBO.setIsSimpleTax(Objects.isNull(item.getIsSimpleTax()) ? "" : String.valueOf(item.getIsSimpleTax()));
                erpBO.setIsInputOut(Objects.isNull(item.getIsInputOut()) ? "" : String.valueOf(item.getIsInputOut()));
                erpBO.setInputOutAmt(item.getIsInputOutAmt());
                erpBO.setInputOutTypeCode(null);
                erpBO.setInputOutTypeName(null);
            }
            erpBO.setIsErp(orderInfo.getIsPushErp() == 1 ? "1" : "0");
            erpBO.setPurchaseBillCode(orderInfo.getSaleVoucherNo());
            erpBO.setBudgetItemCode(item.getBudgetItemCode());
            erpBO.setBudgetItemName(item.getBudgetItemName());
            erpBO.setBudgetItemRemainAmt(item.getBudgetLeaveAmt());
            erpBO.setMaterialCode(item.getSkuNo());
            // 设置物料名称
            if (Objects.nonNull(item.getOrdItemId()) && !CollectionUtils.isEmpty(orderItemMap) && orderItemMap.containsKey(String.valueOf(item.getOrdItemId()))) {
                UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO = orderItemMap.get(String.valueOf(item.getOrdItemId()));
                if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getPlanItemCode())) {
                    erpBO.setMaterialName(uocPebOrderItemAbilityBO.getPlanItemName());
                } else if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc())) {
                    erpBO.setMaterialName(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc());
                }
            }
            if (StringUtils.isEmpty(erpBO.getMaterialName())) {
                erpBO.setMaterialName(item.getSkuName());
            }
            erpBO.setUnitCode(null);
            erpBO.setUnitName(item.getSettleUnit());
            erpBO.setRemainNum(orderInfo.getDownTotalLeaveInvoiceNum());
            // 设置差异金额信息  发票明细不含税金额 - 结算明细不含税金额
            if (!CollectionUtils.isEmpty(invoiceItemPOMap) && invoiceItemPOMap.containsKey(item.getOrderItemId())) {
                // The difference is the invoice line's untaxed amount minus the settlement line's
                // untaxed amount; an invoice line of 105 against a settlement line of 100 gives 5.
                // Lines without a matching invoice line get zero.
                erpBO.setDiffNum(invoiceItemPOMap.get(item.getOrderItemId()).getUntaxAmt().subtract(item.getUntaxAmt()));
            } else {
                erpBO.setDiffNum(BigDecimal.ZERO);
            }
            erpBO.setMatchAmt(item.getUntaxAmt());
            // The local match amount is based on the tax-inclusive amount, while the match amount
            // above uses the untaxed amount.
            erpBO.setMatchLocalAmt(item.getAmt().multiply(financePO.getExchangeRate()));
            erpBO.setMatchNum(item.getNum());
            // A missing tax rate stops the whole push with business code 198888, because the unit
            // price, the tax rate name and the tax rate value below all need it.
            if (Objects.isNull(item.getTaxRate())) {
                throw new FscBusinessException("198888", "结算明细税率不可以为空！结算明细ID：" + item.getId());
            }
            // Net unit price comes from the tax-inclusive price divided by (1 + rate), kept to 8
            // decimals with half-up rounding; a price of 113 at rate 0.13 gives 100.00000000. The
            // tax rate must therefore be a fraction, not a percent.
            erpBO.setUnitPrice(item.getPrice().divide(BigDecimal.ONE.add(item.getTaxRate()), 8, RoundingMode.HALF_UP));
            erpBO.setUnitTaxPrice(item.getPrice());

            erpBO.setUnitLocalPrice(erpBO.getUnitPrice().multiply(financePO.getExchangeRate()));
            erpBO.setUnitLocalTaxPrice(item.getPrice().multiply(financePO.getExchangeRate()));

            erpBO.setAllAmt(item.getUntaxAmt());
            erpBO.setAllTaxAmt(item.getAmt());
            erpBO.setAllLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
            erpBO.setAllLocalTaxAmt(item.getAmt().multiply(financePO.getExchangeRate()));
            // The code is the rate itself rounded to a whole number, so a fraction such as 0.13
            // gives "0", unlike the percent in the name.
            erpBO.setTaxRateCode(Objects.nonNull(item.getTaxRate()) ? String.valueOf(item.getTaxRate().setScale(0, RoundingMode.HALF_UP)) : null);
            // The display name scales the fractional rate to a whole percent, so 0.13 becomes
            // "13%" and 0.065 becomes "7%" under half-up rounding.
            erpBO.setTaxRateName((item.getTaxRate().multiply(new BigDecimal(100))).setScale(0, RoundingMode.HALF_UP) + "%");
            erpBO.setTaxRateVal(Objects.nonNull(item.getTaxRate()) ? item.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            erpBO.setTaxAmt(item.getTaxAmt());
            erpBO.setTaxLocalAmt(item.getTaxAmt().multiply(financePO.getExchangeRate()));
            // 对于erp订单 补充入库明细、到货地信息
            if (orderInfo.getIsPushErp() == 1) {
                if (!CollectionUtils.isEmpty(rhDetailPOMap)) {
                    if (rhDetailPOMap.containsKey(item.getOrdItemId())) {
                        erpBO.setReceiveNum(rhDetailPOMap.get(item.getOrdItemId()).getReceiveNum());
                        erpBO.setReceiptNum(rhDetailPOMap.get(item.getOrdItemId()).getReceiptNum());
                        erpBO.setReceiveAreaCode(rhDetailPOMap.get(item.getOrdItemId()).getRecvAddressCode());
                        erpBO.setReceiveAreaName(rhDetailPOMap.get(item.getOrdItemId()).getRecvAddressName());
                        erpBO.setDistributeSubjectCode(rhDetailPOMap.get(item.getOrdItemId()).getDistributeSubjectCode());
                        erpBO.setDistributeSubjectName(rhDetailPOMap.get(item.getOrdItemId()).getDistributeSubjectName());
                        erpBO.setReceived(rhDetailPOMap.get(item.getOrdItemId()).getQuantity());
                        erpBO.setShipToOrgId(rhDetailPOMap.get(item.getOrdItemId()).getShipToOrgId());
                    } else if (rhDetailPOMap.containsKey(item.getUpperOrdItemId())) {
                        erpBO.setReceiveNum(rhDetailPOMap.get(item.getUpperOrdItemId()).getReceiveNum());
                        erpBO.setReceiptNum(rhDetailPOMap.get(item.getUpperOrdItemId()).getReceiptNum());
                        erpBO.setReceiveAreaCode(rhDetailPOMap.get(item.getUpperOrdItemId()).getRecvAddressCode());
                        erpBO.setReceiveAreaName(rhDetailPOMap.get(item.getUpperOrdItemId()).getRecvAddressName());
                        erpBO.setDistributeSubjectCode(rhDetailPOMap.get(item.getUpperOrdItemId()).getDistributeSubjectCode());
                        erpBO.setDistributeSubjectName(rhDetailPOMap.get(item.getUpperOrdItemId()).getDistributeSubjectName());
                        erpBO.setReceived(rhDetailPOMap.get(item.getUpperOrdItemId()).getQuantity());
                        erpBO.setShipToOrgId(rhDetailPOMap.get(item.getUpperOrdItemId()).getShipToOrgId());
                        if (!(StringUtils.isEmpty(item.getUpperOrderNo()))) {
                            erpBO.setPurchaseBillCode(item.getUpperOrderNo());
                        }
                    }
                }
            }
            settleEbdetailList.add(erpBO);
        });
    }

}
