/*
 * Builds the detail view of one settlement order by its id. After validation it loads the order,
 * copies it into the response, and then fills that response from attachments, relation rows, pay
 * items, invoices and their posts, bill signing data, should-pay records and dictionary labels,
 * and finally the paid-item total. The order count comes from the relation rows, from a yearly
 * statistic for yearly service-fee orders without relation rows, or from pay items for payment
 * flow. All steps write into one response object, so a later step can overwrite an earlier one.
 * Failures throw exceptions rather than returning a code, and only a full run sets "0000".
 */
package com.zenronix.fsc.common.busi.extension.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.extension.api.BkFscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoicePostMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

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
 * 功能描述: 详情查询
 */
@Service
public class BkFscComOrderDetailQueryBusiServiceImpl implements BkFscComOrderDetailQueryBusiService {
    private static final Logger log = LoggerFactory.getLogger(BkFscComOrderDetailQueryBusiServiceImpl.class);

    /**
     * Loads the settlement header by id; a miss here is the only lookup result that aborts the
     * query.
     */
    @Autowired
    private BkFscOrderMapper fscOrderMapper;

    /**
     * Supplies code-to-label maps by parent code; every lookup against them uses string keys.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Relation rows link the settlement to orders or acceptance records and feed the order count
     * and number lists.
     */
    @Autowired
    private BkFscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Sums the amounts of paid items into totalPayCharge.
     */
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;

    @Autowired
    private BkFscInvoiceMapper fscInvoiceMapper;

