/*
 * Builds the detail view of one settlement order for a given fscOrderId by loading the order row
 * and enriching a copy of it with data from several related tables and remote services.
 * qryOrderDetailBusi runs validateParams first, loads the order, and copies it into the response
 * through a JSON round trip. It then fills in counts, attachment URLs, related order numbers,
 * invoice and shipping info, payable dates, business objects and fulfillment people. The order's
 * orderFlow value, together with whether related rows exist, decides which paths run;
 * qryYearOrdInfo is used only for the two yearly service-fee flows when there are no relation
 * rows. Dictionary maps fetched midway turn stored codes into display labels at the end.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscBusiObjectBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceSupPostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceSupPostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring-managed implementation of the order detail query; its fields hold only injected
 * collaborators, and every value built for a request lives in locals of qryOrderDetailBusi.
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscInvoiceSupPostMapper fscInvoiceSupPostMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Remote query for transaction and inspection rows, used only for the three service-fee flows
     * to collect fulfillment people and voucher numbers.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Remote statistics query, reached only through qryYearOrdInfo, that counts orders inside a
     * yearly service-fee cycle.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    /**
     * The result is assembled in one pass, and later blocks may overwrite fields set by earlier
     * ones (orderNum, orderNo), so the order of the blocks matters. Invalid input or a missing
     * order throws FscBusinessException.
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        //入参校验
        validateParams(reqBO);

        // Query by example: only the id is set, so the mapper matches on that single key.
        FscOrderPO fscOrderQry = new FscOrderPO();
        fscOrderQry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderQry);
        if (fscOrderPO == null) {
            // A missing order stops the whole query, so nothing below ever works on a null row.
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }
        // 对象转换
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);
        // The PO keeps the number under orderNo but the response exposes it as fscOrderNo, which
        // the JSON copy does not map.
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());

        // auditType is 0 for the PAY flow and 1 for the three service-fee flows; any other flow
        // gets no value here.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(1);
        }
        // 查询附件表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // URLs are collected in query order and attached at the very end; attUrls stays null
        // rather than an empty list when there are no attachments.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        List<String> attUrls = null;
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // Relation rows link this settlement order to orders and acceptance orders; they feed both
        // the count and the id lists used later for the fulfillment lookups.
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // Both lists stay null unless relation rows exist, and that is what makes the later
        // fulfillment lookups skip orders without relations.
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        // Relation rows take priority: the yearly statistics count below runs only when none
        // exist.
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            //非回款单按关联单据数计数
            if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
            }

            List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            // The four number and id lists get one entry per relation, nulls included, so they
            // stay aligned by position with the relation rows.
            for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                orderIdList.add(fscOrderRelationCount.getOrderId());
                extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                orderNoList.add(fscOrderRelationCount.getOrderNo());
                // Acceptance ids are added only when present, so this list can be shorter than
                // orderIdList and is not position-aligned with the others.
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                    acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                }
            }
            fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
            fscComOrderListBO.setExtOrderNoList(extOrderNoList);
            fscComOrderListBO.setOrderIdList(orderIdList);
            // orderNo may be replaced later by numbers collected in the fulfillment lookup.
            fscComOrderListBO.setOrderNo(orderNoList);
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // The cycle string must hold at least four comma-separated parts: start month, start
            // day, end month, end day. A null value or fewer parts throws an exception here.
            String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
            String[] cycles = serviceFeeCycle.split(",");
            // The range ends in the year the order was created and starts in that year only when
            // its start comes before its end; otherwise it starts a year earlier.
            Integer year = DateUtil.year(fscOrderPO.getCreateTime());
            // 月、日补齐为两位
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
            // Example for an order created in year Y: cycle "12,1,11,30" gives "1201" against
            // "1130", which is not smaller, so the range is (Y-1)-12-01 to Y-11-30. Cycle
            // "1,1,12,31" gives "0101" < "1231", so the range is Y-01-01 to Y-12-31. Equal start
            // and end also fall to the previous year.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay;
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay;
            // The accept fee flow counts by acceptance and the order fee flow counts by order,
            // through the two search types.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;
            // The supplier id must be non-null because qryYearOrdInfo calls toString on it; a
            // non-success reply throws instead of returning.
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscOrderPO.getSupplierId(), searchType, firstDayStr, lastDayStr);
            fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        } else {
            // Any other flow with no relation rows gets zero here; for PAY the count can still be
            // replaced just below.
            fscComOrderListBO.setOrderNum(0);
        }
        //回款
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }

        // 查询发票表
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // Invoice rows are summed and listed below; only the first row supplies the displayed
        // invoice number and code.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        // Each dictionary map turns a stored code, as a string, into a display label; they are
        // fetched here because the labels are applied only at the end.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");//单据节点
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");//单据来源
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");//费用类型
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");//付款方式
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");//业务类型
        Map<String, String> orderStateMap;
        //电子超市
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        //发票信息
        BigDecimal totalChargeBill = new BigDecimal("0");
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // Example: invoices of 100.00 and 50.50 give a total of 150.50.
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                // Blank bill dates are skipped, so the bill date shown is the first non-blank one,
                // not necessarily the first invoice's.
                if (StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // Each list has one entry per invoice and at least one invoice exists here, so get(0)
            // cannot fail on size.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            if (!billDate.isEmpty()) {
                fscComOrderListBO.setBillDate(billDate.get(0));
            }

            // Mailing records are looked up by the invoices' mail ids to build the shipping lines.
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // A "company,number" line is added only when both parts are non-empty;
                    // sendInfoStr is set even if this filter leaves it empty.
                    if (!org.springframework.util.StringUtils.isEmpty(sendCompany)
                            && !org.springframework.util.StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }

        //开票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The query object is replaced by the result, so from here on fscOrderInvoicePO is the
        // stored billing record or null.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // Spring's StringUtils.isEmpty(Object) is true for null or "", so for this record it works
        // as a not-null check; the same record also gates the acceptance lookup further down.
        if (!org.springframework.util.StringUtils.isEmpty(fscOrderInvoicePO)) {
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            if (!org.springframework.util.StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // The category code is turned into a string for the lookup, while the type value
                // is passed to the map as it is.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if (!org.springframework.util.StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
        }

        //获取供应商（寄送）信息id
        FscInvoiceSupPostPO fscInvoiceSupPostQry = new FscInvoiceSupPostPO();
        fscInvoiceSupPostQry.setFscOrderId(reqBO.getFscOrderId());
        // Only the id of the supplier mailing record goes into the response.
        FscInvoiceSupPostPO modelByFscInvoiceSupPost = fscInvoiceSupPostMapper.getModelBy(fscInvoiceSupPostQry);
        if (modelByFscInvoiceSupPost != null) {
            fscComOrderListBO.setSupPostId(modelByFscInvoiceSupPost.getId());
        }

        // Payable rows supply the date range, business object numbers and business objects; the
        // first row alone supplies the create time and contract number.
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
            // Null dates are dropped before sorting, so the range comes from dated rows only.
            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(dateList)) {
                // After the ascending sort the first element is the earliest date and the last is
                // the latest; with one dated row both ends are the same date.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            if (!CollectionUtils.isEmpty(objectNos)) {
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
            // One business object per payable row, in the same order as the rows, with null fields
            // kept.
            List<FscBusiObjectBO> fscBusiObjectBOS = shouldPayList.stream().map(fscShouldPayPO -> {
                FscBusiObjectBO fscBusiObjectBO = new FscBusiObjectBO();
                fscBusiObjectBO.setBusiObjectId(fscShouldPayPO.getObjectId());
                fscBusiObjectBO.setBusiObjectNo(fscShouldPayPO.getObjectNo());
                fscBusiObjectBO.setBusiObjectType(fscShouldPayPO.getObjectType());
                fscBusiObjectBO.setUocOrderId(fscShouldPayPO.getOrderId());
                fscBusiObjectBO.setSaleVoucherId(fscShouldPayPO.getSaleVoucherId());
                fscBusiObjectBO.setPurchaseVoucherId(fscShouldPayPO.getPurchaseVoucherId());
                fscBusiObjectBO.setOrderSource(fscShouldPayPO.getOrderSource());
                fscBusiObjectBO.setModelSettle(fscShouldPayPO.getModelSettle());
                return fscBusiObjectBO;
            }).collect(Collectors.toList());
            fscComOrderListBO.setBusiObjectBOS(fscBusiObjectBOS);
            // Values from the first row are copied only when present, so a missing value does not
            // overwrite what the JSON copy produced.
            Date orderCreateTime = shouldPayList.get(0).getOrderCreateTime();
            if (orderCreateTime != null) {
                fscComOrderListBO.setOrderCreateTime(orderCreateTime);
            }
            String contractNo = shouldPayList.get(0).getContractNo();
            if (org.springframework.util.StringUtils.hasText(contractNo)) {
                fscComOrderListBO.setContractNo(contractNo);
            }
        }

        // Shared by both branches below; they are filled inside lambdas, which is why they are
        // created once here and mutated rather than reassigned.
        List<String> inspectionOper = new ArrayList<>();
        List<String> receiverName = new ArrayList<>();
        List<String> purPlaceOrderName = new ArrayList<>();
        List<String> orderNos = new ArrayList<>();
        //服务费单据查询单据履约人
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // orderIdList is non-null only when relation rows existed, so orders without relations
            // skip the remote query.
            if (!CollectionUtils.isEmpty(orderIdList)) {
                FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
                fscUocProTransactionServiceListQueryReqBO.setOrderIdList(orderIdList);
                fscUocProTransactionServiceListQueryReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                // One page of up to 20000 rows is requested, and only that page is read.
                fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
                FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
                if (!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                    // Each name is kept only when non-empty; duplicates are not removed, so two
                    // rows with the same inspector give two entries.
                    fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                        if (!org.springframework.util.StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspectionOper())) {
                            inspectionOper.add(fscUocInspectionDetailsListBO.getInspectionOper());
                        }
                        if (!org.springframework.util.StringUtils.isEmpty(fscUocInspectionDetailsListBO.getReceiverName())) {
                            receiverName.add(fscUocInspectionDetailsListBO.getReceiverName());
                        }
                        if (!org.springframework.util.StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                            purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurPlaceOrderName());
                        }
                        // Voucher numbers are appended in pairs, purchase then sale, for each row
                        // that passes this check.
                        if (!org.springframework.util.StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                            orderNos.add(fscUocInspectionDetailsListBO.getPurchaseVoucherNo());
                            orderNos.add(fscUocInspectionDetailsListBO.getSaleVoucherNo());
                        }
                    });
                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                    fscComOrderListBO.setOrderNo(orderNos);
                    // The purchaser id is parsed from the first row's purNo.
                    fscComOrderListBO.setPurchaserId(Convert.toLong(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getPurNo()));
                }
            }
        } else {
            //按结算单查询验收单信息
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                // Acceptance details come back as a map keyed by acceptance id.
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                // Details are copied only when the billing record loaded earlier exists and the
                // map is non-empty.
                if (!org.springframework.util.StringUtils.isEmpty(fscOrderInvoicePO)
                        && !org.springframework.util.StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                    if (!CollectionUtils.isEmpty(fscOrderInfoBoMap)) {
                        // Walking the id list rather than the map keeps the output in relation
                        // order; for each acceptance order the sale order number goes in before
                        // the purchase order number.
                        acceptOrderIdList.forEach(acceptOrderId -> {
                            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
                            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getInspectionOper())) {
                                inspectionOper.add(fscOrderInfoBO.getInspectionOper());
                            }
                            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getReceiverName())) {
                                receiverName.add(fscOrderInfoBO.getReceiverName());
                            }
                            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getPurPlaceOrderName())) {
                                purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
                            }
                            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getSaleOrderNo())) {
                                orderNos.add(fscOrderInfoBO.getSaleOrderNo());
                            }

                            if (!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getPurchaseOrderNo())) {
                                orderNos.add(fscOrderInfoBO.getPurchaseOrderNo());
                            }
                        });
                    }

                    // These setters replace the orderNo taken from the relation rows, even when
                    // every collected list stays empty.
                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                    fscComOrderListBO.setOrderNo(orderNos);
                }

            }
        }
        // For example, a cycle of 30 is shown as "30个自然日".
        if (fscComOrderListBO.getBillCycle() != null) {
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }
        // The flow must match a FscOrderFlowEnum entry; an unknown flow makes requireNonNull throw
        // instead of returning a label.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Appending "" turns a null code into the key "null", so a missing code yields a null
        // label unless the dictionary has that key.
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        // The same attachment URL list, possibly null, serves both as the attachment list and as
        // the payment evidence URLs.
        fscComOrderListBO.setAttachmentList(attUrls);
        fscComOrderListBO.setPayEvidenceUrls(attUrls);

        // Reaching this point means success, because every failure leaves earlier through an
        // exception.
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    /**
     * Wraps the statistics call: the supplier id is sent as text, and the two date strings bound
     * the creation-time window. Any reply code other than "0000" becomes an FscBusinessException
     * carrying the reply's description, so the caller only receives successful replies.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {

        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        // The constant is compared first, so a null code also counts as a failure.
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * Rejects a null request, a null id and an id of 0 with the same error code 191000; negative
     * ids pass.
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }

        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }

        if (0L == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }

    }

}
