/*
 * Builds the full detail view of one settlement order. The order row is loaded by id and copied
 * into the response by a JSON round trip. Derived fields are then added from local tables
 * (attachments, order relations, pay items, invoices, invoice postings, the order invoice header,
 * should-pay rows) and from remote services (pay instrument names, yearly order statistics,
 * acceptance orders, transaction service rows, order catalogs). The id lists built from the
 * relation rows, chiefly orderIdList and acceptOrderIdList, decide which remote lookups run later,
 * so the relation step must come before the acceptance and catalog steps. At the end, dictionary
 * maps turn stored codes into display strings and the response is marked with code 0000.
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
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.UocOrderPayWithSecCatalogQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderPayWithSecCatalogQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayWithSecCatalogQueryAbilityServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述:通用订单详情查询业务服务实现
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies maps from dictionary code to label; every lookup below keys them by the string form
     * of a stored code.
     */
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
    /**
     * Loads acceptance order details keyed by acceptance order id; used only when the relation
     * rows carry acceptance ids.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Remote transaction service lookup, used instead of the acceptance lookup for service fee
     * flows whose relations carry order ids.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Remote order statistics, used only to count orders for yearly service fee flows that have no
     * relation rows.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    @Autowired
    private UocOrderPayWithSecCatalogQueryAbilityService uocOrderPayWithSecCatalogQueryAbilityService;

    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        // Checks the request first, so every query below can rely on a non-null, non-zero
        // fscOrderId; a bad request fails with code 191000.
        this.validateParams(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Only the id is set on the probe object, so the mapper looks the row up by id alone; a
        // null result fails with code 193111.
        fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
        if (StringUtils.isEmpty(fscOrderPO)){
            throw new FscBusinessException("193111","该结算单id"+reqBO.getFscOrderId()+"无法查询到结算单");
        }
        // The JSON round trip copies every property whose name matches a response property;
        // orderNo has a different name in the response, so it is copied by hand on the next line.
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO),FscComOrderListDetailRspBO.class);
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
        // PAY flows get audit type 0 and the three service fee flows get 1; any other flow keeps
        // whatever value came over in the JSON copy.
        if(FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
            //单方确认
            fscComOrderListBO.setAuditType(0);
        }else if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                ||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                ||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            //双方确认
            fscComOrderListBO.setAuditType(1);
        }
        Long contractId = fscOrderPO.getContractId();

        // 附件存在多个访问路径，以list形式返回
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // One order can have several attachment rows, and each row supplies one URL.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        // Stays null, not an empty list, when there are no attachments, so both attachment fields
        // set near the end are null in that case.
        List<String> attUrls=null;
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS){
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // The relation rows drive the order count and the id lists. The three lists below stay
        // null when there are no rows, and later steps test them for null or empty.
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        List<Long> orderIdList =null;
        List<Long> acceptOrderIdList =null;
        List<String> payStageIdList=null;
        if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
            // WITH_ORDER orders keep one pay stage per relation and a deduplicated list of parent
            // order ids; other types keep per-relation acceptance data instead.
            if(FscConstants.ORDER_TYPE.WITH_ORDER.equals(fscOrderPO.getOrderType())){

                // PAY flows skip the relation count because their count comes from the pay item
                // rows further down.
                if(!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }
                orderIdList = new ArrayList<>();

                payStageIdList=new ArrayList<>(fscOrderRelationCounts.size());
                for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts){
                    payStageIdList.add(fscOrderRelationCount.getExtOrderNo());
                    // 不要重复的父订单
                    if(!orderIdList.contains(fscOrderRelationCount.getOrderId())){
                        orderIdList.add(fscOrderRelationCount.getOrderId());
                    }

                }
                fscComOrderListBO.setPayStageIdList(payStageIdList);
                fscComOrderListBO.setOrderIdList(orderIdList);
            }else {
                if(!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }
                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                // Unlike the WITH_ORDER branch, order ids are not deduplicated here; the four
                // string and id lists hold one entry per relation, in row order.
                orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts){
                    acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    orderIdList.add(fscOrderRelationCount.getOrderId());
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                    // Relations without an acceptance id are skipped, so acceptOrderIdList can be
                    // shorter than the other lists and its positions need not line up with them.
                    if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())){
                        acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                    }

                }
                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setExtOrderNoList(extOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                fscComOrderListBO.setOrderNo(orderNoList);
            }
        }else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            // serviceFeeCycle is read as four comma-separated numbers: start month, start day, end
            // month, end day. Each one is padded to two digits and joined to the year the order was
            // created, so "3,1,12,31" becomes YYYY-03-01 to YYYY-12-31; a start that does not come
            // before the end lies a year earlier. Fewer than four parts makes the array indexing
            // below throw.
            String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
            String[] cycles = serviceFeeCycle.split(",");
            Integer year = DateUtil.year(fscOrderPO.getCreateTime());
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];

            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];

            // Zero-padding makes the MMDD strings compare lexically the same as numerically.
            // "12,1,11,30" gives "1201" against "1130"; that is not smaller, so the period runs
            // from Y-1-12-01 to Y-11-30. A start equal to the end also moves to the year before.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay;
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay;
            // The yearly acceptance fee flow counts acceptance orders and the yearly order fee
            // flow counts orders.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT: FscConstants.SearchType.ORDER;
            // A failed remote statistic call throws inside qryYearOrdInfo, so the total count used
            // here always comes from a successful response.
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = this.qryYearOrdInfo(fscOrderPO.getSupplierId(),searchType,firstDayStr,lastDayStr);
            fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        }else {
            // Reached when there are no relation rows and the flow is not a yearly service fee
            // flow.
            fscComOrderListBO.setOrderNum(0);
        }

        // For PAY flows, the pay item count replaces the order count. With no pay items, orderNum
        // keeps its earlier value: 0 when there were no relations, otherwise the value copied from
        // the order row.
        if(FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if(!CollectionUtils.isEmpty(fscOrderPayItemList)){
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }

        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        // All dictionaries are fetched up front because the display labels are filled at the end
        // whatever branch ran above.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        Map<String, String> financeAuditStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_AUDIT_STATUS");
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        Map<String, String> orderStateMap;
        // The comparison with 0 unboxes orderFlow, so it must be non-null here. Flow 0 picks an
        // e-commerce or a standard state dictionary by make type, and every other flow uses the
        // service list states.
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
        } else if (0 == fscOrderPO.getOrderFlow()&& !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }

        // 支付方式
        if (null!=fscComOrderListBO.getPayChannel()) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's StringUtils.isEmpty(Object) is true only for null or "", so on the response
            // and on the maps it acts as a null check; an empty map passes, and its get then
            // returns null.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    // The names map is keyed by the original pay channel string and the method map
                    // by the pay method, so both labels come from the same remote call.
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }

        // The total is set on the response only when at least one invoice exists. Every invoice
        // amount must be non-null, because BigDecimal.add throws on null.
        BigDecimal totalChargeBill = new BigDecimal("0");

        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS){
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                // Blank bill dates are skipped, so billDate holds only real values and its first
                // entry is the earliest listed non-blank one.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())){
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // The first invoice row's number and code stand for the whole order, even when there
            // are several invoices.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            if (!billDate.isEmpty()) {
                fscComOrderListBO.setBillDate(billDate.get(0));
            }
            // Mail ids are collected without filtering, so the list can contain null ids.
            List<FscInvoicePostPO> InvoicePostPOList =  fscInvoicePostMapper.getListByIds(mailIdList);

            if(!CollectionUtils.isEmpty(InvoicePostPOList)){
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList){
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // Each entry reads "sendCompany,sendOrder" and is added only when both parts
                    // are present, so rows with partial posting data are dropped.
                    if (!StringUtils.isEmpty(sendCompany)&&!StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }

        }

        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The single order invoice header, if any. When it is missing, the invoice fields stay as
        // copied, and the acceptance details below are not filled either.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        if(! StringUtils.isEmpty(fscOrderInvoicePO)){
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
            if(!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())){
                // The category is converted with String.valueOf to match the dictionary's string
                // keys.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if(!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())){
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
        }

        // Should-pay rows give the due-date range and the business object numbers.
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());

        if (!CollectionUtils.isEmpty(shouldPayList)){
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
            // Null dates are removed before sorting, so the start is the earliest real date and
            // the end is the latest; dates 05, 01, 20 of one month give start 01 and end 20.
            dateList=dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(dateList)){
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size()-1));
            }
            if (!CollectionUtils.isEmpty(objectNos)){
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
        }
        // These lists are shared by both branches below and are filled inside lambdas, which is
        // why they are declared here as effectively final locals.
        List<String> inspectionOper = new ArrayList<>();
        List<String> receiverName = new ArrayList<>();
        List<String> purPlaceOrderName = new ArrayList<>();
        List<String> orderNos = new ArrayList<>();
        // The remote transaction lookup runs only for the three service fee flows when orderIdList
        // is non-empty; every other case takes the acceptance path, which does nothing unless
        // acceptance ids exist.
        if (!(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                ||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                ||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) || CollectionUtils.isEmpty(orderIdList)){
            // Only the non-WITH_ORDER relation branch fills acceptOrderIdList, so WITH_ORDER
            // orders never reach the acceptance lookup.
            if(!CollectionUtils.isEmpty(acceptOrderIdList)){

                List<String> skuCategroyList = new ArrayList<>();
                //验收单列表查询
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                //非上游同步
                fscAcceptOrderListQueryAtomReqBO.setIsUpStream(false);
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                // Acceptance details are copied only when the order invoice header exists and the
                // response map is non-null.
                if (!StringUtils.isEmpty(fscOrderInvoicePO)&&!StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                    acceptOrderIdList.forEach(acceptOrderId -> {
                        //根据验收单id获取对应验收单信息
                        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
                        if (!StringUtils.isEmpty(fscOrderInfoBO.getInspectionOper())) {
                            inspectionOper.add(fscOrderInfoBO.getInspectionOper());
                        }
                        if (!StringUtils.isEmpty(fscOrderInfoBO.getReceiverName())) {
                            receiverName.add(fscOrderInfoBO.getReceiverName());
                        }
                        if (!StringUtils.isEmpty(fscOrderInfoBO.getPurPlaceOrderName())) {
                            purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
                        }
                        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getSkuCategoryList())) {
                            skuCategroyList.addAll(fscOrderInfoBO.getSkuCategoryList());
                        }
                    });
                    // Categories from all acceptance orders are merged, and distinct keeps the
                    // first occurrence of each in order.
                    fscComOrderListBO.setSkuCategoryList(skuCategroyList.stream().distinct().collect(Collectors.toList()));
                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                }
            }
        }else {
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            fscUocProTransactionServiceListQueryReqBO.setOrderIdList(orderIdList);
            fscUocProTransactionServiceListQueryReqBO.setInspectionVoucherIdList(acceptOrderIdList);
            // Asks for a single page of up to 20000 rows; any rows beyond that page are not read.
            fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            if(!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())){
                fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspectionOper())) {
                        inspectionOper.add(fscUocInspectionDetailsListBO.getInspectionOper());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getReceiverName())) {
                        receiverName.add(fscUocInspectionDetailsListBO.getReceiverName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                        purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurPlaceOrderName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurchaseVoucherNo())) {
                        orderNos.add(fscUocInspectionDetailsListBO.getPurchaseVoucherNo());
                    }
                });
                fscComOrderListBO.setInspectionOper(inspectionOper);
                fscComOrderListBO.setReceiverName(receiverName);
                fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                // Replaces any order number list set from the relations with the purchase voucher
                // numbers from the transaction rows.
                fscComOrderListBO.setOrderNo(orderNos);
                // The purchaser id comes from the first row only; hutool's Convert.toLong returns
                // null when purNo cannot be converted.
                fscComOrderListBO.setPurchaserId(Convert.toLong(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getPurNo()));
            }
        }
        // For WITH_ORDER orders, catalog names from the order service replace the category list
        // when non-empty. orderIdList is null here when there were no relation rows.
        if (FscConstants.ORDER_TYPE.WITH_ORDER.equals(fscOrderPO.getOrderType())){
            UocOrderPayWithSecCatalogQueryAbilityServiceReqBO uocOrderPayWithSecCatalogQueryAbilityServiceReqBO = new UocOrderPayWithSecCatalogQueryAbilityServiceReqBO();
            uocOrderPayWithSecCatalogQueryAbilityServiceReqBO.setOrderList(orderIdList);
            UocOrderPayWithSecCatalogQueryAbilityServiceRspBO uocOrderPayWithSecCatalogQueryAbilityServiceRspBO = uocOrderPayWithSecCatalogQueryAbilityService.getOrderPayWithSecCatalogQuery(uocOrderPayWithSecCatalogQueryAbilityServiceReqBO);
            if (!CollectionUtils.isEmpty(uocOrderPayWithSecCatalogQueryAbilityServiceRspBO.getCatalogNameList())){
                fscComOrderListBO.setSkuCategoryList(uocOrderPayWithSecCatalogQueryAbilityServiceRspBO.getCatalogNameList());
            }
        }
        if (fscComOrderListBO.getBillCycle()!=null){
            // Appends the natural-day unit to the cycle length, so billCycle 30 shows as "30个自然日".
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle()+ "个自然日");
        }

        // requireNonNull throws when the flow code has no matching enum constant, so an unknown
        // flow fails the whole query instead of leaving the label empty.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Appending "" turns a null code into the key "null", so a null code looks up that key
        // rather than throwing.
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
        // Unlike the other labels, this lookup is skipped entirely when the code is null.
        if (fscComOrderListBO.getFinanceAuditState()!=null) {
            fscComOrderListBO.setFinanceAuditStateStr(financeAuditStateMap.get(fscComOrderListBO.getFinanceAuditState() + ""));
        }
        fscComOrderListBO.setOrderTypeStr(orderTypeMap.get(fscComOrderListBO.getOrderType() + ""));
        // Marks success with the same "0000" code that qryYearOrdInfo expects from the remote
        // statistic service.
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");

        return fscComOrderListBO;
    }

    /**
     * Counts the supplier's orders whose creation time falls between effTime and expTime, passed
     * as "yyyy-MM-dd" strings. supId must be non-null because it is turned into a string. Any
     * response code other than "0000" becomes a 193111 error carrying the remote description.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId,Integer searchType, String effTime, String expTime) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO =new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())){
            throw new FscBusinessException("193111",fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * Rejects a null request, a null order id and an order id of 0, each with code 191000, before
     * any database work starts.
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO){
        if (null==reqBO){
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        if (null==reqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        if (0L==reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }


}
