/*
 * Spring REST controller that serves two read-only lookups over the settlement tables. The first
 * returns the details of one refund (an invoice return), and the second returns one page of a
 * settlement bill's item rows. qryRefundDetail loads the refund row, copies it into the response,
 * and then runs helper steps in a fixed order: the invoice-flow or pay-flow branch, quality
 * deposits when flagged, a dictionary label, reason and finance data, linked contracts, and
 * invoice statuses. Each helper writes into the same response object, so a later step can
 * overwrite a field set by an earlier one. The class holds only injected mappers and services, and
 * each request builds its own objects.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscUnifyInvoiceAccessBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComBillDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBillDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscContractInfoBO;
import com.zenronix.fsc.common.ability.bo.FscDetailOrderRefundQualityBO;
import com.zenronix.fsc.common.ability.bo.FscRefundChangeBO;
import com.zenronix.fsc.common.ability.bo.FscRefundFinanceBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundChangeMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundChangePO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both endpoints accept a JSON body by POST under a versioned service path, and report success
 * with code "0000". Failures are thrown as FscBusinessException with a code and a message.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService")
public class FscComRefundDetailAbilityServiceImpl implements FscComRefundDetailAbilityService {
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Turns stored code values into display labels: queryBypCodeBackMap returns a map from each
     * code, as a string, to its label for one dictionary group.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscRefundChangeMapper fscRefundChangeMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    /**
     * Remote service that returns amounts and project data for a list of contract ids. The caller
     * treats any response code other than "0000" as an error.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    /**
     * Read only when the request carries a payOrderId, to limit the contracts shown to those paid
     * by that pay order.
     */
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    /**
     * Requires refundId and throws 198888 when no refund row matches it. The helpers after the
     * branch run for every flow, so reason data, contracts and invoice statuses are filled
     * whichever branch was taken.
     */
    @Override
    @PostMapping("qryRefundDetail")
    public FscComRefundDetailAbilityRspBO qryRefundDetail(@RequestBody FscComRefundDetailAbilityReqBO reqBO) {
        valid(reqBO);
        // 查询基本信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // Query by example: only refundId is set on the probe, and the matching row replaces the
        // probe.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票主单信息！");
        }
        // The JSON round trip copies every field whose name matches in both classes, so the
        // response starts as a copy of the refund row before any enrichment.
        FscComRefundDetailAbilityRspBO rspBO = JSONObject.parseObject(JSONObject.toJSONString(refundPO), FscComRefundDetailAbilityRspBO.class);

        // orderFlow is dereferenced directly, so the refund row must carry one. These three flows
        // get the invoice detail branch, and every other flow takes the pay branch.
        if (refundPO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)
                || refundPO.getOrderFlow().equals(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE) || refundPO.getOrderFlow().equals(FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND)) {
            this.qryRefundInvoice(rspBO, refundPO);
        } else {
            this.qryRefundPay(rspBO, refundPO);
        }
        // The null check comes first so that a missing flag skips the quality list instead of
        // failing the comparison.
        if (refundPO.getIsQuality() != null && FscConstants.IsQuality.YES.equals(refundPO.getIsQuality())) {
            // 质保金借款单列表信息
            qryQuality(reqBO, rspBO);
        }

        // The flag is read from the response copy. Appending "" turns the code into the string key
        // the dictionary map uses, and a code with no entry gives a null label.
        if (rspBO.getIsQuality() != null) {
            // 是否为设备购置
            Map<String, String> qualityMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_EQUIP_PURCHASE");
            rspBO.setIsQualityStr(qualityMap.get(rspBO.getIsQuality() + ""));
        }
        // qryContract needs reqBO for its optional payOrderId filter. qryRefundInfo sets refundNo,
        // certification and reason fields again from the same row.
        this.qryRefundInfo(rspBO, refundPO);
        this.qryContract(rspBO, refundPO, reqBO);
        this.qryInvoiceRefundRelation(rspBO, refundPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * fscOrderId is required (191000), and the settlement order must exist (198888) before any
     * items are read.
     */
    @Override
    @PostMapping("qryBillDetail")
    public FscComBillDetailAbilityRspBO qryBillDetail(@RequestBody FscComBillDetailAbilityReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        // 查询结算单明细，传入明细单号集合时只查这些明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // An empty or missing id list means every item of the order is returned, page by page.
        if (!CollectionUtils.isEmpty(reqBO.getOrderItemIdList())) {
            fscOrderItemPO.setIds(reqBO.getOrderItemIdList());
        }
        // Sorting by id keeps page contents stable from one call to the next.
        fscOrderItemPO.setOrderBy("id");
        Page<FscOrderItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscOrderItemPO> itemList = fscOrderItemMapper.getListPage(fscOrderItemPO, page);
        // Item rows are copied by field name, so the list BO gets every field it shares with the row.
        FscComBillDetailAbilityRspBO rspBO = new FscComBillDetailAbilityRspBO();
        rspBO.setRows(CollectionUtils.isEmpty(itemList) ? new ArrayList<>() : JSON.parseArray(JSON.toJSONString(itemList), FscComOrderItemListBO.class));
        rspBO.setPageNo(page.getPageNo());
        // total receives the page count and recordsTotal the row count, both read from the Page
        // object after the query has run. For example, 45 rows at size 20 give 3 and 45.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Gathers the statuses of the invoices linked to this refund. When no invoice is linked, the
     * field keeps whatever the initial copy gave it.
     */
    private void qryInvoiceRefundRelation(FscComRefundDetailAbilityRspBO rspBO, FscOrderRefundPO refundPO) {
        FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        invoiceRefundRelationPO.setRefundId(refundPO.getRefundId());
        List<FscInvoiceRefundRelationPO> invoiceList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);
        if (!CollectionUtils.isEmpty(invoiceList)) {
            // Collecting to a set collapses repeats, so statuses 1, 1, 2 give {1, 2}.
            Set<Integer> invoiceStatus = invoiceList.stream().map(FscInvoiceRefundRelationPO::getInvoiceStatus).collect(Collectors.toSet());
            rspBO.setInvoiceStatusList(invoiceStatus);
        }
    }

    /**
     * Builds one FscContractInfoBO per distinct contract linked to the refund, adding amount and
     * project data from the contract service.
     */
    private void qryContract(FscComRefundDetailAbilityRspBO rspBO, FscOrderRefundPO refundPO, FscComRefundDetailAbilityReqBO reqBO) {
        // A refund with no settlement order gets no contract list at all.
        if (refundPO.getFscOrderId() == null) {
            return;
        }
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setRefundId(refundPO.getRefundId());
        // Relation rows are matched by refund id. One contract can appear in several rows, one for
        // each linked order.
        List<FscOrderRelationPO> contractInfoList = fscOrderRelationMapper.getList(relationPO);
        if (!CollectionUtils.isEmpty(contractInfoList)) {
            Map<Long, FscOrderRelationPO> fscOrderRelationPOMap = new HashMap<>();
            List<Long> contractIds = new ArrayList<>();
            // With a payOrderId, only contracts that also appear on that pay order's pay items are
            // kept. If the pay order has no items, nothing matches and the contract list stays
            // unset.
            if (reqBO.getPayOrderId() != null) {
                FscFinancePayItemPO fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFscOrderId(reqBO.getPayOrderId());
                List<FscFinancePayItemPO> listByFscOrder = fscFinancePayItemMapper.getListByFscOrder(fscFinancePayItemPO);
                // distinct removes repeat contract ids that come from several pay items of the
                // same contract.
                List<Long> payItemContractIds = listByFscOrder.stream().map(FscFinancePayItemPO::getContractId).distinct().collect(Collectors.toList());
                for (FscOrderRelationPO orderRelationPO : contractInfoList) {
                    if (payItemContractIds.contains(orderRelationPO.getContractId())) {
                        fscOrderRelationPOMap.put(orderRelationPO.getContractId(), orderRelationPO);
                        contractIds.add(orderRelationPO.getContractId());
                    }
                }
            } else {
                // Every contract is kept. Repeat rows overwrite each other in the map, but each
                // one still adds an entry to contractIds.
                for (FscOrderRelationPO orderRelationPO : contractInfoList) {
                    fscOrderRelationPOMap.put(orderRelationPO.getContractId(), orderRelationPO);
                    contractIds.add(orderRelationPO.getContractId());
                }
            }
            List<FscFinanceSelectContractAmountRspBoList> contractAmountList = new ArrayList<>();
            // The remote call is skipped when no contract id survived the filter.
            if (!CollectionUtils.isEmpty(contractIds)) {
                FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
                selectContractAmountReqBO.setContractIds(contractIds);
                FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
                // Any other response code aborts the whole detail query, with the remote message
                // passed through as the error text.
                if (!contractAmountRspBo.getRespCode().equals("0000")) {
                    throw new FscBusinessException("198888", contractAmountRspBo.getRespDesc());
                }
                contractAmountList.addAll(contractAmountRspBo.getRows());
            }
            if (!CollectionUtils.isEmpty(fscOrderRelationPOMap)) {
                List<FscContractInfoBO> contractList = new ArrayList<>();
                // One entry per contract id. Output order follows HashMap iteration, not the order
                // of the relation rows.
                fscOrderRelationPOMap.forEach((key, val) -> {
                    FscContractInfoBO fscContractInfoBO = new FscContractInfoBO();
                    BeanUtils.copyProperties(val, fscContractInfoBO);
                    fscContractInfoBO.setContractId(key);
                    fscContractInfoBO.setContractCode(val.getContractNo());
                    // A contract missing from the remote rows falls back to an empty BO, so its
                    // amount and project fields are null.
                    FscFinanceSelectContractAmountRspBoList contractAmountRspBo = contractAmountList.stream().filter(item -> Objects.equals(item.getContractId(), key)).findFirst().orElse(new FscFinanceSelectContractAmountRspBoList());
                    fscContractInfoBO.setContractAmount(contractAmountRspBo.getContractAmount());
                    fscContractInfoBO.setCcProjectCode(contractAmountRspBo.getCcProjectCode());
                    fscContractInfoBO.setCcProjectName(contractAmountRspBo.getCcProjectName());
                    // Counts over the unfiltered relation list. For example, rows for contracts 7,
                    // 7, 9 give orderNum 2 for contract 7 and 1 for contract 9.
                    fscContractInfoBO.setOrderNum((int) contractInfoList.stream().filter(item -> Objects.equals(item.getContractId(), key)).count());
                    contractList.add(fscContractInfoBO);
                });
                rspBO.setContractList(contractList);
            }
        }
    }

    /**
     * Lists the quality-deposit rows among the refund's relations. It runs only when the refund is
     * flagged as a quality refund.
     */
    private void qryQuality(FscComRefundDetailAbilityReqBO reqBO, FscComRefundDetailAbilityRspBO rspBO) {
        FscOrderRelationPO qryFscOrderRelationPO = new FscOrderRelationPO();
        qryFscOrderRelationPO.setRefundId(reqBO.getRefundId());
        // The non-paged query reads every relation row of the refund, since the quality list has
        // no paging.
        List<FscOrderRelationPO> qryFscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelationPO);
        if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)) {
            List<FscDetailOrderRefundQualityBO> qualityBOS = new ArrayList<>();
            for (FscOrderRelationPO fscOrderRelationPO : qryFscOrderRelationPOList) {
                // Rows missing either the date or the amount are skipped, so the list can end up
                // empty even when relations exist.
                if (fscOrderRelationPO.getQualityDate() != null && fscOrderRelationPO.getQualityAmt() != null) {
                    FscDetailOrderRefundQualityBO qualityBO = new FscDetailOrderRefundQualityBO();
                    qualityBO.setAbnormalId(fscOrderRelationPO.getAbnormalVoucherId());
                    qualityBO.setAbnormalVoucherNo(fscOrderRelationPO.getAbnormalVoucherNo());
                    qualityBO.setOrderNo(fscOrderRelationPO.getOrderNo());
                    qualityBO.setQualityAmt(fscOrderRelationPO.getQualityAmt());
                    qualityBO.setQualityDate(fscOrderRelationPO.getQualityDate());
                    qualityBOS.add(qualityBO);
                }
            }
            // Set whenever relations were found, including as an empty list. Left unset when there
            // are none.
            rspBO.setQualityBOS(qualityBOS);
        }
    }

    /**
     * Fills creator, amounts, invoice header, labels, invoice numbers, attachments and change
     * records from the refund's settlement order.
     */
    private void qryRefundInvoice(FscComRefundDetailAbilityRspBO rspBO, FscOrderRefundPO refundPO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        // The settlement order must exist, or 198888 is thrown.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        rspBO.setCreateOperId(orderPO.getCreateOperId());
        rspBO.setCreateUserName(orderPO.getCreateOperName());
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(refundPO.getFscOrderId());

        // 关联订单数量
        int orderNum = fscOrderRelationMapper.getCheckBy(relationPO);
        rspBO.setOrderNum(orderNum);
        // The item sums must come back with both amt and tax present, since both are used without
        // checks.
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(refundPO.getFscOrderId());
        rspBO.setTaxAmt(orderItemPO.getTaxAmt());
        // The untaxed amount is derived as the total minus tax: amt 113.00 with tax 13.00 gives
        // 100.00.
        rspBO.setUntaxAmt(orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt()));
        FscOrderInvoicePO orderInvoicePO = new FscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        // Fields of this invoice row are read directly below, so the settlement order is expected
        // to have one.
        orderInvoicePO = fscOrderInvoiceMapper.getModelBy(orderInvoicePO);
        OrderInvoiceBO orderInvoiceBO = JSON.parseObject(JSON.toJSONString(orderInvoicePO), OrderInvoiceBO.class);
        // 发票类别
        Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_INVOICE_TYPE");
        // Spring's isEmpty treats both null and "" as empty. The category is turned into a string
        // for the lookup, while the type is used as the key as it stands.
        if (!StringUtils.isEmpty(orderInvoicePO.getInvoiceCategory())) {
            orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(orderInvoicePO.getInvoiceCategory())));
        }
        if (!StringUtils.isEmpty(orderInvoicePO.getInvoiceType())) {
            orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(orderInvoicePO.getInvoiceType()));
        }
        rspBO.setOrderInvoiceInfo(orderInvoiceBO);
        rspBO.setSignOperName(orderInvoicePO.getSignOperName());
        rspBO.setSignTime(orderInvoicePO.getSignTime());
        // 查询枚举进行处理
        // 推送状态
        Map<String, String> pushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PUSH_STATUS");
        // 认证状态
        Map<String, String> certificationMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CERTIFICATION_STATUS");
        // 退票状态
        Map<String, String> refundStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_STATUS");
        // 单据类型
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // A null code becomes the key "null", which normally finds no label and leaves the label
        // null.
        rspBO.setPushStatusStr(pushStatusMap.get(refundPO.getPushStatus() + ""));
        rspBO.setRefundStatusStr(refundStatusMap.get(refundPO.getRefundStatus() + ""));
        rspBO.setCertificationStr(certificationMap.get(refundPO.getCertification() + ""));
        rspBO.setOrderTypeStr(orderTypeMap.get(refundPO.getOrderType() + ""));
        // 过账状态
        rspBO.setPostingStatus(refundPO.getPostStatus() + "");
        // Only a post status of exactly 1 gets the posted label. Null and every other value get
        // the unposted one.
        rspBO.setPostingStatusStr(Objects.nonNull(refundPO.getPostStatus()) && refundPO.getPostStatus() == 1 ? "已过账" : "未过账");
        // 发票信息
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getInvoiceByRefundId(refundPO.getRefundId());
        // Created before any query so the response always carries a list, empty when no unified
        // invoice exists.
        List<FscUnifyInvoiceAccessBO> unifyInvoiceAccessList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscInvoiceList)) {
            StringBuilder invoiceNo = new StringBuilder();
            StringBuilder invoiceCode = new StringBuilder();
            List<Long> invoiceIds = new ArrayList<>();
            // Numbers and codes are joined in matching order. Each value is followed by a comma,
            // and the trailing comma is cut off below, so A1 and B2 give "A1,B2".
            for (FscInvoicePO fscInvoicePO : fscInvoiceList) {
                invoiceNo.append(fscInvoicePO.getInvoiceNo()).append(",");
                invoiceCode.append(fscInvoicePO.getInvoiceCode()).append(",");
                invoiceIds.add(fscInvoicePO.getInvoiceId());
            }
            if (!StringUtils.isEmpty(invoiceNo.toString())) {
                //去逗号
                if (invoiceNo.toString().endsWith(",")) {
                    rspBO.setInvoiceNo(invoiceNo.substring(0, invoiceNo.toString().length() - 1));
                } else {
                    rspBO.setInvoiceNo(invoiceNo.toString());
                }

            }
            if (!StringUtils.isEmpty(invoiceCode.toString())) {
                if (invoiceCode.toString().endsWith(",")) {
                    rspBO.setInvoiceCode(invoiceCode.substring(0, invoiceCode.toString().length() - 1));
                } else {
                    rspBO.setInvoiceCode(invoiceCode.toString());
                }
            }
            // The ids follow the same order as the joined numbers and codes.
            rspBO.setHaveInvoiceIds(invoiceIds);
        }
        // 统一发票信息查询
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setRefundId(refundPO.getRefundId());
        // Every invoice row for the refund is read here, not only the rows used for the joined
        // numbers above, and each one becomes an access entry with its attachment name and URL.
        List<FscInvoicePO> listNoStatus = fscInvoiceMapper.getListNoStatus(fscInvoicePO);
        if (!CollectionUtils.isEmpty(listNoStatus)) {
            for (FscInvoicePO invoicePO : listNoStatus) {
                FscUnifyInvoiceAccessBO invoiceAccessBO = new FscUnifyInvoiceAccessBO();
                invoiceAccessBO.setAttachmentName(invoicePO.getUnifyInvoiceAccessName());
                invoiceAccessBO.setAttachmentUrl(invoicePO.getUnifyInvoiceAccessUrl());
                invoiceAccessBO.setInvoiceId(invoicePO.getInvoiceId());
                invoiceAccessBO.setInvoiceNum(invoicePO.getInvoiceNo());
                invoiceAccessBO.setUnifyInvoiceId(invoicePO.getUnifyInvoiceId());
                unifyInvoiceAccessList.add(invoiceAccessBO);
            }
        }
        rspBO.setUnifyInvoiceAccessList(unifyInvoiceAccessList);

        // 附件信息
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        // Refund attachments are stored with the refund id in the fscOrderId column, told apart by
        // the refund-invoice object type.
        attachmentPO.setFscOrderId(refundPO.getRefundId());
        attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentPO);
        // The mapper's result is sized before the empty check, so it must return a list rather
        // than null. The attachment list is always set, empty when there are no files.
        List<AttachmentBO> fileList = new ArrayList<>(list.size());
        if (!CollectionUtils.isEmpty(list)) {
            for (FscAttachmentPO fscAttachmentPO : list) {
                AttachmentBO attachmentBO = new AttachmentBO();
                BeanUtils.copyProperties(fscAttachmentPO, attachmentBO);
                fileList.add(attachmentBO);
            }
        }
        rspBO.setAttachmentList(fileList);

        // Change records are copied by field name through JSON and stay unset when there are none.
        List<FscRefundChangePO> fscRefundChangePOS = fscRefundChangeMapper.queryByRefundId(refundPO.getRefundId());
        if (!CollectionUtils.isEmpty(fscRefundChangePOS)) {
            rspBO.setClaimChangeBOS(JSONArray.parseArray(JSONObject.toJSONString(fscRefundChangePOS), FscRefundChangeBO.class));
        }
    }

    private void qryRefundPay(FscComRefundDetailAbilityRspBO rspBO, FscOrderRefundPO refundPO) {

    }

    /**
     * Sets the reason, agent and certification fields, and adds the finance record when one
     * exists.
     */
    private void qryRefundInfo(FscComRefundDetailAbilityRspBO rspBO, FscOrderRefundPO refundPO) {
        // 退票原因
        Map<String, String> refundTypeMap;
        // Finance-platform refunds take their reason labels from a different dictionary group than
        // all other platforms.
        if (Objects.equals(refundPO.getSettlePlatform(), FscConstants.SettlePlatform.FINANCE)) {
            refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_REASON_TYPE");
        } else {
            refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_REASON");
        }

        rspBO.setRefundNo(refundPO.getRefundNo());
        // String.valueOf turns a missing agent id into the text "null" rather than null.
        rspBO.setAgentUserId(String.valueOf(refundPO.getAgentUserId()));
        rspBO.setAgentUserName(refundPO.getAgentUserName());
        rspBO.setCertification(refundPO.getCertification());
        rspBO.setRefundReason(refundPO.getRefundReason());
        rspBO.setRefundReasonType(refundPO.getRefundReasonType());
        rspBO.setRefundReasonTypeStr(refundTypeMap.get(refundPO.getRefundReasonType() + ""));
        rspBO.setRefundNote(refundPO.getRefundNote());

        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(refundPO.getRefundId());
        // The finance record is optional. Without it, refundFinanceBO stays unset.
        FscRefundFinancePO modelBy = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        if (Objects.nonNull(modelBy)) {
            FscRefundFinanceBO refundFinanceBO = new FscRefundFinanceBO();
            BeanUtils.copyProperties(modelBy, refundFinanceBO);
            rspBO.setRefundFinanceBO(refundFinanceBO);
        }
    }

    /**
     * Only refundId is checked here. Every later query in the refund detail depends on it.
     */
    private void valid(FscComRefundDetailAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
    }
}
