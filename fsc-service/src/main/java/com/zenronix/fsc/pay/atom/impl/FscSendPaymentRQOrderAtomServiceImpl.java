/*
 * Pushes one payment order, with its settlement statements, lines, invoices and attachment links,
 * to a finance-share endpoint and records the outcome. sendPaymentRQOrder loads the order and has
 * initPostStr build the JSON body. It posts that body only when the order's second-level org id
 * matches the configured one, then hands the reply to resolveRsp. initPostStr matches each
 * statement's settled quantities against external inbound and return rows; on a gap it queues a
 * relation sync message and throws, so nothing is posted. resolveRsp decodes the Base64 payload,
 * sets the order's sync state and writes a message log row through writeLog.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.oc.service.domainservice.UocOrderExtInspItemPageQryExtService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtRspBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentRQOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPushOutOrderRelationAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRQOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentRqReturnMsgBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierInfoAbilityService;
import com.zenronix.umc.general.ability.api.UmcZhMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcZhMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcZhMemDetailQueryAbilityRspBO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable state beyond injected collaborators and configuration values, so concurrent
 * calls share only the database tables, the message producer and the remote endpoint.
 */
@Service
public class FscSendPaymentRQOrderAtomServiceImpl implements FscSendPaymentRQOrderAtomService {

    private static final Logger log = LoggerFactory
            .getLogger(FscSendPaymentRQOrderAtomServiceImpl.class);

    /**
     * Reads the payment order and its linked statements, and writes the sync state once a reply is
     * resolved.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Resolves the payment order creator's registration account, sent as createUserId on each
     * statement.
     */
    @Autowired
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Endpoint for the POST; it is also written to the log row as the send URL.
     */
    @Value("${RQ_SEND_PAYMENT_ORDER_URL}")
    private String RQ_SEND_PAYMENT_ORDER_URL;

    /**
     * Compared with the order's secondOrgId to decide whether the request is posted at all.
     */
    @Value("${secondOrgId.rq}")
    private Long SECONDORGID_RQ;

    @Value("${FINANCIAL_SHARED_SEND_PAYER_ID}")
    private String financialSharedSendPayerIdS;

    /**
     * Serves two lookups: invoice attachments for the body and the stored order PDF in
     * getPdfBase64.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    //PDF相关
    @Autowired
    private FileClient fileClient;

    /**
     * Regenerates the order PDF in getPdfBase64 when no stored one is found.
     */
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;

    /**
     * Target of writeLog; every push outcome row is inserted through it.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Holds the address mappings that proxyInvoiceAddress applies to every attachment URL.
     */
    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    @Autowired
    private UmcQrySupplierInfoAbilityService umcQrySupplierInfoAbilityService;

    /**
     * Supplies acceptance orders with their commodity rows, which give line ids, material codes
     * and counts.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Value("${inspPageSize:200}")
    private Integer inspPageSize;

    /**
     * Supplies external inbound and return rows per sku, used for the quantity match and for lot
     * numbers.
     */
    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;

    // 推送外部单据关联同步消息
    @Resource(name = "fscPushOutOrderRelationProducer")
    private ProxyMessageProducer fscPushOutOrderRelationProducer;

