package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleWriteItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * 构建合同信息
     */
    private List<FscFinancePushSettleContractBO> buildContractInfo(List<FscOrderRelationPO> fscOrderRelationPOList,
                                                                   FscOrderPO orderPO,
                                                                   FscOrderFinancePO financePO) {
        List<FscFinancePushSettleContractBO> purSettleContractList = new ArrayList<>();

        // 合同列表
        List<Long> contractIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        // Contract ids are deduplicated, so one contract block is pushed per contract even when
        // several relation rows share it. An empty relation list, or one whose rows all carry the
        // same null id, ends the push here.
        if (CollectionUtils.isEmpty(contractIds)) {
            throw new FscBusinessException("198888", "当前结算单无合同信息，无需推送");
        }
        // 新构建map方便后续取值
        Map<Long, FscOrderRelationPO> relationPOMap = fscOrderRelationPOList.stream().sorted(Comparator.comparingLong(FscOrderRelationPO::getId)).collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));

        // 调用销售单接口获取物料信息
        List<Long> orderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderIdList(orderIds);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // All orders are fetched in one page of up to 10000 rows. Rows beyond that page are not
        // read, so their orders are missing from the lookup map.
        saleDetailsReqBO.setPageSize(10000);
        saleDetailsReqBO.setIsAfterSales(false);
        // FL类型结算单固定参数4
        if (FscConstants.FscOrderType.FL.equals(orderPO.getOrderType())) {
            // FL settlement orders send the fixed value "4" for this field. Other order types
            // leave it unset.
            saleDetailsReqBO.setIndividually("4");
        }
        log.debug("推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        log.debug("推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
        }
        // Only the first child order of each row is used, so a row with an empty child list
        // throws. When two rows share an order id, the first one is kept.
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream().
                map(e -> e.getChildOrderList().get(0)).
                collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));
        // 合同金额
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIds);
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // A null response passes this check but then fails when its rows are read below. Only a
        // non-null response with a code other than "0000" raises the business error here.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        // With no rows returned, the map is empty and every contract falls back to the name stored
        // on its relation row, with no contract amount set.
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractMap = new HashMap<>();
        } else {
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }

        // 循环合同找到合同单下面的 子结算单和物料信息
        contractIds.forEach(contractId -> {
            // 有则不处理 没有则抛错
            if (!relationPOMap.containsKey(contractId)) {
                throw new FscBusinessException("198888", "系统异常！");
            }
            // 查询子结算明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderItemPO.setContractId(contractId);
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);

            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                // Each contract must have both settlement items and invoices. Either list being
                // empty stops the whole push, not just this contract.
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            // A null amount on any item makes this sum throw.
            BigDecimal settleAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            // 查询子结算发票信息
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
            fscInvoicePO.setContractId(contractId);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票列表，请核对后重试！合同编码：" + relationPOMap.get(contractId).getContractNo());
            }

            // 查询预付性质、台账核销信息
            FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
            fscFinanceWriteOffPO.setFscOrderId(orderPO.getFscOrderId());
            fscFinanceWriteOffPO.setContractId(contractId);
            List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);

            // 构建发票
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);

            List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
            // 构建子结算明细
            buildSettleItem(fscOrderItemPOList, orderInfoMap, financePO, settleEbdetailList, settleNodetailList);

            // 台账核销信息
            List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            // Write-off records are optional. Without them the checked amount stays zero and the
            // list of advance checks is sent empty.
            if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {
                //核销金额
                writeOffAmt = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 构建预付性质信息
                advCheckList = buildWriteOff(fscFinanceWriteOffPOList, financePO);
            }

            // 构建质保金信息
            List<FscFinancePushSettleQualityItemBO> qualityDepositList = buildQualityInfo(orderPO, financePO, contractId);

            // 构建推送BO
            FscFinancePushSettleContractBO contractBO = new FscFinancePushSettleContractBO();
            contractBO.setContractId(String.valueOf(contractId));
            contractBO.setGuid(String.valueOf(relationPOMap.get(contractId).getId()));
            contractBO.setContractCode(relationPOMap.get(contractId).getContractNo());
            // 优先读取最新合同名称
            if (contractMap.containsKey(contractId)) {
                // The contract name and amount come from the contract service when it knows the
                // contract. This overrides the values stored on the relation.
                contractBO.setContractName(contractMap.get(contractId).getContractName());
                contractBO.setContractAmt(contractMap.get(contractId).getContractAmount());
                // 如果外部合同ID存在，则以外部为准
                if (!StringUtils.isEmpty(contractMap.get(contractId).getOutContractId())) {
                    // The external contract id replaces the internal id only when it is non-empty.
                    // The guid still uses the relation id.
                    contractBO.setContractId(contractMap.get(contractId).getOutContractId());
                }
            } else {
                contractBO.setContractName(relationPOMap.get(contractId).getContractName());
            }
            contractBO.setSettleAmt(settleAmt);
            // Local amounts are found by multiplying by the order's exchange rate, with no
            // rounding applied. For example, 100.00 at a rate of 7.1 gives 710.000.
            contractBO.setSettleLocalAmt(settleAmt.multiply(financePO.getExchangeRate()));
            contractBO.setCheckAdvPayAmt(writeOffAmt);
            contractBO.setCheckAdvPayLocalAmt(writeOffAmt.multiply(financePO.getExchangeRate()));
            contractBO.setSegContractCode(relationPOMap.get(contractId).getContractSegmentCode());
            contractBO.setSegContractName(relationPOMap.get(contractId).getContractSegmentName());
            contractBO.setTaxRateCode(null);
            contractBO.setTaxRateName(null);
            contractBO.setTaxAmt(taxAmt);
            contractBO.setTaxLocalAmt(taxAmt.multiply(financePO.getExchangeRate()));
            contractBO.setEstimateBillCode(relationPOMap.get(contractId).getEstimateBillCode());
            contractBO.setEstimateBillGuid(relationPOMap.get(contractId).getEstimateBillGuid());
            contractBO.setEstimateBizTypeCode(relationPOMap.get(contractId).getEstimateBizTypeCode());
            // 虚拟合同推送特殊的值
            if ("3".equals(relationPOMap.get(contractId).getContractType())) {
                contractBO.setContractCategoryCode("EBXN01");
                contractBO.setSegContractName("虚拟合同");
            }
            // 到期日取质保日期与应付日期中较晚者
            Date qualityDate = relationPOMap.get(contractId).getQualityDate();
            Date shouldPayDate = relationPOMap.get(contractId).getShouldPayDate();
            if (Objects.nonNull(qualityDate) && Objects.nonNull(shouldPayDate)) {
                // When both dates exist, the later one is used, and the quality date wins on a
                // tie. Otherwise whichever date is present is used, and then the relation's own
                // due date. If no date exists at all, the field is left unset.
                contractBO.setPanDueDate(shouldPayDate.compareTo(qualityDate) > 0 ? DateUtil.dateToStr(shouldPayDate) : DateUtil.dateToStr(qualityDate));
            } else if (Objects.nonNull(qualityDate)) {
                contractBO.setPanDueDate(DateUtil.dateToStr(qualityDate));
            } else if (Objects.nonNull(shouldPayDate)) {
                contractBO.setPanDueDate(DateUtil.dateToStr(shouldPayDate));
            } else if (Objects.nonNull(relationPOMap.get(contractId).getPanDueDate())) {
                contractBO.setPanDueDate(DateUtil.dateToStr(relationPOMap.get(contractId).getPanDueDate()));
            }
            contractBO.setInvoiceList(invoiceList);
            contractBO.setSettleEbdetailList(settleEbdetailList);
            contractBO.setSettleNodetailList(settleNodetailList);
            contractBO.setAdvCheckList(advCheckList);
            contractBO.setQualityDepositList(qualityDepositList);
            purSettleContractList.add(contractBO);
        });
        return purSettleContractList;
    }

    private List<FscFinancePushWriteOffAdjustSettleContractBO> buildWriteOffAdjustContractInfo(List<FscOrderItemPO> fscOrderItemPOList, List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList) {
        List<FscFinancePushWriteOffAdjustSettleContractBO> list = new ArrayList<>();
        // Adjust details are grouped per contract and sorted by detail id. This makes the first
        // element, which is used as the guid, the lowest detail id.
        Map<Long, List<FscFinanceWriteOffAdjustDetailPO>> detailMap = fscFinanceWriteOffAdjustDetailPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffAdjustDetailPO::getContractId))
                .entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().stream()
                        .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId)).collect(Collectors.toList())));
        Map<Long, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream()
                .collect(Collectors.groupingBy(FscOrderItemPO::getContractId));
        // Only contracts that have both order items and adjust details produce a block. Items
        // without details, and details without items, are both skipped.
        orderItemMap.forEach((contractId, orderItems) -> {
            if (detailMap.containsKey(contractId)) {
                FscFinancePushWriteOffAdjustSettleContractBO bo = new FscFinancePushWriteOffAdjustSettleContractBO();
                BigDecimal settleAmt = BigDecimal.ZERO;
                BigDecimal settleLocalAmt = BigDecimal.ZERO;
                BigDecimal checkAmt = BigDecimal.ZERO;
                BigDecimal checkLocalAmt = BigDecimal.ZERO;
                FscOrderItemPO firstOrderItem = orderItems.get(0);
                // Items without a contract code are sent under the fixed code NO_CONTRACT_0000
                // with no name. The name lookup runs only when a code exists, and even then the
                // name is left unset if no relation row is found.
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
                    bo.setContractCode("NO_CONTRACT_0000");
                }

                settleAmt = orderItems.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Here the local settle amount is the sum of untaxed amounts, not the result of
                // applying an exchange rate.
                settleLocalAmt = orderItems.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // All four amounts are rounded half-up to 6 decimals. For example, 1.2345675
                // becomes 1.234568.
                bo.setSettleAmt(settleAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setSettleLocalAmt(settleLocalAmt.setScale(6, RoundingMode.HALF_UP));
                List<FscFinanceWriteOffAdjustDetailPO> details = detailMap.get(contractId);
                bo.setGuid(String.valueOf(details.get(0).getAdjustDetailId()));
                checkAmt = details.stream().map(FscFinanceWriteOffAdjustDetailPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The local check amount applies each detail's own exchange rate before summing.
                // For example, 10 at 7 plus 5 at 6.5 gives 102.5.
                checkLocalAmt = details.stream().map(detail -> detail.getWriteOffAmt().multiply(detail.getExchangeRate())).reduce(BigDecimal.ZERO, BigDecimal::add);
                bo.setCheckAmt(checkAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setCheckLocalAmt(checkLocalAmt.setScale(6, RoundingMode.HALF_UP));
                list.add(bo);
            }
        });
        return list;
    }
}
