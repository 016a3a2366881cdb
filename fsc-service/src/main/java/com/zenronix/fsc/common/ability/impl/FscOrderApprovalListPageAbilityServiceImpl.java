/*
 * Serves two paged approval lists over HTTP POST: settlement orders filtered by the caller's
 * stations or user id, and sale orders filtered by send operator. Each endpoint copies its request
 * into a search request through a JSON round trip, adds a business-type filter, runs the search
 * through fscEsQryComOrderListBusiService, then fills display labels on every returned row from
 * dictionary maps before copying page data into its response. The settlement list also sets each
 * row's pay amount and unify dept name from two batch queries in buildDetail. getOrderInfo fills
 * one order's detail text from its invoices, mailing records, attachments, pay channel and
 * approval process. The injected services are the only shared state; each request works on its own
 * locals.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderApprovalListPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算审批列表分页查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderApprovalListPageAbilityService")
public class FscOrderApprovalListPageAbilityServiceImpl implements FscOrderApprovalListPageAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderApprovalListPageAbilityServiceImpl.class);
    /**
     * Injected by Spring and only read afterwards, so concurrent requests share nothing but these
     * collaborators.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Send-state codes checked against sale rows whose orderFlow is 20: DSP gives 待审批, SPTG 审批通过
     * and SPBH 审批驳回. They are compared with equals, because 1001 to 1003 lie outside the Integer
     * cache and == between boxed values would compare references.
     */
    private final Integer DSP = 1001;
    private final Integer SPTG = 1002;
    private final Integer SPBH = 1003;


    @Override
    @BigDecimalConvert(2)
    @PostMapping("getFscOrderApprovalListPage")
    public FscOrderApprovalListPageAbilityRspBO getFscOrderApprovalListPage(@RequestBody FscOrderApprovalListPageAbilityReqBO reqBO) {
        log.error("getFscOrderApprovalListPage方法入参为：{}", JSON.toJSONString(reqBO));
        System.out.println("采购单位:" + reqBO.getCreateOrgName());
        // A caller without stations gets a new, unfilled response with no rows, page data or
        // response code, and no search runs.
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            return new FscOrderApprovalListPageAbilityRspBO();
        }
        // Serialising to JSON and parsing back copies every property whose name and type match
        // between the two request types; properties that exist only on the search request keep
        // their defaults.
        FscComOrderListPageQueryBusiReqBO qryReqBO = JSONObject.parseObject
                (JSONObject.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        // Every settlement query from this endpoint uses the OPERATION receive type.
        qryReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);

        // 添加查询业务类型参数
        if (Objects.nonNull(reqBO.getOrderBusiType())) {
            // 电子卖场
            if (FscConstants.FSC_BUSI_TYPE.ELECTRIC.equals(reqBO.getOrderBusiType())) {
                qryReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
            }
            // 协议商品
            if (FscConstants.FSC_BUSI_TYPE.AGREE.equals(reqBO.getOrderBusiType())) {
                qryReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
            }
            // 非协议商品
            if (FscConstants.FSC_BUSI_TYPE.NO_AGREE.equals(reqBO.getOrderBusiType())) {
                qryReqBO.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());
            }

            if (FscConstants.FSC_BUSI_TYPE.EMPLOYEE.equals(reqBO.getOrderBusiType())) {
                qryReqBO.setOrderType(FscConstants.FSC_BUSI_TYPE.EMPLOYEE);
            }
        }

        // noAudit limits the search to BILL_APPLY orders whose task operator is one of the
        // caller's stations. Any other query type instead puts the caller's userId, as a string,
        // as the only audited task operator.
        if (reqBO.getQueryType().equals(FscConstants.SignQueryType.noAudit)) {
            if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
                return new FscOrderApprovalListPageAbilityRspBO();
            }
            // The task operator list holds strings, so station ids are converted first; for
            // example [7, 12] becomes ["7", "12"].
            List<String> stationIds = parseTaskId(reqBO.getStationsList());
            qryReqBO.setOrderStates(Collections.singletonList(FscConstants.FscInvoiceOrderState.BILL_APPLY));
            qryReqBO.setTaskOperIdList(stationIds);
        } else if (reqBO.getQueryType().equals(FscConstants.SignQueryType.audited)) {
            qryReqBO.setAuditedTaskOperIdList(Collections.singletonList(reqBO.getUserId().toString()));
        } else {
            qryReqBO.setAuditedTaskOperIdList(Collections.singletonList(reqBO.getUserId().toString()));
        }

        // Both dictionaries are read once per request and shared by every row: FSC_BUSI_TYPE
        // labels the NO_AGREE and EMPLOYEE cases, and FSC_ORDER_SOURCE_TYPE labels rows by their
        // own orderSource.
        FscComOrderListPageQueryBusiRspBO qryRspBO = fscEsQryComOrderListBusiService.getFscPurOrderApprovalListPage(qryReqBO);
        Map<String, String> fscBusiType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE_TYPE");
        qryRspBO.getRows().forEach(e -> {
            // Query type 0 shows BILL_APPLY rows as 审批中 and every other row except BILL_REFUSE as
            // 审批通过, so refused rows keep the orderStateStr the search returned. Type 1 shows every
            // row as 审批中, and other types change nothing here.
            if (reqBO.getQueryType().intValue() == 0) {
                if (FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(e.getOrderState())) {
                    e.setOrderStateStr("审批中");
                } else if (!FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(e.getOrderState())) {
                    e.setOrderStateStr("审批通过");
                }
            } else if (reqBO.getQueryType().intValue() == 1) {
                e.setOrderStateStr("审批中");
            }

            // Business type follows a fixed precedence. A CONSULT_PRICE_FRAME source becomes
            // NO_AGREE; otherwise an INDIVIDUAL_SUPERMARKET or INDIVIDUALLY order type becomes
            // EMPLOYEE; otherwise the source code itself is the business type and its label comes
            // from the source dictionary. A row with that source and type INDIVIDUALLY therefore
            // becomes NO_AGREE, because the source test runs first. Rows without orderSource are
            // left as they are.
            if (Objects.nonNull(e.getOrderSource())) {
                if (FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode().toString().equals(e.getOrderSource())) {
                    e.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString());
                    e.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString()));
                } else if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(e.getOrderType()) ||
                        FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(e.getOrderType())) {
                    e.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString());
                    e.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString()));
                } else {
                    e.setOrderBusiType(e.getOrderSource());
                    e.setOrderBusiTypeStr(fscBusiTypeMap.get(e.getOrderSource()));
                }
            }
        });

        //组装参数
        buildDetail(qryRspBO);
        // Rows are enriched in place before this copy, so the response carries the same row list
        // the search returned.
        FscOrderApprovalListPageAbilityRspBO rspBO = new FscOrderApprovalListPageAbilityRspBO();
        rspBO.setPageNo(qryRspBO.getPageNo());
        rspBO.setTotal(qryRspBO.getTotal());
        rspBO.setRecordsTotal(qryRspBO.getRecordsTotal());
        rspBO.setRows(qryRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 采购结算审批列表 组装参数
     */
    private void buildDetail(FscComOrderListPageQueryBusiRspBO qryRspBO) {
        // Any exception during enrichment is caught and logged, so the page is still returned. If
        // a query fails, no row changes; if the failure comes inside the loop, earlier rows keep
        // their new values.
        try {
            if (Objects.isNull(qryRspBO) || CollectionUtils.isEmpty(qryRspBO.getRows()) || 0 == qryRspBO.getRows().size()) {
                return;
            }
            // One id list drives both batch lookups, so enrichment costs two queries per page
            // rather than two per row.
            List<Long> fscOrderIds = qryRspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
            //本次付款金额
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIds);
            List<FscOrderPO> fscPayOrderInfo = fscOrderMapper.getList(fscOrderPO);
            Map<Long, List<FscOrderPO>> fscMap = new HashMap<>();
            Map<Long, List<FscOrderExtPO>> fscExtMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(fscPayOrderInfo)) {
                // groupingBy keeps every record for an id instead of failing on duplicates the way
                // toMap would; only the first record is read below.
                fscMap = fscPayOrderInfo.stream().
                        collect(Collectors.groupingBy(FscOrderPO::getFscOrderId));
            }

            // 采购单位 fsc_order_ext表
            FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
            fscOrderExtPo.setFscOrderIds(fscOrderIds);
            List<FscOrderExtPO> list = fscOrderExtMapper.getList(fscOrderExtPo);
            if (!CollectionUtils.isEmpty(list)) {
                fscExtMap = list.stream().
                        collect(Collectors.groupingBy(FscOrderExtPO::getFscOrderId));
            }
            // The lambda can capture only effectively final variables, and fscMap and fscExtMap
            // are reassigned above, so they are copied here first.
            Map<Long, List<FscOrderPO>> finalFscMap = fscMap;
            Map<Long, List<FscOrderExtPO>> finalFscExtMap = fscExtMap;
            qryRspBO.getRows().forEach(item -> {
                List<FscOrderPO> fscOrderPOS = finalFscMap.get(item.getFscOrderId());
                // thisPayAmount is the first matching order's totalCharge and unifyDeptName the
                // first ext record's value. Each is null when no record came back for that
                // fscOrderId.
                item.setThisPayAmount(CollectionUtils.isEmpty(fscOrderPOS) ? null : fscOrderPOS.get(0).getTotalCharge());
                List<FscOrderExtPO> fscOrderExtPOS = finalFscExtMap.get(item.getFscOrderId());
                item.setUnifyDeptName(CollectionUtils.isEmpty(fscOrderExtPOS) ? null : fscOrderExtPOS.get(0).getUnifyDeptName());
            });

        } catch (Exception e) {
            log.error("采购结算审批列表 组装参数error:{}", e);
        }

    }


    /**
     * Converts station ids to decimal strings in input order, with the list sized up front; the
     * ids must be non-null.
     */
    private List<String> parseTaskId(List<Long> stationsList) {
        List<String> stationIds = new ArrayList<>(stationsList.size());
        for (Long stationId : stationsList) {
            stationIds.add(stationId.toString());
        }
        return stationIds;
    }

    /**
     * 销售单审批列表
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("getFscSaleOrderApprovalListPage")
    public FscSaleOrderApprovalListPageAbilityRspBO getFscSaleOrderApprovalListPage(@RequestBody FscSaleOrderApprovalListPageAbilityReqBO reqBO) {
        // Unlike the settlement list, a caller with no stations gets code 0000 with a
        // no-permission message and no rows.
        FscSaleOrderApprovalListPageAbilityRspBO rspBO = new FscSaleOrderApprovalListPageAbilityRspBO();
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("该账号无审批权限！");
            return rspBO;
        }
        // Same JSON round trip as the settlement list: properties with matching names carry over
        // into the sale search request.
        FscSaleOrderListPageQueryBusiReqBO fscSaleOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSaleOrderListPageQueryBusiReqBO.class);

        // 添加查询业务类型参数
        if (Objects.nonNull(reqBO.getOrderBusiType())) {
            // 电子卖场
            if (FscConstants.FSC_BUSI_TYPE.ELECTRIC.equals(reqBO.getOrderBusiType())) {
                fscSaleOrderListPageQueryBusiReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_MARKET.getCode());
            }
            // 协议商品
            if (FscConstants.FSC_BUSI_TYPE.AGREE.equals(reqBO.getOrderBusiType())) {
                fscSaleOrderListPageQueryBusiReqBO.setOrderSource(FscOrderSourceEnum.ELECTRIC_AREA.getCode());
            }
            // 非协议商品
            if (FscConstants.FSC_BUSI_TYPE.NO_AGREE.equals(reqBO.getOrderBusiType())) {
                fscSaleOrderListPageQueryBusiReqBO.setOrderSource(FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode());
            }

            if (FscConstants.FSC_BUSI_TYPE.EMPLOYEE.equals(reqBO.getOrderBusiType())) {
                fscSaleOrderListPageQueryBusiReqBO.setOrderType(FscConstants.FSC_BUSI_TYPE.EMPLOYEE);
            }
        }

        // The request's audit operator name becomes the send operator name filter.
        fscSaleOrderListPageQueryBusiReqBO.setSendOperName(reqBO.getAuditOperName());

        // The caller's userId becomes the send operator id only when the send operator name is
        // null or empty and the audited operator name list is null. A null userId sends an empty
        // string.
        if (StringUtils.isEmpty(fscSaleOrderListPageQueryBusiReqBO.getSendOperName())
                && StringUtils.isEmpty(fscSaleOrderListPageQueryBusiReqBO.getAuditedTaskOperNameList())) {
            fscSaleOrderListPageQueryBusiReqBO.setSendOperId(reqBO.getUserId() == null ? "" : reqBO.getUserId().toString());
        }
        FscSaleOrderListPageQueryBusiRspBO fscSaleOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.getFscSaleOrderApprovalListPage(fscSaleOrderListPageQueryBusiReqBO);
        // Loaded once per request and shared by every row, with the same roles as in the
        // settlement list.
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE_TYPE");
        Map<String, String> fscBusiType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        fscSaleOrderListPageQueryBusiRspBO.getRows().forEach(e -> {
            // For query type 2, rows whose send state is WAIT_BILL_INVOICE are shown as 审批通过.
            if (reqBO.getQueryType().intValue() == 2) {
                if (FscConstants.FscServiceOrderState.WAIT_BILL_INVOICE.equals(e.getSendState())) {
                    e.setSendStateStr("审批通过");
                }
            }
            // Same precedence as the settlement list: a CONSULT_PRICE_FRAME source first, then the
            // two individual order types, then the row's own source.
            if (Objects.nonNull(e.getOrderSource())) {
                if (FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode().toString().equals(e.getOrderSource())) {
                    e.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString());
                    e.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString()));
                } else if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(e.getOrderType()) ||
                        FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(e.getOrderType())) {
                    e.setOrderBusiType(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString());
                    e.setOrderBusiTypeStr(fscBusiType.get(FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString()));
                } else {
                    e.setOrderBusiType(e.getOrderSource());
                    e.setOrderBusiTypeStr(fscBusiTypeMap.get(e.getOrderSource()));
                }
            }

            // Calling equals on Integer.valueOf(20) keeps a null orderFlow from throwing. For flow
            // 20 this label overrides the one set above. For example, sendState 1003 gives 审批驳回,
            // while a state other than the three codes keeps its earlier label.
            if (Integer.valueOf(20).equals(e.getOrderFlow())) {
                if (SPBH.equals(e.getSendState())) {
                    e.setSendStateStr("审批驳回");
                } else if (SPTG.equals(e.getSendState())) {
                    e.setSendStateStr("审批通过");
                } else if (DSP.equals(e.getSendState())) {
                    e.setSendStateStr("待审批");
                }
            }
        });
        // Page data and rows are copied from the search result, and the response code is 0000.
        rspBO.setPageNo(fscSaleOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscSaleOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscSaleOrderListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscSaleOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 获取详情信息
     */
    private void getOrderInfo(FscComOrderListBO fscComOrderListBO) {

        // The order's invoices feed the bill total, the invoice numbers and codes, the bill date
        // and the mailing lookup below.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(fscComOrderListBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);


        // Seven dictionaries are loaded on every call; the send-state map comes from
        // fscDictionaryAbilityService, not from the busi service.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        Map<String, String> signStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SIGN_APPROVAL");
        Map<String, String> sendStateMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_ORDER_INVOICE_APPROVAL");


        //付款渠道编号查询
        if (null != fscComOrderListBO.getPayChannel()) {
            // The channel is parsed as a long id for the pay-institution lookup, so a non-numeric
            // channel throws NumberFormatException. The returned maps are then read with the
            // original channel string and with payMethod.
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's isEmpty on an object is true only for null or an empty string, so these
            // checks let a non-null response and non-null maps through.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }


        //发票
        BigDecimal totalChargeBill = new BigDecimal("0");
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        // Sums every invoice amt, joins numbers and codes with commas, and collects mail ids and
        // non-blank bill dates. For example, invoices with amt 100 and 50.5 and numbers A1 and B2
        // give totalChargeBill 150.5 and invoiceNo "A1,B2".
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                // Every value gets a leading comma, which is stripped once after the loop. A null
                // number or code is appended as the text null.
                invoiceNo.append(",").append(fscInvoicePO.getInvoiceNo());
                invoiceCode.append(",").append(fscInvoicePO.getInvoiceCode());
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            String invoiceNoStr = invoiceNo.toString();
            if (invoiceNoStr.startsWith(",")) {
                // replaceFirst takes a regex, but a comma has no special meaning there, so only
                // the leading comma is removed.
                invoiceNoStr = invoiceNoStr.replaceFirst(",", "");
            }
            String invoiceCodeStr = invoiceCode.toString();
            if (invoiceCodeStr.startsWith(",")) {
                invoiceCodeStr = invoiceCodeStr.replaceFirst(",", "");
            }
            fscComOrderListBO.setInvoiceNo(invoiceNoStr);
            fscComOrderListBO.setInvoiceCode(invoiceCodeStr);
            // The earliest collected bill date, in invoice order, becomes the order's bill date.
            fscComOrderListBO.setBillDate(billDate.get(0));

            //发票寄送方
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add(sendCompany + "," + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }
        }
        Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
        // The category and type labels are looked up only when the raw value is neither null nor
        // an empty string; otherwise their text fields are left unchanged.
        if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {    //发票类别
            fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
        }
        if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {  //发票类型
            fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
        }

        //附件信息
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscComOrderListBO.getFscOrderId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // attUrls stays null when there are no attachments, so both fields below are set to null
        // rather than an empty list. Otherwise one list object is shared by attachmentList and
        // payEvidenceUrls.
        List<String> attUrls = null;
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
        }

        // 设置流程状态描述
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        //设置经营类型
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        //设置建单方式文字描述
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        //设置签收
        String orderState = signStateMap.get(fscComOrderListBO.getOrderState() + "");
        // A state missing from the signing dictionary is shown as 审核通过.
        fscComOrderListBO.setOrderStateStr(StringUtils.isEmpty(orderState) ? "审核通过" : orderState);
        //设置应付类型文字描述
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        //设置来源文字描述
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        //设置支付类型文字描述
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        //设置结算单审核状态翻译处理
        fscComOrderListBO.setSendStateStr(sendStateMap.get(fscComOrderListBO.getSendState() + ""));

        fscComOrderListBO.setAttachmentList(attUrls);
        fscComOrderListBO.setPayEvidenceUrls(attUrls);
        // 查询审核进度
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(fscComOrderListBO.getFscOrderId());
        fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        FscComApprovalprocessListQryAbilityRspBO fscApprovalprocessListQry = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalprocessListQry.getRows())) {
            FscApprovalprocessListBO fscApprovalprocessListBO = fscApprovalprocessListQry.getRows().get(fscApprovalprocessListQry.getRows().size() - 1);
            if (fscApprovalprocessListBO.getFinish().equals(0)) {
                DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                // nextStationId is parsed with Long.valueOf, so it must hold a decimal number.
                dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalprocessListBO.getNextStationId()));
                DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                    String nextSendOperName = dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getName).collect(Collectors.joining(","));
                    fscComOrderListBO.setNextSendOperName(nextSendOperName);
                }
            } else if (fscApprovalprocessListBO.getFinish().equals(1)) {
                fscComOrderListBO.setNextSendOperName(fscApprovalprocessListBO.getOperName());
            }
        }
    }
}