    /**
     * The topic and the tag below fall back to their own property names when not configured; both
     * address the relation sync message sent when external rows are missing or short.
     */
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TOPIC:FSC_PUSH_OUT_RELATION_ORDER_TOPIC}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TOPIC;

    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TAG:FSC_PUSH_OUT_RELATION_ORDER_TAG}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TAG;

    /**
     * Returns a response object rather than throwing for lookup or body failures: 0000 with
     * successMark true, or 8888 with a message. Exceptions raised inside resolveRsp itself, such
     * as a bad Base64 payload, are not caught here and leave the method.
     */
    @Override
    public FscSendPaymentRQOrderAtomRspBO sendPaymentRQOrder(FscSendPaymentRQOrderAtomReqBO reqBO) {
        FscSendPaymentRQOrderAtomRspBO rspBO = new FscSendPaymentRQOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSuccessMark(true);

        // The lookup also requires orderFlow 1, so an order id that exists with another flow value
        // is answered as missing with code 8888.
        FscOrderPO temp = new FscOrderPO();
        temp.setOrderFlow(1);
        temp.setFscOrderId(reqBO.getFscOrderId());
        temp.setSysTenantId(reqBO.getSysTenantId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);

        if (fscOrderPO == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("没有id为：" + reqBO.getFscOrderId() + "的付款单");
            rspBO.setSuccessMark(false);
            return rspBO;
        }

        log.info("结算单查询出参:{}", fscOrderPO);

        // The body is built before the org check below. Every lookup and quantity check therefore
        // runs, and a relation sync message may be sent, even for orders that are never posted.
        String reqStr = null;
        try {
            reqStr = initPostStr(reqBO, fscOrderPO);
        } catch (Exception e) {
            e.printStackTrace();
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(ObjectUtil.isEmpty(e.getMessage()) ? "燃气付款单同步-参数获取错误:失败" : e.getMessage());
            rspBO.setSuccessMark(false);
            return rspBO;
        }
        String returnString = "";
        // Created before the org check so resolveRsp always has a log row to fill. When the order
        // is not posted, the row reaches writeLog with no URL, content, push time or tenant set.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        // 仅燃气二级单位推送财务共享
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_RQ)) {
            log.info("燃气推送财务共享请求地址:{}", RQ_SEND_PAYMENT_ORDER_URL);
            log.info("电力推送财务共享请求参数:{}", reqStr);

            // Request details are recorded before the call, so the log row holds what was sent
            // even when the reply is empty or cannot be parsed.
            fscOrderMsgLogPO.setSendUrl(RQ_SEND_PAYMENT_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(reqStr);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());

            // The raw reply text is kept on the log row as message content and then parsed by
            // resolveRsp; nothing here catches an exception thrown by the call itself.
            returnString = SSLClient.doPost(RQ_SEND_PAYMENT_ORDER_URL, reqStr);

            log.info("调用ESB接口付款单推送至财务共享响应报文-燃气:{}", returnString);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());

            // ObjectUtil.isEmpty treats both null and an empty string as empty. This path writes a
            // failed log row and returns 8888, but unlike the failure paths in resolveRsp it
            // leaves the order's sync state and fail reason untouched.
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("调用ESB接口付款单推送至财务共享响应报文为空");
                rspBO.setSuccessMark(false);

                return rspBO;
            }
        }
        // An empty returnString from a skipped push is passed on as is. It parses to null, which
        // resolveRsp answers as a failed call.
        rspBO = resolveRsp(returnString, reqBO, fscOrderMsgLogPO);

        return rspBO;
    }

    /**
     * Builds the JSON body for the finance push. Any failed check or lookup throws, and
     * sendPaymentRQOrder returns that message as an 8888 response.
     */
    private String initPostStr(FscSendPaymentRQOrderAtomReqBO atomReqBO, FscOrderPO fscOrderPO) {
        // Each settlement statement linked to this payment order becomes one entry in
        // statementList. With no statements the list is sent empty.
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId(), atomReqBO.getSysTenantId());

        // processNo and requestTime are generated on each call, so a repeated push of the same
        // order carries a new process number. statementList is attached only after every statement
        // has been built.
        JSONObject reqJson = new JSONObject();

        // 流水号
        reqJson.put("processNo", Sequence.getInstance().nextId());
        // 请求时间
        reqJson.put("requestTime", DateUtils.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // 采购标识
        reqJson.put("purchase_flag", "1");

        // ======================================= statement body ===================================
        JSONArray statementList = new JSONArray();
        // ======================================= statement data ===================================

        for (FscOrderPO orderPO : jsdList) {
            // One entry per settlement statement. Statement id and number come from orderPO, while
            // payId, payCode and statementDate come from the payment order and repeat on every
            // entry.
            JSONObject item = new JSONObject();
            // 头表ID
            item.put("statementHeaderId", orderPO.getFscOrderId());
            // 结算单编号
            item.put("statementNo", orderPO.getOrderNo());
            // 付款id
            item.put("payId", fscOrderPO.getFscOrderId());
            // 付款编号
            item.put("payCode", fscOrderPO.getOrderNo());

            // 结算日期（付款单创建时间）
            item.put("statementDate", DateUtils.dateToStr(fscOrderPO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // 客户名称
            item.put("companyName", orderPO.getPurchaserName());

            // 查询会员付款单位编码
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // Looked up once per statement by purchaser org id, with no caching across statements;
            // an empty account code is sent as the string "0".
            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(orderPO.getPurchaserId());
            log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService
                    .qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
            log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));

            // OU编码
            item.put("ouCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());

            //查询供应商信息
            UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO = new UmcQrySupplierInfoAbilityReqBO();
            // Queried by the statement's supplier id. The corporation certificate code from this
            // reply is reused as supplierSalerCode on every invoice of the statement.
            umcQrySupplierInfoAbilityReqBO.setSupId(orderPO.getSupplierId());
            log.info("查询供应商信息入参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityReqBO));
            UmcQrySupplierInfoAbilityRspBO umcQrySupplierInfoAbilityRspBO = umcQrySupplierInfoAbilityService.qrySupplierInfo(umcQrySupplierInfoAbilityReqBO);
            log.info("查询供应商信息出参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityRspBO));
            if (ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO)) {
                log.info("付款单：{},供应商纳税人识别号不存在", fscOrderPO.getFscOrderId());
            }
            // 供应商纳税人识别号
            item.put("ratepayingSalerCode", umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getCorporationCertificateCode());

            // 价格计算
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // Items are read by statement id and tenant; the same list feeds the totals, the tax
            // rate, the acceptance id sets and the sku groups below.
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderItemPO.setSysTenantId(orderPO.getSysTenantId());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

            // Totals add up all items of the statement, including those with zero or negative
            // quantity. Any null amount throws.
            BigDecimal amt = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal unTaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            // 结算总金额（含税）
            item.put("totalAmountWithTax", amt);
            // 结算总金额（不含税）
            item.put("totalAmountWithoutTax", unTaxAmt);

            // 总税额
            item.put("totalTax", taxAmt);

            UmcZhMemDetailQueryAbilityReqBO umcZhMemDetailQueryAbilityReqBO = new UmcZhMemDetailQueryAbilityReqBO();
            umcZhMemDetailQueryAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
            log.info("查询会员Ldap账号入参：" + JSON.toJSONString(umcZhMemDetailQueryAbilityReqBO));
            UmcZhMemDetailQueryAbilityRspBO umcZhMemDetailQueryAbilityRspBO = umcZhMemDetailQueryAbilityService
                    .memDetailQuery(umcZhMemDetailQueryAbilityReqBO);
            log.info("查询会员Ldap账号出参：" + JSON.toJSONString(umcZhMemDetailQueryAbilityRspBO));
            // The creator is the payment order's creator, looked up again for each statement. A
            // missing member detail throws NullPointerException.
            String creatorLdap = umcZhMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegAccount();
            // 创建人Ldap账号
            item.put("createUserId", creatorLdap);
            // 创建人名称
            item.put("createUserName", orderPO.getCreateOperName());
            // 付款币种
            item.put("currencyCode", "CNY");
            // 付款条件
            item.put("paymentTerm", "B00_立即付款");
            // 支付方式
            item.put("paymentCode", "支票");

            // The tax rate of the first item of the statement is used for the whole statement. An
            // empty item list throws here. Values above 1 are taken as percent (13 gives 13) and
            // the rest as a fraction (0.13 × 100 = 13).
            Double tempTax = Double.valueOf(fscOrderItemPOList.get(0).getTaxRate().toString());
            String taxRate = "";
            if (tempTax > 1) {
                // setScale(0) with no rounding mode throws ArithmeticException when the rate has a
                // fractional part (13.5 fails), so Integer.parseInt only ever sees whole numbers.
                taxRate = fscOrderItemPOList.get(0).getTaxRate().setScale(0).toString();
            } else {
                // A stored rate of exactly 1 is not above 1 and lands here, giving 1 × 100 = 100;
                // a rate of 0 gives 0. A fraction with more than two decimals, such as 0.135
                // giving 13.5, fails setScale(0) the same way as in the percent branch.
                taxRate = fscOrderItemPOList.get(0).getTaxRate().multiply(new BigDecimal("100")).setScale(0).toString();
            }
            // 发票税率
            item.put("tax", Integer.parseInt(taxRate));

            //验收单id集合
            Set<Long> acceptIds = fscOrderItemPOList.stream()
                    .filter(bo -> bo.getNum().compareTo(BigDecimal.ZERO) > 0)
                    .map(FscOrderItemPO::getAcceptOrderId)
                    .collect(Collectors.toSet());
            //销售单id集合
            Set<Long> saleOrderIds = fscOrderItemPOList.stream()
                    .filter(bo -> bo.getNum().compareTo(BigDecimal.ZERO) > 0)
                    .map(FscOrderItemPO::getOrderId)
                    .collect(Collectors.toSet());

            //查询可结算验收单
            FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
            // A single page of up to 1000 acceptance details is requested. Orders beyond that are
            // not seen.
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
            // Only ids from items with quantity above zero are sent, so an acceptance order
            // reached only through zero or negative items is neither fetched nor checked. The same
            // id list is reused for the external inspection query and the relation sync message.
            fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
            fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
            fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(orderPO.getSysTenantId());
            log.info("燃气推送付款单-获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
            FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService
                    .getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
            // Any code other than 0000 aborts the whole push with a fixed message; the response's
            // own description is not passed on.
            if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                log.info("燃气推送付款单-获取验收单失败");
                throw new FscBusinessException("198888", "获取验收单错误");
            }
            if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                log.info("燃气推送付款单-获取验收单数据为空");
                throw new FscBusinessException("198888", "获取验收单数据为空");
            }
            // Every commodity on every returned acceptance order must have a planId, otherwise the
            // whole push aborts.
            fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().forEach(row -> {
                // An acceptance order whose commodity list is empty passes, since anyMatch on an
                // empty stream is false.
                if( row.getAcceptOrderCommodityInfo().stream().anyMatch( bo -> ObjectUtil.isEmpty(bo.getPlanId()))){
                    throw new FscBusinessException("198888", "未对接报账系统");
                }
            });

            //验收单信息
            Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = fscUocInspectionDetailsListPageQueryRspBO.getRows()
                    .stream()
                    .collect(Collectors.groupingBy(detail -> detail.getAcceptOrderId()));

            //数量校验
            Map<Long, List<FscOrderItemPO>> fscOrderItemPOMapList = fscOrderItemPOList.stream()
                    .filter(bo -> bo.getNum().compareTo(BigDecimal.ZERO) > 0)
                    .collect(Collectors.groupingBy(FscOrderItemPO::getSkuId));

            // Requests the external inbound and return rows for the same positive-quantity
            // acceptance ids, starting at page 1.
            UocOrderExtInspItemPageQryExtReqBO uocOrderExtInspItemPageQryExtReqBO = new UocOrderExtInspItemPageQryExtReqBO();
            uocOrderExtInspItemPageQryExtReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
            uocOrderExtInspItemPageQryExtReqBO.setPageNo(1);
            // Only page 1 is read, inspPageSize rows long (200 by default). If there are more
            // rows, skus may look missing or short and fail the checks below.
            uocOrderExtInspItemPageQryExtReqBO.setPageSize(inspPageSize);
            log.info("获取验收单明细批次号入参:{}", JSON.toJSONString(uocOrderExtInspItemPageQryExtReqBO));
            UocOrderExtInspItemPageQryExtRspBO uocOrderExtInspItemPageQryExtRspBO = uocOrderExtInspItemPageQryExtService.qryListUocOrderExtInspItem(uocOrderExtInspItemPageQryExtReqBO);
            log.info("获取验收单明细批次号出参:{}", JSON.toJSONString(uocOrderExtInspItemPageQryExtRspBO));

            Map<String, List<UocOrderExtInspItemBO>> orderExtInspItemBOMapList = new HashMap<>();
            // 外部入库和外部退货维度
            orderExtInspItemBOMapList = uocOrderExtInspItemPageQryExtRspBO.getRows()
                    .stream()
                    .collect(Collectors.groupingBy(UocOrderExtInspItemBO::getSkuId));
            // 外部入库和外部退货维度
            Map<String, List<UocOrderExtInspItemBO>> orderExtInspItemBOMapListCopy = new HashMap<>();
            // A second grouping of the same external rows, keyed as saleOrderId-skuId, is read
            // only to pick lot numbers for statement lines.
            orderExtInspItemBOMapListCopy = uocOrderExtInspItemPageQryExtRspBO.getRows()
                    .stream()
                    .collect(Collectors.groupingBy(extItem -> extItem.getSaleOrderId() + "-" + extItem.getSkuId()));
            // The grouped map variable is assigned twice, so it is not effectively final; this
            // extra final reference lets the filter lambda below capture it.
            Map<String, List<UocOrderExtInspItemBO>> finalOrderExtInspItemBOMapList = orderExtInspItemBOMapList;
            // Finds sku ids of positive-quantity items that have no external inspection rows. The
            // Long key is turned into a String because the external rows are grouped by String
            // skuId.
            Set<Long> keyList = fscOrderItemPOMapList.keySet().stream().filter(key -> !finalOrderExtInspItemBOMapList.containsKey(key.toString())).collect(Collectors.toSet());
            // When any sku lacks external rows, a relation sync message goes out for every
            // acceptance id before the exception is thrown. The push is therefore not sent, and a
            // later attempt may succeed once the sync has finished.
            if (ObjectUtil.isEmpty(orderExtInspItemBOMapList) || keyList.size() > 0) {
                log.info("有" + keyList.size() + "个商品未关联业务单位同步验收数据");
                //发送同步数据
                FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
                // The payload carries the payment order id, tenant id and name, and sync fail type
                // 0 alongside the acceptance ids, serialized to JSON as the message body.
                fscPushOutOrderRelationAtomReqBO.setRelationIds(new ArrayList<>(acceptIds));
                fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscPushOutOrderRelationAtomReqBO.setSyncFailType(0);
                fscPushOutOrderRelationAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
                fscPushOutOrderRelationAtomReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
                fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC,
                        FSC_PUSH_OUT_RELATION_ORDER_TAG,
                        JSON.toJSONString(fscPushOutOrderRelationAtomReqBO)));
                throw new FscBusinessException("198888", "有" + keyList.size() + "个商品未关联业务单位同步验收数据");
            }

            // Keys are Long sku ids of positive-quantity items. Because the entry type is raw, the
            // value needs a cast, and the key is turned into a String to match the external
            // grouping.
            for (Map.Entry entry : fscOrderItemPOMapList.entrySet()) {
                List<FscOrderItemPO> itemTempList = (List<FscOrderItemPO>) entry.getValue();
                log.info("数据日志:{}", JSON.toJSONString(itemTempList));
                String skuKey = entry.getKey().toString();
                BigDecimal fscSkuNum = itemTempList.stream()
                        .map(FscOrderItemPO::getNum)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                log.info("结算单:{},skuId：{},数量：{}", orderPO.getFscOrderId(), skuKey, fscSkuNum);

                // Never null here: the check above already threw for any sku id whose string form
                // is missing from the external grouping.
                List<UocOrderExtInspItemBO> extTempList = orderExtInspItemBOMapList.get(skuKey);

                BigDecimal inExtNum = extTempList.stream()
                        .filter(extItem -> "1".equals(extItem.getAcceptType()))
                        .map(UocOrderExtInspItemBO::getAcceptNum)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                BigDecimal outExtNum = extTempList.stream()
                        .filter(extItem -> "0".equals(extItem.getAcceptType()))
                        .map(UocOrderExtInspItemBO::getAcceptNum)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                // Net external quantity is inbound rows (type "1") minus return rows (type "0").
                // Rows of any other type are ignored. The summed settlement quantity must match it
                // exactly, so 10 in, 2 out and 8 settled passes.
                BigDecimal finalExtNum = inExtNum.subtract(outExtNum);
                log.info("入库数量：{},最终数量:{},", inExtNum, finalExtNum);
                // compareTo ignores scale, so 8 and 8.000 count as equal. Any mismatch sends the
                // sync message and aborts the whole push.
                if (fscSkuNum.compareTo(finalExtNum) != 0) {
                    // Same message as for missing skus, built again here. A mismatch on the first
                    // sku checked ends the loop, so later skus are not compared.
                    FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
                    fscPushOutOrderRelationAtomReqBO.setRelationIds(new ArrayList<>(acceptIds));
                    fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscPushOutOrderRelationAtomReqBO.setSyncFailType(0);
                    fscPushOutOrderRelationAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
                    fscPushOutOrderRelationAtomReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
                    fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC,
                            FSC_PUSH_OUT_RELATION_ORDER_TAG,
                            JSON.toJSONString(fscPushOutOrderRelationAtomReqBO)));
                    throw new FscBusinessException("198888", "商品[" + skuKey + "]同步验收数量未完整");
                }
            }

            // One line per sku among positive-quantity items. Several items of the same sku, even
            // from different acceptance or sale orders, collapse into one line whose ids come from
            // its first item.
            JSONArray statementLineList = new JSONArray();
            for (List<FscOrderItemPO> orderItemPO : fscOrderItemPOMapList.values()) {
                JSONObject itemLine = new JSONObject();
                // Reads row 0 of the first acceptance order of this sku group. If that order id is
                // not in acceptListMap, this line throws NullPointerException.
                FscUocInspectionDetailsListBO acceptInfo = acceptListMap.get(orderItemPO.get(0).getAcceptOrderId()).get(0);
                // Flattens the commodity rows of every acceptance order in the response; the
                // result is the same for each sku group.
                List<FscUocAcceptOrderCommodityInfoExtBO> commodityInfoExtBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream()
                        .map(FscUocInspectionDetailsListBO::getAcceptOrderCommodityInfo)
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());

                // Grouping uses every commodity row from every acceptance order in the response,
                // so one sku that appears on several orders gets one combined group with summed
                // purchase and inspection counts.
                Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> acceptOrderCommodityInfoMapList = commodityInfoExtBOList.stream()
                        .collect(Collectors.groupingBy(FscUocAcceptOrderCommodityInfoExtBO::getSkuId));

                // If no commodity row carries this sku, this stays null and the counts stay zero.
                // The first field read from it below then throws a NullPointerException that fails
                // the push.
                FscUocAcceptOrderCommodityInfoExtBO acceptOrderCommodityInfo = null;
                BigDecimal purchaseCount = BigDecimal.ZERO;
                BigDecimal inspCount = BigDecimal.ZERO;
                // The item's Long sku id is matched as a string against the commodity rows' String
                // skuId.
                if (!ObjectUtil.isEmpty(acceptOrderCommodityInfoMapList.get(orderItemPO.get(0).getSkuId().toString()))) {
                    List<FscUocAcceptOrderCommodityInfoExtBO> tempList = acceptOrderCommodityInfoMapList.get(orderItemPO.get(0).getSkuId().toString());

                    // The first matching row supplies the line ids and the material code and name,
                    // while the counts are summed over all matching rows.
                    acceptOrderCommodityInfo = tempList.get(0);

                    for (FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO : tempList) {
                        purchaseCount = purchaseCount.add(fscUocAcceptOrderCommodityInfoExtBO.getPurchaseCount());
                        inspCount = inspCount.add(fscUocAcceptOrderCommodityInfoExtBO.getInspCount());
                    }
                }

                // 验收单id
                itemLine.put("inspHeaderId", acceptInfo.getAcceptOrderId());

                //批次号
                String extKey = orderItemPO.get(0).getOrderId() + "-" + orderItemPO.get(0).getSkuId().toString();
                // Lot number is looked up by sale order id plus sku, e.g. "1001-2002", and only
                // the first matching row's lot is used. When nothing matches it is sent as an
                // empty string.
                List<UocOrderExtInspItemBO> uocOrderExtInspItemBOList = orderExtInspItemBOMapListCopy.get(extKey);
                // A matching first row with a null lot number puts null rather than this empty
                // default.
                String lotNum = "";
                if (!ObjectUtil.isEmpty(uocOrderExtInspItemBOList)) {
                    lotNum = uocOrderExtInspItemBOList.get(0).getLotNum();
                }
                itemLine.put("inspNo", lotNum);
                // 单据行编号
                itemLine.put("inspLineId", acceptOrderCommodityInfo.getInspOrderItemId());
                // 合同头表id
                itemLine.put("poHeaderId", acceptInfo.getSaleOrderId());
                // 合同编号
                itemLine.put("poNum", acceptInfo.getSaleOrderNo());
                // 合同行表id
                itemLine.put("poLineId", acceptOrderCommodityInfo.getSaleOrderItemId());
                // 物料编码
                itemLine.put("itemCode", acceptOrderCommodityInfo.getEsbMaterialCode());
                // 物料名称
                itemLine.put("itemName", acceptOrderCommodityInfo.getEsbMaterialName());
                // 合同数量
                itemLine.put("poQuantity", purchaseCount);
                // 本次结算数量
                itemLine.put("quantity", inspCount.setScale(6, BigDecimal.ROUND_HALF_UP));
                // 单位
                itemLine.put("uom", orderItemPO.get(0).getUnit());
                // 协议编号
                itemLine.put("contractRelNO", acceptInfo.getEntAgreementCode());
                // 输入单价
                BigDecimal unitPriceStr = orderItemPO.get(0).getPrice()
                        .setScale(10, RoundingMode.HALF_UP)
                        .divide((tempTax > 1 ? fscOrderItemPOList.get(0).getTaxRate().movePointLeft(2) : fscOrderItemPOList.get(0).getTaxRate())
                                .add(new BigDecimal("1"))
                                .setScale(10, RoundingMode.HALF_UP), 10, BigDecimal.ROUND_HALF_UP);

                // The net unit price is the tax-inclusive price divided by one plus the first
                // item's rate, with a rate above 1 first moved two places left. Price 113 at rate
                // 13 gives 113 / 1.13 = 100, sent as the string "100.00". A stored rate of exactly
                // 1 divides by 2.
                itemLine.put("unitPrice", String.valueOf(unitPriceStr.setScale(2, RoundingMode.HALF_UP)));
                // 含税单价
                itemLine.put("enteredTaxIncludedPrice", String.valueOf(orderItemPO.get(0).getPrice()
                        .setScale(10, BigDecimal.ROUND_HALF_UP)));
                // 结算金额（不含税）
                BigDecimal orderUntaxAmt = orderItemPO.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // lineAmount and taxIncludedLineAmount sum the group's own untaxed and taxed
                // amounts, so they follow the settled items. quantity above is the summed
                // acceptance count of the sku across all returned acceptance orders, rounded half
                // up to 6 places, so 2.1234567 gives 2.123457.
                itemLine.put("lineAmount", String.valueOf(orderUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP)));
                // 结算金额（含税）
                BigDecimal orderAmt = orderItemPO.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                itemLine.put("taxIncludedLineAmount", String.valueOf(orderAmt.setScale(2, BigDecimal.ROUND_HALF_UP)));
                // Every line carries the statement's total charge, not an amount for that line.
                itemLine.put("finalAmount", orderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
                // Dates and agent fields come from the first row of the first item's acceptance
                // order, not from the sku group as a whole.
                itemLine.put("lastPayTime", DateUtils.dateToStr(acceptInfo.getLastPayTime(), "yyyy-MM-dd HH:mm:ss"));
                itemLine.put("agentCode", acceptInfo.getOrderCreateLoginName());
                itemLine.put("agentName", acceptInfo.getOrderCreateOperName());

                statementLineList.add(itemLine);
            }

            item.put("statementLineList", statementLineList);

            // ======================================= invoice body ===================================
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // Invoices are read per statement, not per payment order, and each one is sent with
            // its own attachment list.
            fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
            fscInvoicePO.setSysTenantId(orderPO.getSysTenantId());
            fscInvoicePO.setInvType(0);
            // Only type-0 invoices are sent, filtered by status 4 on the notRedInvoiceStatus
            // field.
            fscInvoicePO.setNotRedInvoiceStatus(4);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);

            // ======================================= invoice data ===================================
            JSONArray invoiceList = new JSONArray();
            // The counter is shared by all invoices of the statement, so generated names go on
            // numbering across invoices. Past 9 they read "…发票附件010".
            int invoiceSort = 1;
            // Each invoice repeats the supplier taxpayer ID looked up for the statement, while the
            // buyer's number comes from the invoice's own tax number.
            for (FscInvoicePO invoicePO : fscInvoicePOList) {
                JSONObject invoice = new JSONObject();

                // 采购方纳税人识别号
                invoice.put("companySalerCode", invoicePO.getTaxNo());
                // 供应商纳税人识别号
                invoice.put("supplierSalerCode", umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getCorporationCertificateCode());

                // 发票类型：00 转 01，其余转 02
                String invoiceTypeStr = "00".equals(invoicePO.getInvoiceType()) ? "01" : "02";
                // Any type other than exactly "00", including a null type, is sent as "02".
                invoice.put("invoiceType", invoiceTypeStr);

                invoice.put("invoiceNum", invoicePO.getInvoiceNo());
                invoice.put("invoiceCode", invoicePO.getInvoiceCode());
                invoice.put("invoiceUnTaxAmt", invoicePO.getUntaxAmt());
                invoice.put("invoiceTaxAmt", invoicePO.getTaxAmt());

                // ======================================= invoiceFileList body ===================================
                JSONArray invoiceFileList = new JSONArray();
                // Attachments are matched on statement id, invoice id and tenant and limited to
                // the six listed invoice, OFD and XML types, plain and BW. An invoice with none
                // sends an empty file list.
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(orderPO.getFscOrderId());
                fscAttachmentPO.setObjId(invoicePO.getInvoiceId());
                fscAttachmentPO.setSysTenantId(orderPO.getSysTenantId());
                fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.BW_INVOICE, FscConstants.AttachmentType.OFD,
                        FscConstants.AttachmentType.BW_OFD, FscConstants.AttachmentType.XML, FscConstants.AttachmentType.BW_XML));
                List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

                for (FscAttachmentPO attachmentPO : fscAttachmentPOList) {
                    JSONObject attachment = new JSONObject();

                    String fileName = "";
                    if (ObjectUtil.isEmpty(attachmentPO.getAttachmentName())) {
                        // For statement number S1 with the counter at 1 this gives "S1发票附件01". The
                        // counter moves only when a name is generated, so named attachments use up
                        // no numbers.
                        fileName = orderPO.getOrderNo() + "发票附件0" + invoiceSort;
                        invoiceSort++;
                    } else {
                        fileName = attachmentPO.getAttachmentName();
                    }
                    attachment.put("fileName", fileName);
                    // Any attachment whose address has no registered mapping makes the whole push
                    // fail.
                    String fileUrl = proxyInvoiceAddress(attachmentPO.getAttachmentUrl(), orderPO.getSupplierId(), orderPO.getSysTenantId());
                    attachment.put("fileUrl", fileUrl);

                    invoiceFileList.add(attachment);
                }

                invoice.put("invoiceFileList", invoiceFileList);
                invoiceList.add(invoice);
            }
            item.put("invoiceList", invoiceList);
            // The statement entry is added only after its lines and invoices are complete; a throw
            // anywhere above discards the whole request, not only this statement.
            statementList.add(item);
        }

        reqJson.put("statementList", statementList);
        log.info("推送出参:{}", reqJson);
        // Returned as JSON text, which sendPaymentRQOrder posts unchanged and also stores on the
        // log row.
        return reqJson.toString();
    }

    /**
     * Parses the response envelope, whose RESPONSE.RETURN_DATA is Base64 JSON carrying a status.
     * "S" marks the order as applying, anything else marks it failed. A failed status from the
     * body still returns success code 0000. Only a missing envelope returns 8888.
     */
    private FscSendPaymentRQOrderAtomRspBO resolveRsp(String returnString, FscSendPaymentRQOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Starts as success and is changed only by a parse failure or a missing envelope.
        FscSendPaymentRQOrderAtomRspBO rspBO = new FscSendPaymentRQOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSuccessMark(true);

        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // A parse failure writes a failed log row and returns 8888, but it does not update the
            // order's sync state or sync time.
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);

            rspBO.setRespCode("8888");
            rspBO.setRespDesc("转换系统响应报文出错：" + e.getMessage());
            rspBO.setSuccessMark(false);
            return rspBO;
        }

        // Update carrier for the order: id and tenant locate it, and syncTime is set now so every
        // update below also stamps the time of this reply.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());

        log.info("RESPONSE====" + "{}", rspJsonObject);

        // Each level is null-checked before use, so a reply that is valid JSON but lacks RESPONSE
        // or RETURN_DATA goes to the failure branch instead of throwing.
        if (null != rspJsonObject && null != rspJsonObject.getJSONObject("RESPONSE") &&
                null != rspJsonObject.getJSONObject("RESPONSE").get("RETURN_DATA")) {
            String returnData = rspJsonObject.getJSONObject("RESPONSE").get("RETURN_DATA").toString();
            // Newlines, carriage returns and spaces are removed so the Base64 decoder, which
            // rejects them, can read the payload. The bytes are decoded with the platform default
            // charset.
            returnData = returnData.replaceAll("\\n", "").replaceAll("\\r", "").replaceAll(" ", "");
            String dataStr = new String(Base64.getDecoder().decode(returnData));
            log.info("解密后的返回报文:{}", dataStr);

            // A decoded payload that is not JSON throws from this parse, and invalid Base64 throws
            // from the decode above. Neither is caught in this class, so such a reply leaves no
            // log row and no state change.
            FscSendPaymentRqReturnMsgBO fscSendPaymentRqReturnMsgBO = JSON.parseObject(dataStr, FscSendPaymentRqReturnMsgBO.class);
            // Throws NullPointerException when the decoded body has no status.
            if (fscSendPaymentRqReturnMsgBO.getStatus().equals("S")) {
                // Success clears any earlier fail reason with an empty string and marks the log
                // row with result "1".
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                // A status other than S stores the remote message both as the order's fail reason
                // and as the log row's failure reason; only the order's copy is shortened.
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setSyncFailReason(fscSendPaymentRqReturnMsgBO.getMessage());
                // The stored fail reason is cut to 1000 characters. A null message is kept as is.
                if (fscOrderPO.getSyncFailReason() != null && fscOrderPO.getSyncFailReason().length() > 1000)
                    fscOrderPO.setSyncFailReason(fscOrderPO.getSyncFailReason().substring(0, 1000));
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(fscSendPaymentRqReturnMsgBO.getMessage());
                writeLog(fscOrderMsgLogPO);
            }
        } else {
            // Also reached when the order was not posted at all, so a skipped push is recorded on
            // the order as FAIL with this fixed reason.
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("ECSB调用返回异常");
            rspBO.setSuccessMark(false);
            return rspBO;
        }

        return rspBO;
    }

    /**
     * pdf 转base64
     */
    private Map<String, String> getPdfBase64(Long fscOrderId, String isprofess, Long sysTenantId) {
        // Returns a map with pdfBase64, fileName and pdfUrl for the order's stored PDF attachment,
        // creating the PDF first when none is stored.
        log.info("pdf查询入参结算id:{}", fscOrderId);
        HashMap<String, String> pdfInfo = new HashMap<>(2);
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        // When no PDF attachment is stored, the order PDF is regenerated without the mark and the
        // first attachment returned is used.
        if (ObjectUtil.isEmpty(fscAttachmentPOS)) {
            log.info("结算单id:{}", fscOrderId);

            try {
                FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
                fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
                fscBillReCreateFscOrderPdfReqBO.setSysTenantId(sysTenantId);
                List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                // If regeneration returns no attachments, the attachment stays null. Reading its
                // URL below then throws a NullPointerException, which the IOException handler does
                // not catch.
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                    fscAttachmentPOS = fscAttachmentPOList.get(0);
                }
            } catch (Exception e) {
                // Any failure during regeneration is replaced by this fixed 8888 business
                // exception, and the cause is not kept.
                throw new FscBusinessException("8888", "结算pdf生成失败");
            }
        }
        log.info("结算pdf附件查询参数:{}", fscAttachmentPOS);
        String pdfBase64 = "";
        try {

            // Expects a storage URL that contains "group1". The first "/" after it becomes "," to
            // form the download path, so "…/group1/M00/a.pdf" gives "group1,M00/a.pdf".
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            String filePath = "group1" + pad[1].replaceFirst("/", ",");
            // Downloads through FileClient to a local file, which is then read whole into memory.
            File pdfFile = this.fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // One read() call fills the buffer. Files over 2 GB overflow the int cast, and a short
            // read leaves trailing zero bytes.
            byte[] buffer = new byte[(int) pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            // Encoded with the shaded commons-codec Base64 on the classpath rather than
            // java.util.Base64.
            pdfBase64 = com.aliyun.openservices.shade.org.apache.commons.codec.binary.Base64.encodeBase64String(buffer);
            pdfInfo.put("pdfBase64", pdfBase64);
            pdfInfo.put("fileName", fscAttachmentPOS.getAttachmentName());
            pdfInfo.put("pdfUrl", fscAttachmentPOS.getAttachmentUrl());
            return pdfInfo;
        } catch (IOException e) {
            log.info("结算单id:{}", fscOrderId);
            // IO failures are rethrown as an unchecked exception carrying the IO message.
            throw new RuntimeException("pdf转base64出错：" + e.getMessage());
        }

    }

    /**
     * Every log row gets a new sequence id, the finance-share message type and the payment order
     * object type, and then it is inserted.
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each call assigns a fresh id, so writing the same log object twice would insert two
        // rows. Each path in this class writes it at most once per push.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        // createTime is the write time, separate from the pushTime set just before the request was
        // sent.
        fscOrderMsgLogPO.setCreateTime(new Date());

        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * Mappings for this supplier and for supplier 0 are both tried. The first one whose order
     * address changes the URL wins. No mappings at all throws. If no mapping matches, the URL
     * comes back unchanged.
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        // Mappings are tried in the order the mapper returns them, with no preference for the
        // supplier's own entries over those stored under 0.
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            // Thrown as a ZTBusinessException, which sendPaymentRQOrder catches with the other
            // body-building errors and reports as 8888 with this message.
            throw new ZTBusinessException("存在非备案地址");
        }

        String invoiceProxyAddress = "";
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            // 用部分替换
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }

        // With no matching mapping, this holds the last replace result, which equals the input
        // URL.
        return invoiceProxyAddress;
    }
}
