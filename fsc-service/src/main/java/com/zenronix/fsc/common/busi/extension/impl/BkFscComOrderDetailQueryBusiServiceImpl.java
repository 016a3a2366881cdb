/*
 * Builds the detail view of one settlement order for display. It loads the order row, copies it
 * into the response with a JSON round trip, then fills in linked orders, attachments, invoices,
 * mailing status, payment totals and dictionary labels. The public query is the only entry point:
 * it calls validateParams first, qryYearOrdInfo for year service-fee orders that have no relation
 * rows, and translatePayStageStr to label pay stages. Steps run in a fixed order because later
 * ones overwrite earlier fields; for a PAY-flow order, the pay-item count replaces whatever
 * orderNum was set before.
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
import com.zenronix.fsc.extension.dao.BkFscInvoiceInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoicePostMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscInvoiceInfoPO;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.po.FscShouldPayPO;
import java.util.Date;
import java.util.stream.Collectors;
/**
 * Holds only injected collaborators and writes no fields, so one Spring singleton can serve every
 * request.
 */
@Service
public class BkFscComOrderDetailQueryBusiServiceImpl implements BkFscComOrderDetailQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(BkFscComOrderDetailQueryBusiServiceImpl.class);

    /**
     * Loads the settlement order header whose copy seeds the whole response.
     */
    @Autowired
    private BkFscOrderMapper fscOrderMapper;

    /**
     * Returns one code-to-label map per dictionary code; these maps fill most of the *Str display
     * fields.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private BkFscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Runs aggregate queries keyed by fscOrderId: paid total, refund total and unpaid-item count.
     */
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;

    @Autowired
    private BkFscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Looks up mail records by the mailId values collected from invoice rows.
     */
    @Autowired
    private BkFscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Turns the payChannel id into the channel and pay-method display names.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * Pay items; for PAY-flow orders with at least one item, their count replaces orderNum.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Called only through qryYearOrdInfo, for year service-fee orders that have no relation rows.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    /**
     * Only whether rows exist for the order matters; their contents are never read.
     */
    @Autowired
    private BkFscInvoiceInfoMapper bkFscInvoiceInfoMapper;
    /**
     * Throws FscBusinessException for a bad id or a missing order, and lets a failed external
     * statistics call propagate. Otherwise it returns the enriched BO with respCode "0000".
     */
    @Override
    public BkFscComOrderListDetailRspBO qryOrderDetailBusi(BkFscComOrderListQueryBusiReqBO reqBO) {
        // Rejects a null request, a null id and id 0 before any query runs.
        validateParams(reqBO);

        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe object, so from here on fscOrderPO is the stored row or
        // null.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Spring's StringUtils.isEmpty on an Object is true for null or an empty String, so this
        // is the not-found check.
        if (StringUtils.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("193111", "该结算单id"+reqBO.getFscOrderId()+"无法查询到结算单");
        }
        // The JSON round trip copies every same-named property from the PO to the response BO. The
        // steps below then add to those values or override them.
        BkFscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), BkFscComOrderListDetailRspBO.class);

        //品类编码为"WN"或"DF"时置标识
        if(!"WN".equals(fscOrderPO.getCategoryCode())&&!"DF".equals(fscOrderPO.getCategoryCode())){
            // Any other category code, including null, gives false.
            fscComOrderListBO.setIsWnAndDf(false);
        }else{
            fscComOrderListBO.setIsWnAndDf(true);
        }
        //别名
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());

        // Only the PAY flow and the three service-fee flows set an audit type; for other flows
        // auditType is left as copied.
        if(FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
            fscComOrderListBO.setAuditType(0); //0-实物采购结算单审核 1-一般框架结算单审核
        }else if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            fscComOrderListBO.setAuditType(1); //0-实物采购结算单审核 1-一般框架结算单审核
        }
        //查看是否有发票是否由nc回传
        BkFscInvoiceInfoPO bkFscInvoiceInfoPo = new BkFscInvoiceInfoPO();
        bkFscInvoiceInfoPo.setFscOrderId(reqBO.getFscOrderId());
        // CollectionUtils.isEmpty treats both null and an empty list as no callback invoice.
        List<BkFscInvoiceInfoPO> list = bkFscInvoiceInfoMapper.getList(bkFscInvoiceInfoPo);
        if(CollectionUtils.isEmpty(list)){
            fscComOrderListBO.setIsNcCallBackInvoice(false);
        }else {
            fscComOrderListBO.setIsNcCallBackInvoice(true);
        }
        // 附件信息
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // Stays null rather than empty when there are no attachments; both attachmentList and
        // payEvidenceUrls later receive this same list.
        List<String> attUrls = null;
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for(FscAttachmentPO fscAttachmentPO:fscAttachmentPOS){
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }
        BkFscOrderRelationPO fscOrderRelationPo = new BkFscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // Relation rows link this settlement order to purchase and acceptance orders. How they are
        // summarised depends on orderSource, and a source other than 1 or 2 sets none of these
        // fields.
        List<BkFscOrderRelationPO> fscOrderRelationCounts= fscOrderRelationMapper.getList(fscOrderRelationPo);
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;

        // With no relation rows, only the year service-fee flows get a count, from the external
        // statistics call; every other flow falls through to orderNum 0.
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {

            // Source 1 drops repeated order ids, pay stages and acceptance numbers, but adds one
            // order number per row. For example, rows (order 7, stage 1) and (order 7, stage 3)
            // give orderIdList [7], payStageList [1,3] and two orderNo entries.
            if ("1".equals(fscOrderPO.getOrderSource().toString())) {

                // 结算中心生成的 结算单 订单数量

                if(!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
                    // PAY flow skips this so the pay-item count below can supply orderNum when pay
                    // items exist.
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }

                orderIdList = new ArrayList<>();
                List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());

                //结算单关联通用订单支付阶段集合
                List<String> payStageList = new ArrayList<>();

                for (BkFscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                    // List.contains keeps first-seen order while removing repeats; a null id or
                    // stage is kept once, like any other value.
                    if(!orderIdList.contains(fscOrderRelationCount.getOrderId())){
                        orderIdList.add(fscOrderRelationCount.getOrderId());
                    }
                    if(!payStageList.contains(fscOrderRelationCount.getPayStage())){
                        payStageList.add(fscOrderRelationCount.getPayStage());
                    }

                    // Null acceptance numbers are skipped here, unlike source 2, where every row
                    // adds an entry even when it is null.
                    if(ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderNo())&& !acceptOrderNoList.contains(fscOrderRelationCount.getAcceptOrderNo())){
                        acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    }

                    orderNoList.add(fscOrderRelationCount.getOrderNo());

                }
                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                // translatePayStageStr receives the deduplicated stages, so each label appears at
                // most once, in first-seen order.
                fscComOrderListBO.setPayStageStr(translatePayStageStr(payStageList));
                fscComOrderListBO.setPayStageList(payStageList);
                fscComOrderListBO.setOrderNo(orderNoList);

            } else if ("2".equals(fscOrderPO.getOrderSource().toString())) {

                // 订单跟踪生成的 结算单 验收单数量

                fscComOrderListBO.setPayStageStr("到货验收");

                // Same rule as source 1: PAY flow leaves orderNum to the pay-item count.
                if(!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
                    fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                }

                List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
                orderIdList = new ArrayList<>(fscOrderRelationCounts.size());

                List<String> extOrderNoList= new ArrayList<>(fscOrderRelationCounts.size());
                List<String> orderNoList= new ArrayList<>(fscOrderRelationCounts.size());
                acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());

                // Source 2 adds one entry per relation row to each list without deduplication, so
                // acceptOrderNoList, orderIdList, extOrderNoList and orderNoList stay
                // index-aligned. Only null acceptance order ids are dropped.
                for(BkFscOrderRelationPO fscOrderRelationCount:fscOrderRelationCounts){
                    acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                    orderIdList.add(fscOrderRelationCount.getOrderId());
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                    if(ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                        acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                    }

                }

                fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
                fscComOrderListBO.setExtOrderNoList(extOrderNoList);
                fscComOrderListBO.setOrderIdList(orderIdList);
                fscComOrderListBO.setOrderNo(orderNoList);
            }
        }else if(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
                //零散服务费按周期从接口查(没有relation表的关联数据)
                String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
                // The cycle string needs four comma-separated parts: first month, first day, last
                // month, last day. Fewer parts throw ArrayIndexOutOfBoundsException at the index
                // reads below.
                String[] cycles = serviceFeeCycle.split(",");
                // The cycle ends in the year the bill was made and starts in that year only when its
                // start comes before its end; otherwise it starts a year earlier. On a bill of 2024,
                // 11,1,2,28 gives 2023-11-01 to 2024-02-28 and 3,5,3,5 gives 2023-03-05 to 2024-03-05.
                Integer year = DateUtil.year(fscOrderPO.getCreateTime());
                //月份
                String firstCycleMonth =cycles[0].length()<2?"0"+cycles[0]:cycles[0];
                //日
                String firstCycleDay =cycles[1].length()<2?"0"+cycles[1]:cycles[1];
                //月份
                String lastCycleMonth=cycles[2].length()<2?"0"+cycles[2]:cycles[2];
                //日
                String lastCycleDay=cycles[3].length()<2?"0"+cycles[3]:cycles[3];
                // Padding every part to two digits makes the MMDD strings compare in calendar
                // order. Unpadded, month 3 day 5 gives "35", which sorts after "111" (Nov 1) and
                // would pick the wrong start year.
                String firstDayStr=((firstCycleMonth+firstCycleDay).compareTo(lastCycleMonth+lastCycleDay)<0?year:year-1)+"-"+firstCycleMonth+"-"+firstCycleDay;
                String lastDayStr=year+"-"+lastCycleMonth+"-"+lastCycleDay;

                // Year-accept fees count acceptance records and year-order fees count orders; the
                // choice reaches the external query as searchType.
                Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())? FscConstants.SearchType.ACCEPT:FscConstants.SearchType.ORDER;
                // A response code other than "0000" throws inside qryYearOrdInfo, so the whole
                // detail query fails instead of showing no count.
                FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO=qryYearOrdInfo(fscOrderPO.getSupplierId(),searchType,firstDayStr, lastDayStr);
                 fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());

        } else {
            // Also covers MONTH_SERVICE_FEE and PAY flows without relation rows; a PAY flow can
            // still get the pay-item count below.
            fscComOrderListBO.setOrderNum(0);
        }
        // 实物采购订单的 item 数量
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            // An empty pay-item list leaves orderNum as it was. For a PAY order with relation
            // rows, that is the value from the JSON copy.
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }
        }

        // 查询回填的发票信息
        BkFscInvoicePO fscInvoicePo = new BkFscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // Loaded here but used only in the invoice block further down.
        List<BkFscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        // 查询各种枚举对应字符
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        Map<String, String> approvalMap = fscDictionaryBusiService.queryBypCodeBackMap("APPROVAL_STATE");
        Map<String, String> categoryCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("CATEGORY_CODE");
        Map<String, String> supplierTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SUPPLIER_TYPE");
        Map<String, String> orderStateMap;
        // Flow 0 chooses between two state dictionaries by make type; every other flow uses the
        // service-list dictionary.
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }

        if (fscComOrderListBO.getApprovalState() != null && approvalMap != null) {
            fscComOrderListBO.setApprovalStateStr(approvalMap.get(fscComOrderListBO.getApprovalState().toString()));
        }

        if (!StringUtils.isEmpty(fscComOrderListBO.getCategoryCode()) && categoryCodeMap != null) {
            fscComOrderListBO.setCategoryCodeStr(categoryCodeMap.get(fscComOrderListBO.getCategoryCode()));
        }

        if (!StringUtils.isEmpty(fscComOrderListBO.getSupplierType()) && supplierTypeMap != null) {
            fscComOrderListBO.setSupplierTypeStr(supplierTypeMap.get(fscComOrderListBO.getSupplierType()));
        }

        // payChannel must be a numeric string: it is parsed to Long for the request, and the
        // unparsed string is the key into the returned payInsMap. Non-numeric text throws
        // NumberFormatException.
        if (null != fscComOrderListBO.getPayChannel()) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Here isEmpty works as a null check on the response and on each of its maps.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }

        // Starts at zero and reaches the response only when invoice rows exist.
        BigDecimal totalChargeBill = new BigDecimal("0");
        // 查询回填的开票申请信息
        BkFscOrderInvoicePO fscOrderInvoicePO = new BkFscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        List<BkFscOrderInvoicePO> fscOrderInvoiceList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
        if (!CollectionUtils.isEmpty(fscOrderInvoiceList)) {
            // Only the first invoice-application row is used. fscOrderInvoicePO now points at it
            // and is read again in the mailing block; with no rows it stays the probe, with only
            // fscOrderId set.
            fscOrderInvoicePO = fscOrderInvoiceList.get(0);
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

            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // The category is converted with String.valueOf to match the string keys of the
                // dictionary map.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }

            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
        }

        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (BkFscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // BigDecimal.add sums exactly, so 100.00 and 50.5 give 150.50; a null amt throws
                // NullPointerException.
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);

            // 是否已开票标志，判断开票总额与结算单总额
            if (fscOrderPO.getTotalCharge().compareTo(fscComOrderListBO.getTotalChargeBill()) == 0) {
                fscComOrderListBO.setInvoiceFlag("0"); // 已开票
            } else {
                fscComOrderListBO.setInvoiceFlag("1"); //未开票
            }
            // Each list gets one entry per invoice row and this block runs only when rows exist,
            // so index 0 is present. billDate can still be empty because blank dates were skipped.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            fscComOrderListBO.setBillDate(billDate.isEmpty() ? null : billDate.get(0));

            // 查询发票邮寄的数据
            List<BkFscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (BkFscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                        // mailFlag is reassigned for each post record, so the last record that
                        // meets either condition decides it. A record with no company or number,
                        // on a non-paper invoice, leaves the flag unchanged.
                        fscComOrderListBO.setMailFlag("0"); //已邮寄
                    } else if (FscConstants.InvoiceCategory.PAPER.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                        fscComOrderListBO.setMailFlag("1"); //待邮寄
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }

        List<Long> policyOrderList = new ArrayList<>();
        List<Long> workOrdIdList = new ArrayList<>();
        List<Long> timeLyList = new ArrayList<>();
        List<Long> loanwithdrawalOrdIdList = new ArrayList<>();
        // For example, a billCycle of 30 becomes "30个自然日" (30 natural days).
        if (fscComOrderListBO.getBillCycle() != null) {
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }

        // requireNonNull makes an orderFlow that FscOrderFlowEnum does not recognise fail at once
        // with NullPointerException.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Concatenating with "" turns a null code into the key "null", which finds no label in
        // these maps, so the Str field stays null.
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        fscComOrderListBO.setAttachmentList(attUrls);
        // The same list, or null, goes into both fields.
        fscComOrderListBO.setPayEvidenceUrls(attUrls);

        // 已付款总额
        BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
        bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // The sum covers only items with payFlag "0"; when the mapper returns null because nothing
        // matches, the total is reported as zero.
        bkFscOrderItemPO.setPayFlag("0");
        BigDecimal payMoney = BigDecimal.ZERO;
        payMoney = bkFscOrderItemMapper.getPayMoneyTotal(bkFscOrderItemPO);
        if (payMoney == null) {
            fscComOrderListBO.setTotalPayCharge(BigDecimal.ZERO);
        } else {
            fscComOrderListBO.setTotalPayCharge(payMoney);
        }
        bkFscOrderItemPO = new BkFscOrderItemPO();
        bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // The refund sum covers only items with refundFlag "0", and a null result is likewise
        // reported as zero.
        bkFscOrderItemPO.setRefundFlag("0");
        BigDecimal returnMoney = BigDecimal.ZERO;
        returnMoney = bkFscOrderItemMapper.getReturnMoneyTotal(bkFscOrderItemPO);
        if (returnMoney == null) {
            fscComOrderListBO.setTotalReturnCharge(BigDecimal.ZERO);
        } else {
            fscComOrderListBO.setTotalReturnCharge(returnMoney);
        }
        BkFscOrderItemPO fscOrderItemPO = new BkFscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // The count is unboxed in the comparison, so the mapper must return a number, not null.
        Integer unPayItemInfoCount = bkFscOrderItemMapper.getUnPayItemInfoCount(fscOrderItemPO);
        // Any unpaid item gives payFlag "1"; a count of zero gives "0".
        if (unPayItemInfoCount > 0) {
            fscComOrderListBO.setPayFlag("1");
        } else {
            fscComOrderListBO.setPayFlag("0");
        }

        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    /**
     * Sends the supplier id as text along with the creation-time window. Any respCode other than
     * "0000" becomes a FscBusinessException carrying the remote description, so the caller only
     * ever receives successful responses.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime,String expTime) {
        //调用外部接口查询零散服务费相关数据
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO=new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO =fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111",fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * Checks run in order: null request, null id, then zero id.
     */
    private void validateParams(BkFscComOrderListQueryBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        // Unboxing the Long here is possible because the null check above has already passed.
        if (0L == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }


    /**
     * 翻译报文中payStageList字段的值
     *  1-预付款 2-发货款 3-到货验收 4-安装验收 5-竣工验收 6-质保金
     */
    private String translatePayStageStr(List<String> payStageList){
        // Null or empty input gives an empty string rather than null.
        if(CollectionUtils.isEmpty(payStageList)){
            return "";
        }
        List<String> payStageStr = new ArrayList<>();

        // Unknown codes and nulls are dropped silently; for example, [1, 9, 3] gives "预付款,到货验收".
        for(String payStage:payStageList){
            if("1".equals(payStage)){
                payStageStr.add("预付款");
            }else if("2".equals(payStage)){
                payStageStr.add("发货款");
            }else if("3".equals(payStage)){
                payStageStr.add("到货验收");
            }else if("4".equals(payStage)){
                payStageStr.add("安装验收");
            }else if("5".equals(payStage)){
                payStageStr.add("竣工验收");
            }else if("6".equals(payStage)){
                payStageStr.add("质保金");
            }
        }

        // Labels are joined with commas in input order, with no trailing separator.
        return org.apache.commons.lang3.StringUtils.join(payStageStr.toArray(),",");
    }


}
