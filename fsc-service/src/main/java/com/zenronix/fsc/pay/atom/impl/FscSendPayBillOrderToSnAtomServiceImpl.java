/*
 * Builds an XML payment document for one payment order, sends it as Base64 inside a JSON body to
 * the configured SN endpoint, and records the outcome. sendPayBillOrderToSn loads the order and
 * has initPostStr assemble the XML from settlement orders, invoices, settlement lines, acceptance
 * rows, account data and attachments. It then posts the XML and hands the reply to resolveRsp. The
 * order's sync state is set to FAIL when building fails or the reply is a rejection, and to
 * APPLYING when the reply is accepted. Missing acceptance data or an unmapped attachment host also
 * publishes a relation message before the build is aborted.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.EscapeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.oc.service.domainservice.UocOrderExtInspItemPageQryExtService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderExtInspItemPageQryExtRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToSnAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPushOutOrderRelationAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSnSyncResultBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds only injected collaborators and configuration values. Every call builds its own buffer,
 * request objects, date formatter and log row, so nothing carries over between calls.
 */
@Service
public class FscSendPayBillOrderToSnAtomServiceImpl implements FscSendPayBillOrderToSnAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPayBillOrderToSnAtomServiceImpl.class);

    /**
     * Used to load the payment order and its settlement orders, and to write the sync state, sync
     * time and failure reason back by order id and tenant.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Resolves an org id to codes. The payer's account code feeds OU_CODE, and the payee's
     * corporation code feeds VENDOR_NUMBER in the non-operation branch.
     */
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    /**
     * Supplies the settlement lines of all settlement orders of the payment. Their amounts,
     * quantities, SKUs and acceptance ids drive the totals, the PLAN check and the settlement
     * list.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Loads every invoice of the settlement orders. The same list feeds the amount totals, the tax
     * and no-tax lists, and the invoice ids used in the attachment lookup.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Maps the swap user, or else the order creator, to a main account whose registration account
     * becomes PURCHASER_ACCOUNT.
     */
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    /**
     * Used as the supplier id for the payee account lookup in the operation branch, in place of
     * the settlement order's own supplier.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    /**
     * Queried in the operation branch with the SALE_ORDER_FEE id. Its rows are written to the log.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    /**
     * Returns acceptance detail rows by acceptance order id, in pages. Each row carries the
     * acceptance number, line number, accepted quantity, plan price and material code used in the
     * settlement nodes.
     */
    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;
    /**
     * Finds attachments for each settlement order, filtered by invoice ids and attachment types.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Holds host mappings per supplier, plus rows for supplier id 0. These are used to rewrite
     * attachment URLs that do not contain fileUrlPrefix.
     */
    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;
    /**
     * Target of the POST. It is also stored in the log row as the send URL.
     */
    @Value("${SN_SEND_PAYMENT_ORDER_URL}")
    private String SN_SEND_PAYMENT_ORDER_URL;
    /**
     * Receives the push log row once the reply, or its absence, is known.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    /**
     * Page size for the per-line acceptance query in the settlement loop, defaulting to 200. Only
     * page 1 is read there, so at most this many rows per acceptance order reach the XML.
     */
    @Value("${inspPageSize:200}")
    private Integer inspPageSize;
    /**
     * Publishes relation messages before a build is aborted. Sync fail type 0 carries acceptance
     * order ids, and type 1 carries a single invoice id.
     */
    @Resource(name = "fscPushOutOrderRelationProducer")
    private ProxyMessageProducer fscPushOutOrderRelationProducer;
    /**
     * When not configured, topic and tag each default to their own property name as a literal.
     */
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TOPIC:FSC_PUSH_OUT_RELATION_ORDER_TOPIC}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TOPIC;
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TAG:FSC_PUSH_OUT_RELATION_ORDER_TAG}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TAG;

    /**
     * Attachment URLs that contain this string are sent as stored. All others go through
     * proxyInvoiceAddress.
     */
    @Value("${xh.fileUrlPrefix:https://shop.example}")
    private String fileUrlPrefix;

    @Value("${enabled.pingAn.account}")
    private Boolean switchPingAnAccount;

    /**
     * Source of the payee bank accounts read by getSupplierAccountInfo.
     */
    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;
    /**
     * Consulted only to decide the PLAN flag, using the first returned row's first commodity.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;


    /**
     * The order of steps matters: load the order, adopt its tenant, build the XML, encode it, post
     * it, then classify the reply. Building fails with the order marked FAIL. A reply that is
     * empty or not JSON writes a failed log row and throws without touching the order. Every other
     * reply updates the order through resolveRsp.
     */
    @Override
    public FscSendPayBillOrderToSnAtomRspBO sendPayBillOrderToSn(FscSendPayBillOrderToSnAtomReqBO reqBO) {
        FscSendPayBillOrderToSnAtomRspBO rspBO = new FscSendPayBillOrderToSnAtomRspBO();
        // The returned response reports success whenever the method returns; every failure reaches
        // the caller as an exception instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscOrderPO fscPayOrderInfo = new FscOrderPO();
        fscPayOrderInfo.setFscOrderId(reqBO.getFscOrderId());
        fscPayOrderInfo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses both order id and tenant, so an order belonging to another tenant counts
        // as missing and raises 198888.
        fscPayOrderInfo = fscOrderMapper.getModelBy(fscPayOrderInfo);
        if (ObjectUtil.isEmpty(fscPayOrderInfo)) {
            throw new FscBusinessException("198888", "付款单同步水泥财务共享-付款单不存在");
        }
        // The tenant id and name from the stored order overwrite whatever the caller sent. Every
        // later query, update and log row therefore uses the stored tenant.
        Long sysTenantId = fscPayOrderInfo.getSysTenantId();
        String sysTenantName = fscPayOrderInfo.getSysTenantName();
        reqBO.setSysTenantId(sysTenantId);
        reqBO.setSysTenantName(sysTenantName);

        String sendParams = null;
        try {
            // Any exception from building the XML lands in the catch below. This includes the
            // FscBusinessException for missing acceptance data and the BaseBusinessException for
            // an unmapped host. Those cases therefore also mark the order FAIL before being
            // rethrown as ZTBusinessException with the same message.
            sendParams = initPostStr(fscPayOrderInfo, reqBO);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("付款单推送水泥财务系统失败:{}", e.getMessage());
            // 付款单同步水泥财务共享失败更新状态为同步失败
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            // A null or empty exception message is replaced by the fallback word, so the stored
            // reason never ends in the text null.
            fscOrderPO.setSyncFailReason("付款单推送水泥财务系统失败-参数获取错误:" + (ObjectUtil.isEmpty(e.getMessage()) ? "失败" : e.getMessage()));
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The state update runs before the rethrow, so the order records the failure even
            // though the caller receives an exception.
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            throw new ZTBusinessException(e.getMessage());
        }

        String sendUrl = SN_SEND_PAYMENT_ORDER_URL;
        log.info("付款单推送水泥财务系统请求地址:{}", sendUrl);
        log.info("base64加密前-付款单推送水泥财务系统请求参数:{}", sendParams);
        // The XML is encoded as UTF-8 bytes before Base64, so Chinese text is kept intact. For
        // example, a 300-byte XML becomes a 400-character string.
        String encodedString = Base64.getEncoder().encodeToString(sendParams.getBytes(StandardCharsets.UTF_8));
        log.info("base64加密后-付款单推送水泥财务系统请求参数:{}", encodedString);
        //请求参数转json
        JSONObject jsonObject = new JSONObject();
        // The endpoint receives one field, REQUEST_DATA, holding the whole encoded document.
        jsonObject.put("REQUEST_DATA", encodedString);
        log.info("付款单推送水泥财务系统请求参数:{}", jsonObject.toJSONString());
        // The returned string is the only input to the reply handling below. It is also logged in
        // full.
        String returnString = SSLClient.doPost(sendUrl, jsonObject.toJSONString());
        log.info("付款单推送水泥财务系统请求响应:{}", returnString);
        //记录日志处理
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(sendUrl);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent("成功");
        fscOrderMsgLogPO.setObjId(reqBO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());

        // An empty reply writes a failed log row and throws. It leaves the order's sync state as
        // it was before the call.
        if (ObjectUtil.isEmpty(returnString)) {
            // 记录日志处理
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口水泥付款单推送响应报文为空");
            writeLog(fscOrderMsgLogPO);
            throw new BaseBusinessException("8888", "调用ESB接口水泥付款单推送响应报文为空");
        }

        // resolveRsp updates the order and writes the log row for every JSON reply. A reply that
        // is not JSON writes a failed log row and throws.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);

        return rspBO;
    }

    /**
     * Assembles the WSINTERFACE document by string concatenation in a fixed element order: header
     * and amounts, vendor and account, DATA_TYPE, PLAN, purchaser, settlement list, tax and no-tax
     * lists, payment node, attachments. Only supplier and material names are XML-escaped; other
     * values are appended as returned. It throws instead of returning partial output when
     * acceptance data or a host mapping is missing, or when the member lookup fails.
     */
    private String initPostStr(FscOrderPO fscPayOrderInfo, FscSendPayBillOrderToSnAtomReqBO reqBO) {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        stringBuilder.append("<WSINTERFACE>");
        // 根据付款单数据获取结算单数据
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscPayOrderInfo.getFscOrderId(), reqBO.getSysTenantId());
        List<Long> fscOrderIds = jsdList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIds);
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        // 付款单编号
        stringBuilder.append("<INVOICE_NUM>");
        stringBuilder.append(fscPayOrderInfo.getOrderNo());
        stringBuilder.append("</INVOICE_NUM>");
        //调用会员接口查询【会员付款单位编码】
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        // The payer org of the payment order determines OU_CODE.
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscPayOrderInfo.getPayerId());
        log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // 操作单位
        stringBuilder.append("<OU_CODE>");
        // An empty or null account code is sent as 0 rather than as an empty element.
        stringBuilder.append(ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());
        stringBuilder.append("</OU_CODE>");
        // 币种
        stringBuilder.append("<CURRENCY_CODE>");
        stringBuilder.append("人民币");
        stringBuilder.append("</CURRENCY_CODE>");
        //查询结算单明细

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderIdList(fscOrderIds);
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        //获取发票金额信息
        BigDecimal ordAmount = fscInvoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal taxAmount = fscInvoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // REIMBURSE_AMOUNT sums amt over every settlement line. This includes lines with zero or
        // negative quantity, which the acceptance checks below leave out.
        BigDecimal reimburseAmount = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 发票不含税金额合计
        stringBuilder.append("<ORD_AMOUNT>");
        stringBuilder.append(ordAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
        stringBuilder.append("</ORD_AMOUNT>");
        // 发票税额合计
        stringBuilder.append("<TAX_AMOUNT>");
        stringBuilder.append(taxAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
        stringBuilder.append("</TAX_AMOUNT>");
        // 结算明细金额合计
        stringBuilder.append("<REIMBURSE_AMOUNT>");
        stringBuilder.append(reimburseAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
        stringBuilder.append("</REIMBURSE_AMOUNT>");

        // 查询供应商编码
        if (("2".equals(jsdList.get(0).getOrderSource().toString()) || "3".equals(jsdList.get(0).getOrderSource().toString()))
                && jsdList.get(0).getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) &&
                jsdList.get(0).getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            //运营付款单情况
            // 供应商编码
            stringBuilder.append("<VENDOR_NUMBER>");
            // This branch is taken when the first settlement order's source is 2 or 3, its make
            // type is OPERTION and its receive type is PURCHASE. Vendor number and name are then
            // fixed literals instead of looked-up values.
            stringBuilder.append("S00043612");
            stringBuilder.append("</VENDOR_NUMBER>");
            // 供应商名称
            stringBuilder.append("<VENDOR_NAME>");
            stringBuilder.append("示例供应单位");
            stringBuilder.append("</VENDOR_NAME>");

            //查询运营提现帐号
            CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO1 = new CfcUniteParamQryListPageAbilityReqBO();
            // The parameter lookup result only reaches the log line below. The account data comes
            // from getSupplierAccountInfo with opertionWithdrawalOrgId.
            cfcUniteParamQryListPageAbilityReqBO1.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
            CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO1 = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO1);
            log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO1.getRows()));
            List<UmcSupplierPayeeAccountBO> supplierAccountInfo = getSupplierAccountInfo(jsdList.get(0).getSysTenantId(), opertionWithdrawalOrgId);
            // Accounts and bank names are de-duplicated in order and comma-joined. For example,
            // accounts 111, 222, 111 give 111,222. An empty account list yields empty strings.
            String payAccountStr = supplierAccountInfo.stream().map(r -> r.getPayAccount()).distinct().collect(Collectors.joining(","));
            String payAccountBankNameStr = supplierAccountInfo.stream().map(r -> r.getAccountBankName()).distinct().collect(Collectors.joining(","));
            // 付款账户名称
            stringBuilder.append("<ACCOUNT_NAME>");
            // Only the first account's name is sent. The empty check avoids calling get(0) on an
            // empty list.
            stringBuilder.append(ObjectUtil.isEmpty(supplierAccountInfo) ? "" : supplierAccountInfo.get(0).getAccountName());
            stringBuilder.append("</ACCOUNT_NAME>");
            // 付款账户帐号
            stringBuilder.append("<ACCOUNT_NUM>");
            stringBuilder.append(ObjectUtil.isEmpty(payAccountStr) ? "" : payAccountStr);
            stringBuilder.append("</ACCOUNT_NUM>");
            // 银行信息
            stringBuilder.append("<BANK_NAME>");
            stringBuilder.append(ObjectUtil.isEmpty(payAccountBankNameStr) ? "" : payAccountBankNameStr);
            stringBuilder.append("</BANK_NAME>");

        } else {
            // 供应商编码
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO supplierReq = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // Outside the operation case, the vendor is identified by the payee org's corporation
            // code rather than its account code.
            supplierReq.setOrgId(fscPayOrderInfo.getPayeeId());
            log.info("查询会员供应商编码入参：" + JSON.toJSONString(supplierReq));
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO supplierRsp = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(supplierReq);
            log.info("查询会员供应商编码出参：" + JSON.toJSONString(supplierRsp));
            String orgAccountCode = supplierRsp.getCorporationCode();
            stringBuilder.append("<VENDOR_NUMBER>");
            stringBuilder.append(orgAccountCode);
            stringBuilder.append("</VENDOR_NUMBER>");
            // 供应商名称
            stringBuilder.append("<VENDOR_NAME>");
            // An empty name is appended as it is. A non-empty name is XML-escaped, so characters
            // such as & or < do not break the document.
            stringBuilder.append(ObjectUtil.isEmpty(jsdList.get(0).getSupplierName()) ? jsdList.get(0).getSupplierName() : EscapeUtil.escapeXml(jsdList.get(0).getSupplierName()));
            stringBuilder.append("</VENDOR_NAME>");
            //查询供应商帐号
            List<UmcSupplierPayeeAccountBO> supplierAccountInfo = getSupplierAccountInfo(jsdList.get(0).getSysTenantId(),jsdList.get(0).getSupplierId());
            String payAccountNameStr = supplierAccountInfo.get(0).getAccountName();
            String payAccountStr = supplierAccountInfo.stream().map(r -> r.getPayAccount()).distinct().collect(Collectors.joining(","));
            String payAccountBankNameStr = supplierAccountInfo.stream().map(r -> r.getAccountBankName()).distinct().collect(Collectors.joining(","));
            // 付款账户名称
            stringBuilder.append("<ACCOUNT_NAME>");
            stringBuilder.append(payAccountNameStr);
            stringBuilder.append("</ACCOUNT_NAME>");
            // 付款账户帐号
            stringBuilder.append("<ACCOUNT_NUM>");
            stringBuilder.append(payAccountStr);
            stringBuilder.append("</ACCOUNT_NUM>");
            // 银行信息
            stringBuilder.append("<BANK_NAME>");
            stringBuilder.append(payAccountBankNameStr);
            stringBuilder.append("</BANK_NAME>");
        }
        // 数据类型
        stringBuilder.append("<DATA_TYPE>");
        stringBuilder.append("DS");
        stringBuilder.append("</DATA_TYPE>");
        //是否存在对应验收批次号信息
        Set<Long> ids = fscOrderItemPOList.stream().filter(bo -> bo.getNum().compareTo(BigDecimal.ZERO) > 0).map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toSet());

        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(ids));
        fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        Boolean isPlan = false;
        // PLAN is decided from one sample. It is true only when the inspection query returns rows
        // and the first row's first commodity carries a plan id; the other rows are not checked.
        if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows()) || ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getAcceptOrderCommodityInfo().get(0).getPlanId())) {
            isPlan = false;
        } else {
            isPlan = true;
        }

        // In plan mode, every positive-quantity SKU must have at least one acceptance row before
        // any settlement node is built.
        if (isPlan) {
            // 根据验收单id集合获取验收明细
            UocOrderExtInspItemPageQryExtReqBO extReqBO = new UocOrderExtInspItemPageQryExtReqBO();
            extReqBO.setInspOrderIdList(new ArrayList<>(ids));
            extReqBO.setInspFlag(1);
            extReqBO.setPageNo(1);
            // This completeness check reads the acceptance lines page by page, 50 at a time,
            // until a page comes back short.
            extReqBO.setPageSize(50);
            log.info("获取验收单明细批次号入参:{}", JSON.toJSONString(extReqBO));
            UocOrderExtInspItemPageQryExtRspBO extRspBO = uocOrderExtInspItemPageQryExtService.qryListUocOrderExtInspItem(extReqBO);
            log.info("获取验收单明细批次号出参:{}", JSON.toJSONString(extRspBO));
            // Rows from every page are collected here. A null response or null rows on a later
            // page ends the loop with what has been gathered so far.
            List<UocOrderExtInspItemBO> allInspRows = new ArrayList<>(extRspBO.getRows());
            int inspPageNo = 1;
            // A full page of exactly 50 triggers one more request, which returns a short or empty
            // page and ends the loop.
            while (extRspBO.getRows() != null && extRspBO.getRows().size() >= 50) {
                extReqBO.setPageNo(++inspPageNo);
                extRspBO = uocOrderExtInspItemPageQryExtService.qryListUocOrderExtInspItem(extReqBO);
                if (extRspBO == null || extRspBO.getRows() == null) {
                    break;
                }
                allInspRows.addAll(extRspBO.getRows());
            }
            // 按skuId分组
            Map<String, List<UocOrderExtInspItemBO>> orderExtInspItemBOMapStatisticList = allInspRows.stream().collect(Collectors.groupingBy(UocOrderExtInspItemBO::getSkuId));
            // Inspection rows are keyed by SKU id as a String, so the Long SKU ids of the lines
            // are compared through toString below.
            Map<String, List<UocOrderExtInspItemBO>> finalOrderExtInspItemBOMapList = ObjectUtil.isEmpty(orderExtInspItemBOMapStatisticList) ? new HashMap<>() : orderExtInspItemBOMapStatisticList;

            Map<Long, List<FscOrderItemPO>> fscOrderItemPOMapList = fscOrderItemPOList.stream().filter(bo -> bo.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.groupingBy(FscOrderItemPO::getSkuId));
            // Finds SKUs of positive lines that have no acceptance row. For example, lines for
            // SKUs 11 and 12 with rows only for "11" yield {12}.
            Set<Long> keyList = fscOrderItemPOMapList.keySet().stream().filter(key -> !finalOrderExtInspItemBOMapList.containsKey(key.toString())).collect(Collectors.toSet());
            // On any gap, all acceptance ids are published with sync fail type 0 and the build
            // aborts with the count in the message. The caller then marks the order FAIL with that
            // message.
            if (ObjectUtil.isEmpty(extRspBO) || keyList.size() > 0) {
                log.info("有" + keyList.size() + "个商品未关联业务单位同步验收数据");
                // 推送验收单号到中台
                FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
                fscPushOutOrderRelationAtomReqBO.setRelationIds(new ArrayList<>(ids));
                fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscPayOrderInfo.getFscOrderId());
                fscPushOutOrderRelationAtomReqBO.setSyncFailType(0);
                fscPushOutOrderRelationAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscPushOutOrderRelationAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC, FSC_PUSH_OUT_RELATION_ORDER_TAG, JSON.toJSONString(fscPushOutOrderRelationAtomReqBO)));

                throw new FscBusinessException("198888", "有" + keyList.size() + "个商品未关联业务单位同步验收数据");
            }
        }
        // 是否有配货
        stringBuilder.append("<PLAN>");
        // Reflects the sample check above and does not depend on whether every line had acceptance
        // rows.
        stringBuilder.append(isPlan.booleanValue() ? "1" : "0");
        stringBuilder.append("</PLAN>");
        // 采购员
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // The swap user takes precedence over the order creator when present.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(null != fscPayOrderInfo.getSwapUserId() ? fscPayOrderInfo.getSwapUserId() : fscPayOrderInfo.getCreateOperId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // Any response code other than 0000 aborts the build, with the member service's
        // description in the message.
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        stringBuilder.append("<PURCHASER_ACCOUNT>");
        // The registration account is upper-cased. For example, buyer01 becomes BUYER01.
        stringBuilder.append(creatorLdap.toUpperCase());
        stringBuilder.append("</PURCHASER_ACCOUNT>");
        stringBuilder.append("<SETTLEMENT_LIST>");
        // 结算清单集合循环
        for (FscOrderItemPO orderItemPO : fscOrderItemPOList) {
            if (isPlan && orderItemPO.getNum().compareTo(BigDecimal.ZERO) > 0) {
                UocOrderExtInspItemPageQryExtReqBO uocOrderExtInspItemPageQryExtReqBO = new UocOrderExtInspItemPageQryExtReqBO();
                // Each line queries its own acceptance order again and reads only page 1 of
                // inspPageSize rows, unlike the full paging in the completeness check above.
                uocOrderExtInspItemPageQryExtReqBO.setInspOrderIdList(Arrays.asList(orderItemPO.getAcceptOrderId()));
                uocOrderExtInspItemPageQryExtReqBO.setInspFlag(1);
                uocOrderExtInspItemPageQryExtReqBO.setPageNo(1);
                uocOrderExtInspItemPageQryExtReqBO.setPageSize(inspPageSize);
                log.info("获取验收单明细批次号入参:{}", JSON.toJSONString(uocOrderExtInspItemPageQryExtReqBO));
                UocOrderExtInspItemPageQryExtRspBO uocOrderExtInspItemPageQryExtRspBO = uocOrderExtInspItemPageQryExtService.qryListUocOrderExtInspItem(uocOrderExtInspItemPageQryExtReqBO);
                log.info("获取验收单明细批次号出参:{}", JSON.toJSONString(uocOrderExtInspItemPageQryExtRspBO));
                // 按skuId分组
                Map<String, List<UocOrderExtInspItemBO>> orderExtInspItemBOMapList = uocOrderExtInspItemPageQryExtRspBO.getRows().stream().collect(Collectors.groupingBy(UocOrderExtInspItemBO::getSkuId));
                // A line whose SKU has no row in its acceptance order emits no node at all.
                if (!ObjectUtil.isEmpty(orderExtInspItemBOMapList.get(orderItemPO.getSkuId().toString()))) {
                    int orderNum = 1;
                    for (UocOrderExtInspItemBO row : orderExtInspItemBOMapList.get(orderItemPO.getSkuId().toString())) {
                        stringBuilder.append("<SETTLEMENT_NODE>");
                        stringBuilder.append("<ORD_NUM>");
                        stringBuilder.append(fscPayOrderInfo.getOrderNo());
                        stringBuilder.append("</ORD_NUM>");
                        // 验收单号，有关联生产计划就是对应验收单号，没有则为空
                        stringBuilder.append("<RECEIVE_NUM>");
                        stringBuilder.append(row.getAcceptNo());
                        stringBuilder.append("</RECEIVE_NUM>");
                        // 验收单行号
                        stringBuilder.append("<RECEIVE_LINE_NUM>");
                        stringBuilder.append(row.getAcceptItemNo());
                        orderNum++;
                        stringBuilder.append("</RECEIVE_LINE_NUM>");
                        // 结算单类型
                        stringBuilder.append("<ORD_TYPE>");
                        stringBuilder.append("验收入库单");
                        stringBuilder.append("</ORD_TYPE>");
                        //取商品验收数量*配货时的结算单明细价格取值
                        BigDecimal receiveAmount = row.getAcceptNum().multiply(row.getPlanPrice()).setScale(4, BigDecimal.ROUND_HALF_UP);
                        // 结算单金额
                        stringBuilder.append("<RECEIVE_AMOUNT>");
                        // Amounts come from accepted quantity times plan price, not from the
                        // line's own price, at 4 places half-up. For example, 3 × 12.34567 =
                        // 37.03701 becomes 37.0370, and the same value fills AMOUNT and
                        // MATERIEL_AMOUNT.
                        stringBuilder.append(receiveAmount);
                        stringBuilder.append("</RECEIVE_AMOUNT>");
                        // 含税金额
                        stringBuilder.append("<AMOUNT>");
                        stringBuilder.append(receiveAmount);
                        stringBuilder.append("</AMOUNT>");
                        // 商品验收数量
                        stringBuilder.append("<MATERIEL_NUM>");
                        stringBuilder.append(row.getAcceptNum());
                        stringBuilder.append("</MATERIEL_NUM>");
                        // 物料含税单价
                        BigDecimal planPrice = row.getPlanPrice().setScale(4, BigDecimal.ROUND_HALF_UP);
                        stringBuilder.append("<MATERIEL_PRICE>");
                        stringBuilder.append(planPrice);
                        stringBuilder.append("</MATERIEL_PRICE>");
                        // 结算单单位
                        stringBuilder.append("<MATERIEL_UNIT>");
                        // Unit and name come from the settlement line, while the item number comes
                        // from the acceptance row.
                        stringBuilder.append(ObjectUtil.isEmpty(orderItemPO.getUnit()) ? "" : orderItemPO.getUnit());
                        stringBuilder.append("</MATERIEL_UNIT>");
                        // 物料名称
                        stringBuilder.append("<MATERIEL_NAME>");
                        stringBuilder.append(ObjectUtil.isEmpty(orderItemPO.getSkuName()) ? "" : EscapeUtil.escapeXml(orderItemPO.getSkuName()));
                        stringBuilder.append("</MATERIEL_NAME>");
                        // 物料编码，取验收明细返回的物料编码
                        stringBuilder.append("<ITEM_NUMBER>");
                        stringBuilder.append(ObjectUtil.isEmpty(row.getEsbMaterialCode()) ? "" : row.getEsbMaterialCode());
                        stringBuilder.append("</ITEM_NUMBER>");
                        // 物料金额
                        BigDecimal materielAmount = row.getPlanPrice().multiply(row.getAcceptNum()).setScale(4, BigDecimal.ROUND_HALF_UP);
                        stringBuilder.append("<MATERIEL_AMOUNT>");
                        stringBuilder.append(materielAmount);
                        stringBuilder.append("</MATERIEL_AMOUNT>");
                        // 是否全部开票
                        stringBuilder.append("<ALL_BILLED>");
                        // Every acceptance node is marked as fully billed.
                        stringBuilder.append("Y");
                        stringBuilder.append("</ALL_BILLED>");

                        stringBuilder.append("</SETTLEMENT_NODE>");
                    }
                }

            } else {
                // 结算清单节点
                stringBuilder.append("<SETTLEMENT_NODE>");
                // 结算清单编号
                stringBuilder.append("<ORD_NUM>");
                stringBuilder.append(fscPayOrderInfo.getOrderNo());
                stringBuilder.append("</ORD_NUM>");
                // 结算单类型
                stringBuilder.append("<ORD_TYPE>");
                stringBuilder.append("结算单");
                stringBuilder.append("</ORD_TYPE>");
                // Plain nodes use price × quantity at 2 places half-up; for example, 2.5 × 3 =
                // 7.50. This one value fills RECEIVE_AMOUNT, AMOUNT, MATERIEL_AMOUNT and
                // DISPATCH_FEE.
                BigDecimal materielAmount = orderItemPO.getPrice().multiply(orderItemPO.getNum()).setScale(2, BigDecimal.ROUND_HALF_UP);
                // 结算单金额
                stringBuilder.append("<RECEIVE_AMOUNT>");
                stringBuilder.append(materielAmount);
                stringBuilder.append("</RECEIVE_AMOUNT>");
                // 含税金额
                stringBuilder.append("<AMOUNT>");
                stringBuilder.append(materielAmount);
                stringBuilder.append("</AMOUNT>");
                // 结算单商品数量
                stringBuilder.append("<MATERIEL_NUM>");
                // Quantity and price are appended unscaled, as stored on the line.
                stringBuilder.append(orderItemPO.getNum());
                stringBuilder.append("</MATERIEL_NUM>");
                // 物料含税单价
                stringBuilder.append("<MATERIEL_PRICE>");
                stringBuilder.append(orderItemPO.getPrice());
                stringBuilder.append("</MATERIEL_PRICE>");
                // 结算单单位
                stringBuilder.append("<MATERIEL_UNIT>");
                stringBuilder.append(ObjectUtil.isEmpty(orderItemPO.getUnit()) ? "" : orderItemPO.getUnit());
                stringBuilder.append("</MATERIEL_UNIT>");
                // 物料名称
                stringBuilder.append("<MATERIEL_NAME>");
                stringBuilder.append(ObjectUtil.isEmpty(orderItemPO.getSkuName()) ? "" : EscapeUtil.escapeXml(orderItemPO.getSkuName()));
                stringBuilder.append("</MATERIEL_NAME>");
                // 物料金额
                stringBuilder.append("<MATERIEL_AMOUNT>");
                stringBuilder.append(materielAmount);
                stringBuilder.append("</MATERIEL_AMOUNT>");
                // 配送费
                stringBuilder.append("<DISPATCH_FEE>");
                stringBuilder.append(materielAmount);
                stringBuilder.append("</DISPATCH_FEE>");

                stringBuilder.append("</SETTLEMENT_NODE>");
            }
        }
        stringBuilder.append("</SETTLEMENT_LIST>");
        stringBuilder.append("<TAX_LIST>");
        // 无税金额处理
        StringBuilder noTaxListBuilder = new StringBuilder();
        noTaxListBuilder.append("<NO_TAX_LIST>");
        // 税码集合
        for (FscInvoicePO invoicePO : fscInvoicePOList) {
            stringBuilder.append("<TAX_NODE>");
            noTaxListBuilder.append("<NO_TAX_NODE>");
            //税码--发票下的某个税码
            stringBuilder.append("<RATE>");

            //判断税码格式是否正确
            Double tempTax = ObjectUtil.isEmpty(invoicePO.getTax()) ? 0 : Double.valueOf(invoicePO.getTax());
            // Tax may be stored as a percentage or as a fraction. Values above 1 are truncated to
            // an int, so 13 gives 13 and 6.5 gives 6. Values at or below 1 are first scaled by
            // 100, so 0.13 gives 13.00 and then 13.
            if (tempTax > 1) {
                int tax = (int) Double.valueOf(invoicePO.getTax()).doubleValue();
                stringBuilder.append(tax);
            } else {
                String taxStr = new BigDecimal(invoicePO.getTax()).multiply(new BigDecimal("100")).setScale(2).toString();
                int tax = (int) Double.valueOf(taxStr).doubleValue();
                stringBuilder.append(tax);
            }
            stringBuilder.append("</RATE>");
            // 每条税码对应的税额
            stringBuilder.append("<TAX_AMOUNT>");
            // Per-invoice tax, rounded to 2 places half-up like the TAX_AMOUNT total.
            stringBuilder.append(invoicePO.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            stringBuilder.append("</TAX_AMOUNT>");
            String noStr = "";
            // The invoice number is used if it has 20 or more characters. Otherwise the invoice
            // code is used if it has 20 or more characters. Otherwise number and code are joined
            // by a dash: A1 and B2 give A1-B2, and an empty code gives just A1.
            if (ObjectUtil.isNotEmpty(invoicePO.getInvoiceNo()) && invoicePO.getInvoiceNo().length() >= 20) {
                noStr = invoicePO.getInvoiceNo();
            } else if (ObjectUtil.isNotEmpty(invoicePO.getInvoiceCode()) && invoicePO.getInvoiceCode().length() >= 20) {
                noStr = invoicePO.getInvoiceCode();
            } else {
                noStr = (ObjectUtil.isEmpty(invoicePO.getInvoiceNo()) ? "" : invoicePO.getInvoiceNo()) + (ObjectUtil.isEmpty(invoicePO.getInvoiceCode()) ? "" : "-" + invoicePO.getInvoiceCode());
            }
            // 发票编号
            stringBuilder.append("<INVOICE_NUM>");
            stringBuilder.append(noStr);
            stringBuilder.append("</INVOICE_NUM>");
            // 发票类型：增值税专用为01，增值税普通发票为02
            stringBuilder.append("<INVOICE_TYPE>");
            // Only type 00 maps to 01. Any other value, null included, is sent as 02.
            if ("00".equals(invoicePO.getInvoiceType())) {
                stringBuilder.append("01");
            } else {
                stringBuilder.append("02");
            }

            stringBuilder.append("</INVOICE_TYPE>");

            // 无税金额
            noTaxListBuilder.append("<NO_TAX_AMOUNT>");
            // Untaxed amount per invoice, rounded to 2 places half-up, matching the rounding of
            // ORD_AMOUNT.
            noTaxListBuilder.append(invoicePO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            noTaxListBuilder.append("</NO_TAX_AMOUNT>");
            noTaxListBuilder.append("</NO_TAX_NODE>");
            stringBuilder.append("</TAX_NODE>");
        }
        noTaxListBuilder.append("</NO_TAX_LIST>");
        stringBuilder.append("</TAX_LIST>");
        stringBuilder.append(noTaxListBuilder);
        stringBuilder.append("<INVOCIE_PAYMENT_NODE>");
        stringBuilder.append("<INVOCIE_PAYMENT_LIST>");
        // 行号
        stringBuilder.append("<PAY_PLAN_LINE_NUM>");
        // The payment order id serves as the single payment plan line number.
        stringBuilder.append(fscPayOrderInfo.getFscOrderId());
        stringBuilder.append("</PAY_PLAN_LINE_NUM>");
        // 额度到期日
        // 格式化器，指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        stringBuilder.append("<DUE_DATE>");
        // A null last pay date makes format throw, which fails the build.
        stringBuilder.append(sdf.format(fscPayOrderInfo.getLastPayDate()));
        stringBuilder.append("</DUE_DATE>");
        // 总计毛额
        stringBuilder.append("<GROSS_AMOUNT>");
        // Gross amount is the payment order's total charge, not a sum of the lines above.
        stringBuilder.append(fscPayOrderInfo.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
        stringBuilder.append("</GROSS_AMOUNT>");
        // 是否质保金额类型
        stringBuilder.append("<IF_QA_AMOUT>");
        stringBuilder.append("N");
        stringBuilder.append("</IF_QA_AMOUT>");
        stringBuilder.append("</INVOCIE_PAYMENT_LIST>");
        stringBuilder.append("</INVOCIE_PAYMENT_NODE>");
        stringBuilder.append("<ANNEXES_LIST>");
        // 附件信息集合
        for (FscOrderPO item : jsdList) {
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(item.getFscOrderId());
            // Attachments are looked up once per settlement order, each time with the ids of all
            // invoices of the payment and the four invoice-file types.
            fscAttachmentPO.setObjIds(fscInvoicePOList.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList()));
            fscAttachmentPO.setAttachmentTypeList(Arrays.asList(new Integer[]{FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.OFD, FscConstants.AttachmentType.XML, FscConstants.AttachmentType.INVOICE_FILE}));
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            if (ObjectUtil.isEmpty(fscAttachmentPOList)) {
                continue;
            } else {
                // 附件信息节点
                for (FscAttachmentPO attachmentPO : fscAttachmentPOList) {
                    // The file name is the segment after the last slash; for example, a URL ending
                    // in inv/abc.pdf gives abc.pdf.
                    String[] fileUrlList = attachmentPO.getAttachmentUrl().split("/");
                    String fileName = fileUrlList[attachmentPO.getAttachmentUrl().split("/").length - 1];
                    String fileSuffix = "";
                    // These are substring checks run in this order, so a later match wins. For
                    // example, scan.pdf.png ends up as png.
                    if (fileName.indexOf("pdf") != -1) {
                        fileSuffix = "pdf";
                    }
                    if (fileName.indexOf("ofd") != -1) {
                        fileSuffix = "ofd";
                    }
                    if (fileName.indexOf("xml") != -1) {
                        fileSuffix = "xml";
                    }
                    if (fileName.indexOf("png") != -1) {
                        fileSuffix = "png";
                    }
                    if (fileName.indexOf("jpg") != -1) {
                        fileSuffix = "jpg";
                    }
                    // 文件名无法识别格式时按附件类型取格式
                    if (ObjectUtil.isEmpty(fileSuffix)) {
                        // Only types 1, 70, 80 and 90 have a fallback. Any other type leaves
                        // ANNEX_TYPE empty.
                        switch (attachmentPO.getAttachmentType()) {
                            case 1:
                                fileSuffix = "pdf";
                                break;
                            case 70:
                                fileSuffix = "ofd";
                                break;
                            case 80:
                                fileSuffix = "xml";
                                break;
                            case 90:
                                fileSuffix = "pdf";
                                break;
                            default:
                                break;
                        }
                    }
                    // 附件信息节点
                    stringBuilder.append("<ANNEXES_NODE>");
                    // 附件地址URL
                    stringBuilder.append("<ANNEX_URL>");
                    // The attachment's objId is passed as the invoice id, so an unmapped host
                    // reports that invoice in the relation message.
                    String fileUrl = "";
                    // 判断域名是否已经备案
                    if (attachmentPO.getAttachmentUrl().indexOf(fileUrlPrefix) != -1) {
                        fileUrl = attachmentPO.getAttachmentUrl();
                    } else {
                        // 没备案需要获取地址映射表
                        fileUrl = proxyInvoiceAddress(attachmentPO.getAttachmentUrl(), item.getSupplierId(), fscPayOrderInfo.getFscOrderId(), attachmentPO.getObjId(), reqBO);

                    }
                    stringBuilder.append(fileUrl);
                    stringBuilder.append("</ANNEX_URL>");
                    // 附件格式类型，如pdf,ofd
                    stringBuilder.append("<ANNEX_TYPE>");
                    stringBuilder.append(fileSuffix);
                    stringBuilder.append("</ANNEX_TYPE>");
                    stringBuilder.append("</ANNEXES_NODE>");
                }
            }

        }

        stringBuilder.append("</ANNEXES_LIST>");
        stringBuilder.append("</WSINTERFACE>");

        return stringBuilder.toString();
    }


    /**
     * Classifies the reply as accepted, rejected or lacking the expected objects, and writes one
     * log row for it. Apart from the non-JSON case, it also sets the order's sync state and sync
     * time.
     */
    private void resolveRsp(String returnString, FscSendPayBillOrderToSnAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        try {
            // A reply that is not JSON writes a failed log row and throws a RuntimeException. The
            // order's sync state is not touched on this path.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            // 更新消息日志状态为失败
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        //解析响应报文
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            // The keys rETURN_CODE and rETURN_DATA are read with a lower-case first letter. Only
            // S000A000 counts as accepted and moves the order to APPLYING.
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("rETURN_CODE").equals("S000A000")) {
                // 更新付款单同步数据为同步中
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                // The reason is cleared, so an earlier failure text does not remain on an accepted
                // order.
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
            } else {
                // 更新付款单同步数据为同步失败
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                // 将本数据进行Base64解码得到字节数组
                String syncFailReason = rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("rETURN_DATA").toString();
                // The rejection detail is Base64-encoded XML. It is decoded with the platform
                // default charset and reduced to its errorMsg text, which is null or empty when
                // none is found.
                String syncFailReasonDecoder = new String(Base64.getDecoder().decode(syncFailReason));
                // 解析该xml字符串
                String parsingIncorrectString = parsingIncorrectData(syncFailReasonDecoder);
                fscOrderPO.setSyncFailReason("水泥付款单同步:" + parsingIncorrectString);
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("水泥付款单同步:" + parsingIncorrectString);
            }
            // Both recognised outcomes share this log write and return early. The generic failure
            // below runs only for a reply lacking those objects.
            writeLog(fscOrderMsgLogPO);
            return;
        }
        // 更新付款单同步数据为同步失败
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
        // Covers a JSON reply without a RESPONSE or RETURN_DATA object, such as one carrying only
        // an error field.
        fscOrderPO.setSyncFailReason("水泥付款单同步:ECSB调用返回异常");
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        fscOrderMsgLogPO.setResultString("0");
        fscOrderMsgLogPO.setFailureReason("水泥付款单同步:ECSB调用返回异常");
        writeLog(fscOrderMsgLogPO);
    }

    /**
     * Rewrites an attachment URL through the host mapping table. Mappings are tried in the order
     * returned, and the first one whose orderAddress occurs in the URL wins. For example,
     * P/f/x.pdf with orderAddress P and proxyAddress Q becomes Q/f/x.pdf.
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long fscOrderId, Long invoiceId, FscSendPayBillOrderToSnAtomReqBO reqBO) {
        String oldInvoiceUrl = invoiceUrl;
        // 根据供应商获取映射地址
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // Supplier id 0 selects mappings shared by all suppliers. Both sets come back in one
        // query.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(new Long[]{supplierId, 0L}));
        fscInvoiceProxyAddressPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        // With no mapping rows at all, the URL is returned unchanged and no error is raised,
        // unlike the unmatched case below.
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        // 替换字符串
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            // replace swaps every occurrence of orderAddress in the URL, not only a leading one.
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            // 判断是否还是一样，不一样则不继续查找
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        // 未匹配到映射地址则推送发票关系数据到中台并报错
        if (oldInvoiceUrl.equals(invoiceProxyAddress)) {
            FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
            fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscOrderId);
            fscPushOutOrderRelationAtomReqBO.setRelationIds(Arrays.asList(new Long[]{invoiceId}));
            fscPushOutOrderRelationAtomReqBO.setSyncFailType(1);
            fscPushOutOrderRelationAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscPushOutOrderRelationAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC, FSC_PUSH_OUT_RELATION_ORDER_TAG, JSONObject.toJSONString(fscPushOutOrderRelationAtomReqBO)));
            throw new BaseBusinessException("8888", "存在非备案地址");
        }
        return invoiceProxyAddress;
    }

    /**
     * 付款单推送水泥财务系统日志
     *
     * @param fscOrderMsgLogPO
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // A fresh sequence id is drawn on each call, and the message and object types are fixed to
        // the SN push values. Callers therefore fill only the content and result fields.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_SN);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.SN_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * Returns the text of the first errorMsg element anywhere under the root, or null when there
     * is none. The first errorCode is read too but is not returned. Any parsing error is printed,
     * and an empty string is returned.
     */
    private String parsingIncorrectData(String xmlContent) {
        try {
            // 创建一个 DocumentBuilderFactory 实例
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 禁止DOCTYPE声明，防止外部实体注入
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // 创建一个 DocumentBuilder 实例
            DocumentBuilder builder = factory.newDocumentBuilder();
            // 将字符串转换为 InputStream
            InputStream is = new ByteArrayInputStream(xmlContent.getBytes("UTF-8"));
            // 解析 XML 文档
            Document document = builder.parse(is);
            // 获取根元素
            Element root = document.getDocumentElement();
            // 创建 FscSnSyncResultBO 对象
            FscSnSyncResultBO claimMessage = new FscSnSyncResultBO();
            // 获取 errorCode
            NodeList errorCodeList = root.getElementsByTagName("errorCode");
            if (errorCodeList.getLength() > 0) {
                claimMessage.setErrorCode(errorCodeList.item(0).getTextContent());
            }
            // 获取 errorMsg
            NodeList errorMsgList = root.getElementsByTagName("errorMsg");
            if (errorMsgList.getLength() > 0) {
                claimMessage.setErrorMsg(errorMsgList.item(0).getTextContent());
            }
            // 关闭 InputStream
            is.close();
            return claimMessage.getErrorMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取供应商收款账户信息
     *
     * @param sysTenantId
     * @param supplierId
     * @return
     */
    private List<UmcSupplierPayeeAccountBO> getSupplierAccountInfo(Long sysTenantId,Long supplierId) {
        // Returns an empty list, never null, when the service returns null or no bank accounts.
        // Otherwise the bank accounts are converted by FscRu.jsl into UmcSupplierPayeeAccountBO
        // objects.
        CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
        umcBankQryReqBO.setSysTenantId(sysTenantId);
        umcBankQryReqBO.setSupplierId(supplierId);
        CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
        List<UmcSupplierPayeeAccountBO> supplierPayee = new ArrayList<>();
        if (null != umcBankBO && ObjectUtil.isNotEmpty(umcBankBO.getBankAccountList())) {
            supplierPayee = FscRu.jsl(umcBankBO.getBankAccountList(), UmcSupplierPayeeAccountBO.class);
        }
        return supplierPayee;
    }

}