    /**
     * Holds the bill signing record, at most one per settlement as read here.
     */
    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Resolves invoice mail ids into courier company and tracking number.
     */
    @Autowired
    private BkFscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Translates the numeric pay channel into channel and method labels.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * Pay items give the order count for payment-flow settlements.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Returns the yearly order or acceptance count for yearly service-fee settlements without
     * relation rows.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    /**
     * Every step fills the same response in place, so the steps must keep this order. The pay-item
     * count must run after the relation branch so it can replace that count, and the dictionary
     * labels at the end read fields that were copied from the order.
     */
    @Override
    public BkFscComOrderListDetailRspBO qryOrderDetailBusi(BkFscComOrderListQueryBusiReqBO reqBO) {
        // 参数校验
        validateParams(reqBO);
        // 查询结算单
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The reused variable takes the mapper's result, and a null result is rejected just below
        // with code 193111.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Spring's isEmpty on a non-String object is a null check here.
        if (StringUtils.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }

        // Copies every same-named field through a JSON round trip; later steps then read values
        // such as pay channel, bill cycle and order flow from this copy.
        BkFscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), BkFscComOrderListDetailRspBO.class);
        // The header number is exposed as fscOrderNo, because the response's orderNo is later set
        // to the list of related order numbers.
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
        // Audit type is 0 for payment flow and 1 for the three service-fee flows; any other flow
        // leaves it unset.
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(1);
        }
        // 查询结算单附件表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        // Stays null rather than empty when there are no attachments. Attachment URLs keep the
        // order in which the mapper returned them.
        List<String> attUrls = null;
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }
        // 查询结算单关联单据
        BkFscOrderRelationPO fscOrderRelationPo = new BkFscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        List<BkFscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);

        // These lists are filled only by the relation branches below and stay null for settlements
        // without relation rows.
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        List<String> payStageIdList = null;

        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            // Relation rows are read by order type: order-based settlements collect pay stages and
            // bill settlements collect acceptance numbers. Any other type sets neither the
            // relation fields nor orderNum.
            if (FscExtConstants.ORDER_TYPE.WITH_ORDER.equals(fscOrderPO.getOrderType())) {
                // Payment settlements take their order count from pay items further down, not from
                // relation rows.
                if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                    // Counts relation rows, not distinct orders. Two pay stages of one order
                    // therefore count as 2.
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }
                // 订单
                orderIdList = new ArrayList<>();
                // Each row's extOrderNo is added to this list.
                payStageIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                // 付款阶段
                List<Integer> payStageList = new ArrayList<>();
                for (BkFscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                    payStageIdList.add(fscOrderRelationCount.getExtOrderNo());
                    // Order ids and pay stages are de-duplicated, but stage ids and order numbers
                    // keep one entry per relation row, so these lists can differ in length.
                    if (!orderIdList.contains(fscOrderRelationCount.getOrderId())) {
                        orderIdList.add(fscOrderRelationCount.getOrderId());
                    }
                    if (!payStageList.contains(fscOrderRelationCount.getPayStage())) {
                        payStageList.add(fscOrderRelationCount.getPayStage());
                    }
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                }
                fscComOrderListBO.setPayStageIdList(payStageIdList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                // Receives the de-duplicated stages, so each distinct stage appears once in
                // first-seen order. For example, rows with stages PRE, SEND, PRE give "预付款,发货".
                fscComOrderListBO.setPayStageStr(translatePayStageStr(payStageList));
                fscComOrderListBO.setPayStageList(payStageList);
                fscComOrderListBO.setOrderNo(orderNoList);
            } else if (FscExtConstants.ORDER_TYPE.BILL.equals(fscOrderPO.getOrderType())) {
                // Bill settlements always show this fixed stage label, whatever the rows hold.
                fscComOrderListBO.setPayStageStr("账期");
                if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }
                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                // Filled only from rows that have an acceptance id, and not copied into the
                // response.
                acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                for (BkFscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                    acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    // Unlike the order-based branch, bill settlements keep duplicate order ids,
                    // one per relation row.
                    orderIdList.add(fscOrderRelationCount.getOrderId());
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                    // Relation rows without an acceptance id are skipped here only, so this list
                    // can be shorter than the acceptance number list.
                    if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                        acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                    }
                }
                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setExtOrderNoList(extOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                fscComOrderListBO.setOrderNo(orderNoList);
            }
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // 年度服务费按服务费周期统计当年订单数，周期格式：起始月,起始日,结束月,结束日
            String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
            // The cycle is "startMonth,startDay,endMonth,endDay"; fewer than four parts throws
            // ArrayIndexOutOfBoundsException, and a null cycle throws NullPointerException.
            String[] cycles = serviceFeeCycle.split(",");
            // The cycle ends in the year the bill was made and starts in that year only when its
            // start comes before its end; otherwise it starts a year earlier ("3,5,3,5" on a bill
            // of 2024 gives 2023-03-05 to 2024-03-05).
            Integer year = DateUtil.year(fscOrderPO.getCreateTime());
            // Single-digit parts get a leading zero so the dates read yyyy-MM-dd, e.g. "3,1,12,31"
            // on a bill of 2024 gives 2024-03-01 to 2024-12-31.
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
            // Both parts are padded to two digits, so comparing the "MMdd" strings orders them
            // like dates, e.g. "0301" < "1231". An equal start and end also selects year - 1.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay;
            // The end date always falls in the bill's creation year.
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay;
            // The accept-based yearly fee counts acceptance records; the order-based yearly fee
            // counts orders.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscOrderPO.getSupplierId(), searchType, firstDayStr, lastDayStr);
            // The statistic's totalCount becomes orderNum. A reply with a code other than "0000"
            // has already thrown inside qryYearOrdInfo.
            fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        } else {
            // Settlements with no relation rows and no yearly fee flow get a zero count. Payment
            // flow may still replace it below.
            fscComOrderListBO.setOrderNum(0);
        }

        //付款结算单单独查询订单数
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if(!CollectionUtils.isEmpty(fscOrderPayItemList)){
                // For payment flow this count replaces any earlier one. With no pay items,
                // orderNum stays 0 when there were no relation rows, and otherwise keeps whatever
                // the copy from the order gave it, since the relation branches skip payment flow.
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }

        // 发票信息查询
        BkFscInvoicePO fscInvoicePo = new BkFscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<BkFscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        // These maps are loaded on every call, and a code missing from a map gives a null label.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        Map<String, String> orderStateMap;

        // The order-state dictionary depends on flow 0 and make type; every other flow uses the
        // service list dictionary.
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            // The int comparison unboxes orderFlow, so a null flow throws NullPointerException at
            // the condition above.
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        // 转换付款渠道名称和付款方式名称
        if (null != fscComOrderListBO.getPayChannel()) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // The pay channel must hold a numeric id; a non-numeric value throws
            // NumberFormatException.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            // A null reply leaves both labels unset, and each label is read only when its map is
            // present.
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    // The reply map is keyed by the channel string, so the lookup uses the
                    // unparsed value.
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }
        // 发票总金额
        BigDecimal totalChargeBill = new BigDecimal("0");
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            // Sized to the invoice count. billDate can end up shorter than the others because
            // blank dates are skipped.
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (BkFscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // A null invoice amount throws NullPointerException in add; with no invoices the
                // total stays unset rather than zero.
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                // Adds one mail id per invoice, so invoices that share a mail id repeat it in the
                // list passed to getListByIds.
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            // Set only on this path, which requires at least one invoice.
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // Only the first invoice's number and code are shown; bill date takes the first
            // non-blank one.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            if (!billDate.isEmpty()) {
                fscComOrderListBO.setBillDate(billDate.get(0));
            }
            // 查询邮寄信息
            List<BkFscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (BkFscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // Only posts with both a company and a tracking number are listed, formatted
                    // as "company,number".
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                // Set whenever posts were found, even when none qualify, which gives an empty
                // list. With no posts found, the field stays unset.
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }

        // 账单签收信息
        BkFscOrderInvoicePO fscOrderInvoicePO = new BkFscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // Signing fields are copied only when a record exists; otherwise they are left as the
        // order copy set them.
        if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());

            // These two dictionaries are loaded only when a signing record exists.
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // Category keys are looked up as strings, so the numeric category is converted
                // first.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                // Invoice type is used as the key directly, without conversion.
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
        }
        // 应付单：取最早和最晚应付日期及业务单号
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());
            // Null dates are removed before sorting, so the date range ignores should-pay rows
            // that have no date.
            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(dateList)) {
                // Sorting ascending puts the earliest date first and the latest last, e.g. 05-10,
                // 03-01, 04-15 gives 03-01 to 05-10.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            if (!CollectionUtils.isEmpty(objectNos)) {
                // Set only when at least one row has a number; null numbers are filtered out
                // above.
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
        }
        List<String> acceptOrderNos = new ArrayList<>();
        List<String> extOrderNosList = new ArrayList<>();
        List<Long> acceptOrderIds = new ArrayList<>();
        List<String> orderNosList = new ArrayList<>();

        if ((FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()))
                && !CollectionUtils.isEmpty(orderIdList)) {
        }

        if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
        }

        if (null != fscComOrderListBO.getBillCycle()) {
            // A bill cycle of 30 gives "30个自然日"; a null cycle leaves the label unset.
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }

        // An unknown order flow makes the enum lookup return null and requireNonNull throws,
        // failing the whole query.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Appending "" turns a null code into the key "null", which normally yields no dictionary
        // label.
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        // Reads the state dictionary that was chosen above by flow and make type.
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        fscComOrderListBO.setAttachmentList(attUrls);
        // The same attachment list serves as both attachments and payment evidence; it stays null
        // when no attachments exist.
        fscComOrderListBO.setPayEvidenceUrls(attUrls);
        // 查询已付金额
        BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
        // Filtered by the same settlement id as every other lookup in this method.
        bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Pay flag "0" selects the items summed as the paid amount.
        bkFscOrderItemPO.setPayFlag("0");
        BigDecimal payMoney = BigDecimal.ZERO;
        // The mapper's result replaces the zero default, so the total may be null if the mapper
        // returns null.
        payMoney = bkFscOrderItemMapper.getPayMoneyTotal(bkFscOrderItemPO);
        fscComOrderListBO.setTotalPayCharge(payMoney);

        // Success is set only here. Every earlier failure throws instead of returning a code.
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    /**
     * Builds a statistic request for the supplier over a creation-time window given as yyyy-MM-dd
     * strings, and returns the reply only when its code is "0000".
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        // A null supplier id throws NullPointerException here.
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        // effTime and expTime are the start and end of the cycle computed by the caller.
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        // Any response code other than "0000" is raised as a business error carrying the remote
        // description; a null response throws NullPointerException.
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * 功能描述: 入参校验
     */
    private void validateParams(BkFscComOrderListQueryBusiReqBO reqBO) {
        if (null == reqBO) {
            // Both null checks and the zero check use code 191000, and they run before any
            // database access.
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        // Zero is rejected as well as null, since no settlement uses id 0.
        if (0L == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }

    /**
     * 功能描述：转译付款阶段
     */
    private String translatePayStageStr(List<Integer> payStageList) {
        // Empty or null input yields an empty string rather than null.
        if (CollectionUtils.isEmpty(payStageList)) {
            return "";
        }
        // Collects labels in the order of the input list.
        List<String> payStageStr = new ArrayList<>();
        // Stages are joined in first-seen order with commas; unknown stage codes are dropped
        // silently.
        for (Integer payStage : payStageList) {
            if (FscExtConstants.FSC_PAY_STAGE.PRE.equals(payStage)) {
                payStageStr.add("预付款");
            } else if (FscExtConstants.FSC_PAY_STAGE.SEND.equals(payStage)) {
                payStageStr.add("发货");
            } else if (FscExtConstants.FSC_PAY_STAGE.ARRIVE.equals(payStage)) {
                payStageStr.add("到货验收");
            } else if (FscExtConstants.FSC_PAY_STAGE.INSTALL.equals(payStage)) {
                payStageStr.add("安装调试");
            } else if (FscExtConstants.FSC_PAY_STAGE.COMPLETE.equals(payStage)) {
                payStageStr.add("竣工验收");
            } else if (FscExtConstants.FSC_PAY_STAGE.QUALITY.equals(payStage)) {
                payStageStr.add("质保金");
            }
        }
        // Labels are joined with commas, e.g. PRE and SEND give "预付款,发货". A list whose codes are
        // all unknown gives an empty string.
        return org.apache.commons.lang3.StringUtils.join(payStageStr.toArray(), ",");
    }
}
