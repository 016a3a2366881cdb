/*
 * Builds payment-order statements and pushes them over HTTPS to an external financial sharing
 * endpoint, recording failed attempts in the order message log. The entry point sendZDSY selects
 * payment orders with orderFlow 1 under the configured wxsy purchaser org path, either by explicit
 * ids or by a creation-time window that defaults to the previous day. For each order it calls
 * initPostSYStr, which assembles one JSON statement from settlement, item, inspection, member,
 * catalog and account data, and it posts that JSON for orders in the ZD second-level org. Orders
 * whose sync states rule them out come back as the literal "true" and are skipped, and build
 * errors are written through writeLog before the loop moves on. initPostStr, getPdfBase64,
 * proxyInvoiceAddress and resolveRsp form a second set of helpers: they build a payDetail message
 * with regenerated settlement PDFs and invoice attachments, and they apply a push response to the
 * order's sync state.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.codec.binary.Base64;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQryAutoPaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeQryParentAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.oc.service.domainservice.UocOrderExtInspItemPageQryExtService;
import com.zenronix.dyc.oc.service.order.UocGetOrderAllDetailExtService;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtRspBo;
import com.zenronix.dyc.oc.service.saleorder.UocGetSaleOrderDetailExtService;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceRspBo;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderZDSYAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityRspBO;
import com.zenronix.fsc.pay.atom.bo.FscFinancialSharedSendMqRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierInfoAbilityService;
import com.zenronix.umc.general.ability.api.UmcZhMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes sendZDSY as a POST endpoint under the request mapping path. The fields hold only
 * injected mappers, remote ability services and property values, so each call works only on its
 * own local objects and on the database.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderZDSYAbilityService")
public class FscSendPaymentOrderZDSYAbilityServiceImpl implements FscSendPaymentOrderZDSYAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderZDSYAbilityServiceImpl.class);
    /**
     * Reads payment and settlement orders (getList, getModelBy, getJSDbyFKDid) and writes sync
     * time, state and failure reason back through updateByFscOrderId.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Key/value extension rows per order; initPostStr reads the financialSharedPending row of an
     * order to choose extField2.
     */
    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;
    @Autowired
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;
    /**
     * Resolves org account codes, corporation codes and department ids; it is called for payer and
     * payee org ids and, through deptOrgId, for the purchasing department of each inspection row.
     */
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    /**
     * Maps first-level catalog names to business catalog relations (the ZFJS33 configuration);
     * initPostSYStr aborts when it returns no rows for a settlement's items.
     */
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;
    /**
     * Returns the parent expense type for an expense type code; initPostSYStr fills
     * classofBusiness and subCategory fields from its first row.
     */
    @Autowired
    private CfcQryFinancialTypeQryParentAbilityService cfcQryFinancialTypeQryParentAbilityService;
    @Value("${ESB_SEND_PAYMENT_ORDER_URL}")
    private String ESB_SEND_PAYMENT_ORDER_URL;
    @Value("${ZD_SEND_PAYMENT_ORDER_URL}")
    private String ZD_SEND_PAYMENT_ORDER_URL;
    @Value("${ZD_SEND_PAYMENT_ORDER_WXWY_URL}")
    private String ZD_SEND_PAYMENT_ORDER_WXWY_URL;
    /**
     * Endpoint that sendZDSY posts to; it is used only for orders whose secondOrgId equals
     * SECONDORGID_ZD.
     */
    @Value("${ZD_SEND_PAYMENT_ORDER_WXSY_URL}")
    private String ZD_SEND_PAYMENT_ORDER_WXSY_URL;
    /**
     * Purchaser org path passed as purOrgPath in the order query of sendZDSY; the default after
     * the colon applies when the property is absent, and how the path filters rows is decided by
     * the mapper's SQL.
     */
    @Value("${wxsy.org_path:1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261706048507905-}")
    private String wxsyOrgPath;
    @Value("${DL_SEND_PAYMENT_ORDER_URL}")//电力
    private String DL_SEND_PAYMENT_ORDER_URL;
    @Value("${HD_DL_SEND_PAYMENT_ORDER_URL}")//电力
    private String HD_DL_SEND_PAYMENT_ORDER_URL;
    /**
     * Second-level org id compared with each order's secondOrgId: it gates the HTTP push in
     * sendZDSY, and in initPostStr it selects an upper-case creatorLdap and a PDF URL instead of
     * Base64 content.
     */
    @Value("${secondOrgId.zd}")
    private Long SECONDORGID_ZD;
    /**
     * In initPostStr this org id also selects the upper-case creatorLdap and the annexUrl form,
     * and it alone adds the orderDetail and AnnexBo arrays to each payDetail entry.
     */
    @Value("${secondOrgId.dl}")
    private Long SECONDORGID_DL;
    @Value("${dianli.app.sub.id}")
    private String appSubId;
    @Value("${FINANCIAL_SHARED_SEND_PAYER_ID}")
    private String financialSharedSendPayerIdS;
    /**
     * Reads invoice attachments by type and the settlement PDF attachment, and deletes the old PDF
     * row before getPdfBase64 regenerates it.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Downloads a stored file to a local File from a group path; getPdfBase64 converts the
     * attachment URL into that path form first.
     */
    @Autowired
    private FileClient fileClient;
    /**
     * Regenerates a settlement order's PDF and returns the new attachment rows; getPdfBase64 uses
     * the first row.
     */
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;
    /**
     * Target table of writeLog; every log row written in this class goes through that method.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    /**
     * Second step of the order lookup in initPostStr: it turns the order id from the sale-order
     * lookup into the full detail that carries docId, order number and the inspection purchase
     * amount.
     */
    @Autowired
    private UocGetOrderAllDetailExtService uocGetOrderAllDetailExtService;
    /**
     * Links a settlement order to its purchase orders; each relation row carries the
     * orderTotalCharge that initPostStr sums per approval number.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Settlement items; they are read per settlement order in initPostSYStr and per order plus
     * settlement order in initPostStr for the earliest account end date.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Legal company rows; their certificate code becomes ratepayingSalerCode, looked up by org id
     * for the withdrawal payee and by payee name otherwise.
     */
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    /**
     * Receiving accounts with status 1; in both branches of initPostSYStr the first matching row
     * fills the collection and bank fields, and an empty result fills them with empty strings.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Supplier details for the payee; remark and phone become the supplier contact name and
     * telephone, and a non-0000 response aborts the build.
     */
    @Autowired
    private UmcQrySupplierInfoAbilityService umcQrySupplierInfoAbilityService;
    /**
     * First step of the order lookup in initPostStr: it maps a relation's sale order id to the
     * order id used by the full-detail query.
     */
    @Autowired
    private UocGetSaleOrderDetailExtService uocGetSaleOrderDetailExtService;
    /**
     * Resolves a member id to its main account; regAccount is sent as the creator or agent login
     * in both message builders.
     */
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    /**
     * Pairs of original and proxy URL prefixes per supplier, used by proxyInvoiceAddress to
     * rewrite invoice attachment links.
     */
    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;
    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;
    /**
     * Inspection (acceptance) rows with their commodity lines; initPostSYStr matches each
     * settlement item to one inspection row and one commodity line.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Auto payment rule per payer and second-level org; only its applicant user name is taken, as
     * createUserName.
     */
    @Autowired
    private CfcQryAutoPaymentRuleAbilityService cfcQryAutoPaymentRuleAbilityService;
    /**
     * Shared parameter list; the withdrawal branch reads payeeAccountNo from its first row to find
     * the receiving account.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Value("${FSC_FINANCIAL_SHARED_SEND_DL_TOPIC:FSC_FINANCIAL_SHARED_SEND_DL_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_DL_TOPIC;
    /**
     * initPostStr tests whether an order's purOrgPath contains this path before it reads the
     * hang-up flag.
     */
    @Value("${wxwy.org_path:1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261717092110336-}")
    private String wxwyOrgPath;
    /**
     * Payee org id that switches initPostSYStr to a fixed supplier code and name, and to legal
     * company and account data found by this org id and the configured payee account number.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    @Resource(name = "fscFinancialSharedSendDLProducer")
    private ProxyMessageProducer fscFinancialSharedSendDLProducer;

    /**
     * The response is set to code 0000 with success text before any work and is never changed
     * afterwards; per-order outcomes go only to the message log and the application log, and only
     * exceptions outside the per-order try block reach the caller.
     */
    @PostMapping("sendZDSY")
    public FscSendPaymentOrderZDSYAbilityRspBO sendZDSY(@RequestBody FscSendPaymentOrderZDSYAbilityReqBO atomReqBO) {
        FscSendPaymentOrderZDSYAbilityRspBO rspBO = new FscSendPaymentOrderZDSYAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        Date createTimeStart = atomReqBO.getCreateTimeStart();
        Date createTimeEnd = atomReqBO.getCreateTimeEnd();
        // With explicit fscOrderIds, null bounds stay null and the ids alone drive the query.
        // Without ids, each missing bound defaults to the previous calendar day, so a call with no
        // ids and no bounds covers that day from 00:00:00 to 23:59:59, while a given bound is kept
        // as passed.
        if (ObjectUtil.isEmpty(atomReqBO.getFscOrderIds())) {
            Calendar cucrDate = Calendar.getInstance();
            cucrDate.add(Calendar.DATE, -1);
            if (null == createTimeStart) {
                // Appends a time of day to the formatted day text and parses it back, giving a
                // bound at the start (here) or the end (below) of that day.
                createTimeStart = DateUtil.strToDateLong(DateUtil.dateToStr(cucrDate.getTime()) + " 00:00:00");
            }
            if (null == createTimeEnd) {
                createTimeEnd = DateUtil.strToDateLong(DateUtil.dateToStr(cucrDate.getTime()) + " 23:59:59");
            }
        }
        // The query template carries orderFlow 1, the time window, the ids, the tenant and the
        // wxsy org path; the mapper's SQL decides how each criterion narrows the result.
        FscOrderPO temp = new FscOrderPO();
        temp.setOrderFlow(1);
        temp.setCreateTimeStart(createTimeStart);
        temp.setCreateTimeEnd(createTimeEnd);
        temp.setFscOrderIds(atomReqBO.getFscOrderIds());
        temp.setSysTenantId(atomReqBO.getSysTenantId());
        temp.setPurOrgPath(wxsyOrgPath);
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(temp);
        // No matching orders means the success response is returned at once and no log rows are
        // written.
        if (ObjectUtil.isEmpty(fscOrderPOList)) {
            return rspBO;
        }
        for (FscOrderPO fscOrderPO : fscOrderPOList) {
            // A fresh log entry per order, so the fields set for one order never carry over into
            // the next one.
            FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
            //日志信息
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            fscOrderMsgLogPO.setSysTenantId(atomReqBO.getSysTenantId());
            fscOrderMsgLogPO.setSysTenantName(atomReqBO.getSysTenantName());
            String reqStr = null;
            // Any exception from the build, such as a missing settlement, item or inspection row
            // or a failed remote lookup, is logged as result 0 with its message, and the loop
            // continues with the next order.
            try {
                reqStr = initPostSYStr(fscOrderPO);
            } catch (Exception e) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("付款单推送至财务共享请求报文出错：" + e.getMessage());
                writeLog(fscOrderMsgLogPO);
                continue;
            }
            // initPostSYStr returns the literal "true" when the order's sync states exclude it;
            // such orders are skipped and no log row is written for them.
            if ("true".equals(reqStr)) {
                continue;
            }
            String returnString = "";
            FscFinancialSharedSendMqRspBO sendMqRspBO = new FscFinancialSharedSendMqRspBO();
            sendMqRspBO.setSysTenantId(atomReqBO.getSysTenantId());
            sendMqRspBO.setSysTenantName(atomReqBO.getSysTenantName());
            // Only orders whose secondOrgId equals SECONDORGID_ZD are posted; for any other or
            // missing secondOrgId the built JSON is dropped and nothing is logged for the order.
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD)) {
                String url = ZD_SEND_PAYMENT_ORDER_WXSY_URL;
                log.info("置地商业航道推送财务共享请求地址:{}", url);
                log.info("置地商业航道推送财务共享请求参数:{}", reqStr);
                // The URL and body are stored on the entry before the call, so a log row written
                // for an empty response shows exactly what was sent.
                fscOrderMsgLogPO.setSendUrl(url);
                fscOrderMsgLogPO.setSendContent(reqStr);
                returnString = SSLClient.doPost(url, reqStr);
                log.info("调用ESB接口付款单推送至财务共享响应报文-置地商业航道:{}", returnString);
                fscOrderMsgLogPO.setMsgContent(returnString);
                // A log row is inserted here only when the response is empty, with result 0 and a
                // fixed failure reason.
                if (ObjectUtil.isEmpty(returnString)) {
                    fscOrderMsgLogPO.setResultString("0");
                    fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                    writeLog(fscOrderMsgLogPO);
                }
            }
        }
        return rspBO;
    }

    /**
     * 组装付款单推送财务共享所需参数
     */
    private String initPostStr(FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderPO fscOrderPO) {
        // Builds the payDetail message. Header fields come from the payment order, payer and payee
        // codes come from the member service, and there is one payDetail entry per settlement
        // order linked to the payment order, each with a regenerated settlement PDF. The creator's
        // main account is resolved first from swapUserId, and a non-0000 response aborts with
        // ZTBusinessException before any other lookup runs.
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getSwapUserId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        // The main member's registered account becomes creatorLdap; below it is upper-cased for
        // the ZD and DL second-level orgs and sent as it stands otherwise.
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        //根据付款单id查询结算单title和id，以此为参数获取pdf
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId(), atomReqBO.getSysTenantId());
        // extField2 is "NoHangUp" unless the order is under the wxwy path and its
        // financialSharedPending map row holds exactly "HangUp".
        String extField2 = "NoHangUp";
        // contains is a substring test, so an order path that embeds the whole wxwy path,
        // including a deeper org below it, qualifies.
        if (fscOrderPO.getPurOrgPath().contains(wxwyOrgPath)) {
            FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
            fscOrderMapPo.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderMapPo.setFieldCode("financialSharedPending");
            fscOrderMapPo = fscOrderMapMapper.getModelBy(fscOrderMapPo);
            if (null != fscOrderMapPo && ObjectUtil.isNotEmpty(fscOrderMapPo.getFieldValue()) && "HangUp".equals(fscOrderMapPo.getFieldValue())) {
                extField2 = "HangUp";
            }
        }
        JSONObject reqJson = new JSONObject();
        reqJson.put("sysCode", "EGSC");
        reqJson.put("appyId", fscOrderPO.getFscOrderId().toString());
        reqJson.put("payNo", fscOrderPO.getOrderNo());
        reqJson.put("paytypeCode", fscOrderPO.getFscBusiType());
        reqJson.put("paytypeName", fscOrderPO.getFscBusiTypeName());
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))) {
            reqJson.put("creatorLdap", creatorLdap.toUpperCase());
        } else {
            reqJson.put("creatorLdap", creatorLdap);
        }
        // Amounts are sent as strings rounded half-up to two decimals; for example 12.345 becomes
        // "12.35" and 10 becomes "10.00".
        reqJson.put("payAmount", String.valueOf(fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
        reqJson.put("currency", "CNY");
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPayerId());
        log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // An empty account code is sent as "0" rather than null; the payee code below uses the
        // same fallback.
        reqJson.put("payerCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());
        reqJson.put("payerName", fscOrderPO.getPayerName());
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO2 = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO2.setOrgId(fscOrderPO.getPayeeId());
        log.info("查询会员收款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO2));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO2 = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO2);
        log.info("查询会员收款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO2));
        reqJson.put("payeeCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode());
        reqJson.put("payeeName", fscOrderPO.getPayeeName());
        reqJson.put("payeeBankAccount", fscOrderPO.getPayeeBankAccount());
        reqJson.put("remark", fscOrderPO.getOrderNo());
        //组装pdf和payDetail
        JSONArray payDetail = new JSONArray();
        // Each settlement order returned by getJSDbyFKDid adds one payDetail entry, so an empty
        // list gives an empty payDetail array while the header is still sent.
        for (FscOrderPO each : jsdList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fscOrderNo", each.getOrderNo());
            jsonObject.put("shouldPayAmount", String.valueOf(each.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
            jsonObject.put("payCreateTime", DateUtil.dateToStrLong(each.getCreateTime()));
            jsonObject.put("lastPayDate", DateUtil.dateToStrLong(each.getLastPayDate()));
            // isprofess defaults to "1" when the request leaves it empty. getPdfBase64 deletes and
            // regenerates the settlement PDF every time, so building this message also changes
            // that settlement's attachment rows.
            Map<String, String> pdfInfo = getPdfBase64(each.getFscOrderId(), ObjectUtil.isEmpty(atomReqBO.getIsprofess()) ? "1" : atomReqBO.getIsprofess(), atomReqBO.getSysTenantId());
            // ZD and DL orgs receive the stored PDF URL as annexUrl and every other org receives
            // the Base64 content as annex; in both cases a missing value becomes an empty string.
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))) {
                jsonObject.put("annexUrl", ObjectUtil.isEmpty(pdfInfo.get("pdfUrl")) ? "" : pdfInfo.get("pdfUrl"));
            } else {
                jsonObject.put("annex", ObjectUtil.isEmpty(pdfInfo.get("pdfBase64")) ? "" : pdfInfo.get("pdfBase64"));
            }
            jsonObject.put("fileName", ObjectUtil.isEmpty(pdfInfo.get("fileName")) ? "" : pdfInfo.get("fileName"));
            // DL orders add orderDetail, with one row per distinct order approval number (docId),
            // and an AnnexBo list of invoice files for the settlement order.
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
                //金额：明细相关订单本次结算金额汇总、订单审批编号去重、订单金额-相关订单总含税金额、最后支付时间-从订单明细中最小的最后支付时间，
                JSONArray orderDetail = new JSONArray();
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(each.getFscOrderId());
                fscOrderRelationPO.setSysTenantId(atomReqBO.getSysTenantId());
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    //已出现过的订单审批编号
                    List<String> docIds = new ArrayList<>();
                    //记录订单审批编号对应的结算金额汇总
                    Map<String, BigDecimal> tempMap = new HashMap<>();
                    // Each relation is resolved in two calls, first sale order to order id and
                    // then order id to full detail; either call returning non-0000 raises
                    // FscBusinessException 191014, which aborts the whole message for this payment
                    // order.
                    for (FscOrderRelationPO relationPO : fscOrderRelationPOList) {
                        //订单查询  获取docId
                        UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo = new UocGetSaleOrderDetailExtServiceReqBo();
                        uocGetSaleOrderDetailExtServiceReqBo.setSaleOrderId(relationPO.getOrderId());
                        log.info("财务共享获取订单id入参：{}", uocGetSaleOrderDetailExtServiceReqBo);
                        UocGetSaleOrderDetailExtServiceRspBo uocGetSaleOrderDetailExtServiceRspBo = uocGetSaleOrderDetailExtService.getSaleOrderDetail(uocGetSaleOrderDetailExtServiceReqBo);
                        log.info("财务共享获取订单id出参：{}", uocGetSaleOrderDetailExtServiceRspBo);
                        if (!"0000".equals(uocGetSaleOrderDetailExtServiceRspBo.getRespCode())) {
                            log.error("财务共享获取订单id查询错误:{}", uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "财务共享获取订单id查询错误:" + uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                        } else {
                            UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo = new UocGetOrderAllDetailServiceExtReqBo();
                            uocGetOrderAllDetailServiceExtReqBo.setOrderId(uocGetSaleOrderDetailExtServiceRspBo.getOrderId());
                            log.info("电力推送财务共享-订单查询入参:{}", uocGetOrderAllDetailServiceExtReqBo);
                            UocGetOrderAllDetailServiceExtRspBo getOrderAllDetailServiceExtRspBo = uocGetOrderAllDetailExtService.getOrderAllDetail(uocGetOrderAllDetailServiceExtReqBo);
                            log.info("电力推送财务共享-订单查询出参:{}", JSON.toJSONString(getOrderAllDetailServiceExtRspBo));
                            if (!"0000".equals(getOrderAllDetailServiceExtRspBo.getRespCode())) {
                                log.error("财务共享订单查询错误:{}", getOrderAllDetailServiceExtRspBo.getRespDesc());
                                throw new FscBusinessException("191014", "订单查询错误:" + getOrderAllDetailServiceExtRspBo.getRespDesc());
                            }
                            JSONObject orderJsonObject = new JSONObject();
                            orderJsonObject.put("orderNo", getOrderAllDetailServiceExtRspBo.getOrderNo());
                            // The first relation seen for a docId creates its orderDetail row and
                            // seeds the running total, and later relations with the same docId
                            // only add their charge. Example: charges 100 and 50 under docId A and
                            // 30 under B give two rows whose orderAmount ends as "150.00" and
                            // "30.00", while orderNo and orderLastPayDate come from the first
                            // relation of each docId.
                            if (!docIds.contains(getOrderAllDetailServiceExtRspBo.getDocId())) {
                                docIds.add(getOrderAllDetailServiceExtRspBo.getDocId());
                                tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), relationPO.getOrderTotalCharge());
                                orderJsonObject.put("orderApprovalNo", getOrderAllDetailServiceExtRspBo.getDocId());
                                //相关订单总含税金额
                                orderJsonObject.put("orderAmount", String.valueOf(getOrderAllDetailServiceExtRspBo.getInspPurchaseMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
                                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                                fscOrderItemPO.setOrderId(relationPO.getOrderId());
                                fscOrderItemPO.setFscOrderId(relationPO.getFscOrderId());
                                fscOrderItemPO.setSysTenantId(atomReqBO.getSysTenantId());
                                List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
                                if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                                    // The earliest accountEndDate among this order's settlement
                                    // items becomes orderLastPayDate; when there are no items the
                                    // field is an empty string.
                                    Optional<FscOrderItemPO> minAccountEndDate = fscOrderItemPOList.stream().min(Comparator.comparing(FscOrderItemPO::getAccountEndDate));
                                    orderJsonObject.put("orderLastPayDate", DateUtil.dateToStr(minAccountEndDate.get().getAccountEndDate(), "yyyy-MM-dd HH:mm:ss"));
                                } else {
                                    orderJsonObject.put("orderLastPayDate", "");
                                }
                                orderDetail.add(orderJsonObject);
                            } else {
                                BigDecimal orderTotalCharge = tempMap.get(getOrderAllDetailServiceExtRspBo.getDocId());
                                tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), orderTotalCharge.add(relationPO.getOrderTotalCharge()));
                            }
                        }
                    }
                    //根据订单审批编号汇总orderId对应的金额
                    for (int i = 0; i < orderDetail.size(); i++) {
                        JSONObject jsonObj = orderDetail.getJSONObject(i);
                        String docId = jsonObj.getString("orderApprovalNo");
                        jsonObj.put("orderAmount", String.valueOf(tempMap.get(docId).setScale(2, BigDecimal.ROUND_HALF_UP)));
                    }
                }
                jsonObject.put("orderDetail", orderDetail);
                //发票信息(发票和附件类型)
                JSONArray annexBoList = new JSONArray();
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(each.getFscOrderId());
                fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.OFD, FscConstants.AttachmentType.XML, FscConstants.AttachmentType.INVOICE_FILE));
                fscAttachmentPO.setSysTenantId(atomReqBO.getSysTenantId());
                List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                    for (FscAttachmentPO attachmentPO : fscAttachmentPOList) {
                        JSONObject annexOje = new JSONObject();
                        //附件url地址需要经过代理转换
                        String fileUrl = proxyInvoiceAddress(attachmentPO.getAttachmentUrl(), each.getSupplierId(), atomReqBO.getSysTenantId());
                        annexOje.put("annexUrl", fileUrl);
                        annexOje.put("annexName", ObjectUtil.isEmpty(attachmentPO.getAttachmentName()) ? "" : attachmentPO.getAttachmentName());
                        annexOje.put("annexType", "发票");
                        // Type 1 and type 90 are sent as PDF, 70 as OFD and 80 as XML; any other
                        // type leaves fileType out of the entry.
                        switch (attachmentPO.getAttachmentType()) {
                            case 1:
                                annexOje.put("fileType", "PDF");
                                break;
                            case 70:
                                annexOje.put("fileType", "OFD");
                                break;
                            case 80:
                                annexOje.put("fileType", "XML");
                                break;
                            case 90:
                                annexOje.put("fileType", "PDF");
                                break;
                            default:
                                break;
                        }
                        // Size is taken from the proxied file URL in kilobytes as text, and the
                        // three extension fields are always sent empty.
                        String size = FileUtils.getFileLength(fileUrl, "kb");
                        annexOje.put("fileSize", size);
                        annexOje.put("annexExtField1", "");
                        annexOje.put("annexExtField2", "");
                        annexOje.put("annexExtField3", "");
                        annexBoList.add(annexOje);
                    }
                }
                jsonObject.put("AnnexBo", annexBoList);
            }
            payDetail.add(jsonObject);
        }
        log.info("推送出参:{}", payDetail);
        reqJson.put("payDetail", payDetail);
        reqJson.put("extField2", extField2);
        return reqJson.toString();
    }

    /**
     * 解析付款单推送响应
     */
    private void resolveRsp(String returnString, FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Applies a push response to the payment order. Empty text returns without touching the
        // order or the log. Text that does not parse as JSON writes a result-0 log row and then
        // throws RuntimeException.
        if (ObjectUtil.isEmpty(returnString)) {
            return;
        }
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // The current sync state is read before the update, so that a failure response can leave
        // an order already in APPLYING in that state.
        FscOrderPO qryFscOrderPO = new FscOrderPO();
        qryFscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        qryFscOrderPO = fscOrderMapper.getModelBy(qryFscOrderPO);
        log.info("付款单{}的同步状态：{}", atomReqBO.getFscOrderId(), qryFscOrderPO.getSyncState());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        // Success needs a RESPONSE.RETURN_DATA object whose status is "SUCC"; the order then moves
        // to APPLYING with an empty failure reason and a result-1 log row is written.
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                // On failure an order already in APPLYING keeps that state and only its fail
                // reason is updated; an order in any other state becomes FAIL. errorMsg is copied
                // to both the order and the log row.
                if (!FscConstants.SYNC_STATE_TYPE.APPLYING.equals(qryFscOrderPO.getSyncState())) {
                    fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                }
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);
            }
        } else {
            // A response without RESPONSE or RETURN_DATA is treated as a failed call with a fixed
            // reason, under the same APPLYING-preserving rule.
            if (!FscConstants.SYNC_STATE_TYPE.APPLYING.equals(qryFscOrderPO.getSyncState())) {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            }
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }
    }

    /**
     * 重新生成结算单pdf，返回pdf Base64、pdf名称和url
     */
    private Map<String, String> getPdfBase64(Long fscOrderId, String isprofess, Long sysTenantId) {
        //查询已有的结算单pdf附件
        log.info("pdf查询入参结算id:{}", fscOrderId);
        // Deletes the settlement's existing PDF attachment row, asks the PDF service to regenerate
        // the PDF, then downloads the first returned attachment and Base64-encodes it. The result
        // map holds pdfBase64, fileName and pdfUrl; the initial capacity of 2 only sizes the map.
        HashMap<String, String> pdfInfo = new HashMap<>(2); //存储pdf附件返回内容 base64、pdf名称、url
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        // Deletion happens only when a PDF row exists and has an attachment id, and it matches on
        // both the settlement id and that attachment id.
        if (!ObjectUtil.isEmpty(fscAttachmentPOS)) {
            //删除旧的结算单pdf附件
            FscAttachmentPO deletePO = new FscAttachmentPO();
            deletePO.setFscOrderId(fscOrderId);
            deletePO.setAttachmentId(fscAttachmentPOS.getAttachmentId());
            //判空
            if (!ObjectUtil.isEmpty(deletePO.getAttachmentId())) {
                fscAttachmentMapper.deleteBy(deletePO);
            }
        }
        log.info("结算单id:{}", fscOrderId);
        // Any exception during regeneration becomes FscBusinessException 8888 with a fixed
        // message, so the cause's text does not reach the caller.
        try {
            //生成pdf
            FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
            fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
            fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
            fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
            fscBillReCreateFscOrderPdfReqBO.setSysTenantId(sysTenantId);
            List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
            // When regeneration returns no rows, fscAttachmentPOS still holds the row read before
            // the deletion, and its URL and name are used below.
            if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                fscAttachmentPOS = fscAttachmentPOList.get(0);
            }
        } catch (Exception e) {
            throw new FscBusinessException("8888", "结算pdf生成失败");
        }
        log.info("结算pdf附件查询参数:{}", fscAttachmentPOS);
        String pdfBase64 = "";
        try {
            // Converts the stored URL into the file client's path: the part after the first
            // "group1" has its first slash replaced by a comma and "group1" is put back in front.
            // Example: "x/group1/M00/a.pdf" splits into "x/" and "/M00/a.pdf", giving
            // "group1,M00/a.pdf".
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            String filePath = "group1" + pad[1].replaceFirst("/", ",");
            File pdfFile = fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // The whole file is read into one array sized from the file length and then encoded in
            // one step.
            byte[] buffer = new byte[(int) pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            pdfBase64 = Base64.encodeBase64String(buffer);
            pdfInfo.put("pdfBase64", pdfBase64);
            pdfInfo.put("fileName", fscAttachmentPOS.getAttachmentName());
            pdfInfo.put("pdfUrl", fscAttachmentPOS.getAttachmentUrl());
            return pdfInfo;
        } catch (IOException e) {
            log.info("结算单id:{}", fscOrderId);
            throw new RuntimeException("pdf转base64出错：" + e.getMessage());
        }
    }

    /**
     * 写日志
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Completes and inserts one log row, with a new sequence id, the fixed message and object
        // types for this push, and the current time. Callers set objId, tenant, result, reason and
        // content beforehand, and each call inserts a new row, so calling twice for one entry
        // stores two rows.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_ZD_SY);//置地商业推送付款单
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.ZD_SY_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 附件URL代理转换
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        // Rewrites an attachment URL with the first proxy mapping that changes it, in the order
        // the mapper returns the mappings. With no mappings the URL is returned unchanged; when
        // none of them matches, the last replace result, which equals the input, is returned.
        // Example: the mapping "a"→"b" turns "a/f.pdf" into "b/f.pdf".
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // Rows stored with supplier id 0 are fetched together with the supplier's own rows, so
        // both kinds are tried in one loop.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        return invoiceProxyAddress;
    }

    /**
     * 组装推送付款单所需参数。
     * 仅在发票同步状态为空且同步状态为空、0或9时组装，否则返回"true"
     */
    private String initPostSYStr(FscOrderPO payOrderInfo) {
        // Only orders with an empty invoiceSyncState and a syncState that is empty, 0 or 9 are
        // built. Example: syncState 1, or any non-empty invoiceSyncState, returns "true", which
        // sendZDSY skips.
        if (ObjectUtil.isEmpty(payOrderInfo.getInvoiceSyncState()) && (ObjectUtil.isEmpty(payOrderInfo.getSyncState()) || payOrderInfo.getSyncState().equals(0) || payOrderInfo.getSyncState().equals(9))) {
            //结算多对一付款单
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDid(payOrderInfo.getFscOrderId(), payOrderInfo.getSysTenantId());
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("198888", "结算单信息为空");
            }
            JSONObject reqJson = new JSONObject();

            //组装报文
            reqJson.put("processNo", Sequence.getInstance().nextId());
            reqJson.put("requestTime", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
            reqJson.put("purchase_flag", "0");//采购单标识 固定值：0=ECP
            JSONObject statementInfo = new JSONObject();
            // statementInfo is the body that is returned. Its statement and pay ids are both taken
            // from the payment order's own id and number.
            statementInfo.put("statementHeaderId", payOrderInfo.getFscOrderId());//结算单页眉ID，每个结算单唯一
            statementInfo.put("statementNo", payOrderInfo.getOrderNo());//结算单编码
            statementInfo.put("payId", payOrderInfo.getFscOrderId());//付款单ID
            statementInfo.put("payCode", payOrderInfo.getOrderNo());//付款单编码
            statementInfo.put("statementDate", DateUtil.dateToStr(payOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));  // 处理时间
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // The operation-withdrawal payee gets a fixed supplier code and name; any other payee
            // gets the corporation code from the member service and its own name.
            if (opertionWithdrawalOrgId.equals(payOrderInfo.getPayeeId())) {
                //运营提现收款供应商信息
                statementInfo.put("supplierCode", "S00043612");//供应商编码
                statementInfo.put("supplierName", "示例企业");//供应商名称
            } else {
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(payOrderInfo.getPayeeId());
                log.info("查询会员供应商mdm编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员供应商mdm编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                String orgAccountSupCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();
                statementInfo.put("supplierCode", orgAccountSupCode);//供应商编码
                statementInfo.put("supplierName", payOrderInfo.getPayeeName());//供应商名称
            }
            statementInfo.put("companyName", payOrderInfo.getPayerName());//结算单位名称
            // The same request object is reused with orgId reset to the payer, and an empty payer
            // account code is sent as "0".
            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(payOrderInfo.getPayerId());
            log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
            log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
            String orgAccountPurCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode();
            statementInfo.put("ouCode", orgAccountPurCode);//付款方业务实体编码
            statementInfo.put("ouName", payOrderInfo.getPayerName());//付款方业务实体name
            statementInfo.put("meetingExpenses", payOrderInfo.getFscBusiTypeItemName());//付款用途

            // Withdrawal payee: the legal company is looked up by org id, and the receiving
            // account by org id, status 1 and the payeeAccountNo from the first row of the shared
            // parameter list.
            if (opertionWithdrawalOrgId.equals(payOrderInfo.getPayeeId())) {
                //运营提现收款供应商信息
                FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getByOrgId(opertionWithdrawalOrgId, payOrderInfo.getSysTenantId());
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
                log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgId(opertionWithdrawalOrgId);
                fscAccountPO.setRecvSubLedgerAcctNo(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(payOrderInfo.getSysTenantId());
                List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);

                // Only the first account row is used, and an empty account list leaves every bank
                // and contact field as an empty string.
                statementInfo.put("ratepayingSalerCode", fscLegalCompanyPO.getOrgCertificateCode());//代收方统一社会信用代码
                statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());//代收方名称
                statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());//供应商收款账号
                statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());//银行名称
                statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());//银行账户户名

                statementInfo.put("supplierContactName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorName());//联系人1
                statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorPhone());
                statementInfo.put("supplierContactMail", "");//联系人邮箱
            } else {
                // Other payees: the legal company is found by payee name and the account by payee
                // name, payee bank account and status 1, again taking the first row of each list.
                FscLegalCompanyPO fscLegalCompanyPO = new FscLegalCompanyPO();
                fscLegalCompanyPO.setOrgName(payOrderInfo.getPayeeName());
                fscLegalCompanyPO.setSysTenantId(payOrderInfo.getSysTenantId());
                List<FscLegalCompanyPO> fscLegalCompanyPOList = fscLegalCompanyMapper.getList(fscLegalCompanyPO);
                //收款方银行信息
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgName(payOrderInfo.getPayeeName());
                fscAccountPO.setStatus(1);
                //以收款方名称和收款账号一起查询
                fscAccountPO.setRecvSubLedgerAcctNo(payOrderInfo.getPayeeBankAccount());
                fscAccountPO.setSysTenantId(payOrderInfo.getSysTenantId());
                List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
                statementInfo.put("ratepayingSalerCode", ObjectUtil.isNotEmpty(fscLegalCompanyPOList) ? fscLegalCompanyPOList.get(0).getOrgCertificateCode() : "");//代收方统一社会信用代码

                statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());//代收方名称
                statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());//供应商收款账号
                statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());//银行名称
                statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());//银行账户户名
                UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO = new UmcQrySupplierInfoAbilityReqBO();
                umcQrySupplierInfoAbilityReqBO.setSupId(payOrderInfo.getPayeeId());
                log.info("查询供应商信息入参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityReqBO));
                UmcQrySupplierInfoAbilityRspBO umcQrySupplierInfoAbilityRspBO = umcQrySupplierInfoAbilityService.qrySupplierInfo(umcQrySupplierInfoAbilityReqBO);
                log.info("查询供应商信息出参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityRspBO));
                // A failed supplier lookup aborts with 191000 before the contact fields are read.
                if (!"0000".equals(umcQrySupplierInfoAbilityRspBO.getRespCode())) {
                    log.info("获取供应商信息错误");
                    throw new FscBusinessException("191000", "获取供应商信息错误");
                }
                //供应商联系人从供应商扩展信息中取
                statementInfo.put("supplierContactName", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark());//联系人1
                statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone());//联系人电话
                statementInfo.put("supplierContactMail", "");//联系人1邮箱
            }

            statementInfo.put("totalAmountWithTax", String.valueOf(payOrderInfo.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));//总含税金额
            statementInfo.put("statementStatus", "CONFIRMED");//结算单状态固定为“CONFIRMED”
            statementInfo.put("source", "ECP");//Source固定为“ECP”
            // The applicant is the payment order's creator; a non-0000 member response aborts with
            // 198888.
            CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
            crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(payOrderInfo.getCreateOperId());
            log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
            CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
            log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
            if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
            }
            String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
            statementInfo.put("createUserId", creatorLdap);//结算单CreateUserId，为申请人登陆标识
            // The rule is looked up by payer and second-level org. A non-0000 response is only
            // logged, and createUserName is still read from the same response.
            CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO = new CfcQryAutoPaymentRuleAbilityReqBO();
            cfcQryAutoPaymentRuleAbilityReqBO.setCorporationId(payOrderInfo.getPayerId());
            cfcQryAutoPaymentRuleAbilityReqBO.setOrgIdWeb(payOrderInfo.getSecondOrgId());
            log.info("自动生成结算单配置查询入参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityReqBO));
            CfcQryAutoPaymentRuleAbilityRspBO cfcQryAutoPaymentRuleAbilityRspBO = cfcQryAutoPaymentRuleAbilityService.qryAutoPaymentRule(cfcQryAutoPaymentRuleAbilityReqBO);
            log.info("自动生成结算单配置查询出参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityRspBO));
            if (!"0000".equals(cfcQryAutoPaymentRuleAbilityRspBO.getRespCode())) {
                log.info("自动生成结算单配置查询错误:{}", cfcQryAutoPaymentRuleAbilityRspBO.getRespDesc());
            }
            statementInfo.put("createUserName", cfcQryAutoPaymentRuleAbilityRspBO.getApplicantUserName());//申请人
            statementInfo.put("createTime", DateUtil.dateToStr(payOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));//申请时间
            statementInfo.put("supplierLocation", "");  // 代填，为空
            statementInfo.put("pushFlag", 1);
            //计算无税总金额
            BigDecimal totalAmountWithoutTax = BigDecimal.ZERO;
            //计算总税额
            BigDecimal totalTax = BigDecimal.ZERO;
            // For each settlement order, its items are enriched, its tax totals are added to the
            // running sums and one detail row is built per item; an empty item list aborts with
            // 198888.
            for (FscOrderPO item : fscOrderPOList) {
                //结算单明细
                FscOrderItemPO fscOrderItem = new FscOrderItemPO();
                fscOrderItem.setFscOrderId(item.getFscOrderId());
                fscOrderItem.setSysTenantId(payOrderInfo.getSysTenantId());
                List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItem);
                if (ObjectUtil.isEmpty(fscOrderItemList)) {
                    throw new FscBusinessException("198888", "结算单明细信息为空");
                }
                //获取商品一级目录
                List<String> catalogNameList = fscOrderItemList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
                //查询ZFJS33配置项
                UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
                // Looks up the ZFJS33 relations for the items' first-level catalog names; an empty
                // result aborts with 191000.
                relListAbilityReqBO.setCatalogNames(catalogNameList);
                log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
                UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
                log.info("推送税控-查询业务小类出参:{}", rspBO);
                if (ObjectUtil.isEmpty(rspBO.getRows())) {
                    throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
                }
                //补充查询出来的业务小类数据
                if (!ObjectUtil.isEmpty(rspBO.getRows())) {
                    //业务小类对应的ZFJS33配置项
                    Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                    fscOrderItemList.forEach(orderItemPO -> {
                        if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()))) {
                            orderItemPO.setBussiCatalogCode(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogCode());
                            orderItemPO.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogName());
                            orderItemPO.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                            orderItemPO.setCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getCatalogName());
                        }
                    });
                }
                //查询费用类型上级
                CfcQryFinancialTypeQryParentReqBO cfcQryFinancialTypeQryParentReqBO = new CfcQryFinancialTypeQryParentReqBO();
                // The expense-type fields default to empty strings and are filled from the first
                // parent row only when the payment order has an fscBusiType and the lookup returns
                // rows; a non-0000 response aborts.
                String classofBusiness = "";
                String classofBusinessName = "";
                String subCategoryCode = "";
                String subCategoryName = "";
                if (ObjectUtil.isNotEmpty(payOrderInfo.getFscBusiType())) {
                    List<String> financialIdList = new ArrayList<>();
                    financialIdList.add(payOrderInfo.getFscBusiType());
                    cfcQryFinancialTypeQryParentReqBO.setFinancialTypeCode(financialIdList);
                    log.info("查询费用类型上级入参：{}", JSON.toJSONString(cfcQryFinancialTypeQryParentReqBO));
                    CfcQryFinancialTypeQryParentRspBO financialTypeQryParentRspBO = cfcQryFinancialTypeQryParentAbilityService.qryParentFinancialType(cfcQryFinancialTypeQryParentReqBO);
                    log.info("查询费用类型上级出参：{}", JSON.toJSONString(financialTypeQryParentRspBO));
                    if (!"0000".equals(financialTypeQryParentRspBO.getRespCode())) {
                        log.info("查询费用类型上级错误");
                        throw new ZTBusinessException("查询费用类型上级错误");
                    }
                    List<CfcQryFinancialTypeQryParentBO> financialTypeQryParentBOS = financialTypeQryParentRspBO.getFinancialList();
                    if (ObjectUtil.isNotEmpty(financialTypeQryParentBOS)) {
                        //上级费用类型
                        classofBusiness = financialTypeQryParentBOS.get(0).getParentFinancialTypeCode();
                        classofBusinessName = financialTypeQryParentBOS.get(0).getParentFinancialTypeName();
                        //费用类型
                        subCategoryCode = financialTypeQryParentBOS.get(0).getFinancialTypeCode();
                        subCategoryName = financialTypeQryParentBOS.get(0).getFinancialTypeName();
                    }
                }
                //最终无税金额、税额
                totalAmountWithoutTax = totalAmountWithoutTax.add(fscOrderItemList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                totalTax = totalTax.add(fscOrderItemList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                //推送订单明细
                JSONArray statementDetail = new JSONArray();
                // The distinct accept-order ids of the items are queried in one page of up to 1000
                // settleable inspection rows; a non-0000 response or an empty result aborts with
                // 198888.
                Set<Long> acceptIds = fscOrderItemList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toSet());
                FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
                fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
                fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
                fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
                fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(payOrderInfo.getSysTenantId());
                log.info("雪花推送付款单-获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
                FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
                if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                    log.info("雪花推送付款单-获取验收单失败");
                    throw new FscBusinessException("198888", "获取验收单错误");
                }
                if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                    log.info("雪花推送付款单-获取验收单数据为空");
                    throw new FscBusinessException("198888", "获取验收单数据为空");
                }
                //按验收单分组的验收信息
                Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(inspection -> inspection.getAcceptOrderId()));
                //结算单明细信息
                Map<Long, List<FscOrderItemPO>> fscOrderItemMapList = fscOrderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
                // Collects the inspection line ids already matched within this settlement order,
                // so each line is used at most once. Example: lines L1 and L2 share sku 5, so the
                // first item with sku 5 gets L1, the second gets L2 and a third finds none.
                Set<Long> inspOrderItemList = new HashSet<>();
                for (FscOrderItemPO fscOrderItemPO : fscOrderItemList) {
                    FscUocInspectionDetailsListBO acceptInfo = acceptListMap.get(fscOrderItemPO.getAcceptOrderId()).get(0);
                    Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> acceptOrderCommodityInfoMapList = acceptInfo.getAcceptOrderCommodityInfo().stream().collect(Collectors.groupingBy(FscUocAcceptOrderCommodityInfoExtBO::getSkuId));
                    //同个验收单下可能有多条skuId重复的商品，取第一条尚未使用的
                    FscUocAcceptOrderCommodityInfoExtBO acceptOrderCommodityInfo = null;
                    if (!ObjectUtil.isEmpty(acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString()))) {
                        List<FscUocAcceptOrderCommodityInfoExtBO> tempList = acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString());
                        for (FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO : tempList) {
                            if (!inspOrderItemList.contains(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId())) {
                                acceptOrderCommodityInfo = fscUocAcceptOrderCommodityInfoExtBO;
                                inspOrderItemList.add(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId());
                                break;
                            }
                        }
                    }

                    //合同信息，传递给外层-不同订单验收单的code不一致，需要遍历赋值，会被覆盖掉
                    statementInfo.put("contract", acceptInfo.getEntAgreementCode());
                    JSONObject statementDetailInfo = new JSONObject();
                    statementDetailInfo.put("poHeaderId", acceptInfo.getSaleOrderId());//销售订单id
                    statementDetailInfo.put("poNum", acceptInfo.getSaleOrderNo());//销售订单编码
                    // The member request object is reused with the sale order creator's id, and
                    // its registered account fills both agentCode and PoCreateUserId.
                    crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(acceptInfo.getOrderCreateOperId());
                    crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
                    log.info("获取会员账号:{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
                    statementDetailInfo.put("agentCode", crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());//销售订单制单人工号
                    statementDetailInfo.put("agentName", acceptInfo.getOrderCreateOperName());//销售订单制单人名称
                    statementDetailInfo.put("PoCreateUserId", crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());//销售订单制单人账号
                    statementDetailInfo.put("confirmedFlag", 1);
                    statementDetailInfo.put("currencyCode", "CNY");//币种
                    //同一订单的结算明细
                    List<FscOrderItemPO> fscOrderItemPOList1 = fscOrderItemMapList.get(fscOrderItemPO.getOrderId());
                    BigDecimal amount = fscOrderItemPOList1.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // amount and taxIncludedAmount carry the sale order totals from the inspection
                    // row, so every item of the same sale order repeats the same two values.
                    statementDetailInfo.put("amount", String.valueOf(acceptInfo.getSaleOrderTotalUntaxAmtAmount()));//无税总金额
                    BigDecimal taxIncludedAmount = fscOrderItemPOList1.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    statementDetailInfo.put("taxIncludedAmount", String.valueOf(acceptInfo.getSaleOrderTotalAmtAmount()));//含税总金额
                    statementDetailInfo.put("poHeaderRemark", "");//销售订单头备注
                    statementDetailInfo.put("paymentCode", "TRANSFER");//付款方式代码，固定为TRANSFER
                    // The tax rate is sent as a whole percentage: 0.13 becomes 13, rounded half-up
                    // at scale 0.
                    statementDetailInfo.put("taxRate", fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP));//税率
                    statementDetailInfo.put("taxAmount", String.valueOf(fscOrderItemPO.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));//税额
                    statementDetailInfo.put("poLineId", acceptOrderCommodityInfo.getSaleOrderItemId());//销售订单行id
                    statementDetailInfo.put("poLineNum", acceptOrderCommodityInfo.getSkuCode());//销售订单行编码
                    statementDetailInfo.put("itemCode", "");//物料编码
                    statementDetailInfo.put("itemName", fscOrderItemPO.getSkuName());//物料名称  商品名称
                    statementDetailInfo.put("category", "");//物料类别
                    statementDetailInfo.put("poQuantity", acceptOrderCommodityInfo.getPurchaseCount());//PO行数量
                    statementDetailInfo.put("receiptId", acceptOrderCommodityInfo.getInspOrderItemId());//验收明细id
                    // Inspected quantity is sent with six decimals, for example 2 becomes
                    // 2.000000.
                    statementDetailInfo.put("quantity", acceptOrderCommodityInfo.getInspCount().setScale(6, BigDecimal.ROUND_HALF_UP));//验收数量
                    statementDetailInfo.put("uom", fscOrderItemPO.getUnit());//UOM计量单位
                    // The untaxed unit price is the tax-included price divided by 1 plus the rate,
                    // rounded to two decimals. Example: price 113 with rate 0.13 gives
                    // 113.0000000000 / 1.1300000000 = 100.00.
                    statementDetailInfo.put("unitPrice", String.valueOf(fscOrderItemPO.getPrice().setScale(10, RoundingMode.HALF_UP).divide(fscOrderItemPO.getTaxRate().add(new BigDecimal("1")).setScale(10, RoundingMode.HALF_UP), 2, BigDecimal.ROUND_HALF_UP)));//无税单价


                    // The tax-included unit price keeps ten decimals, unlike the two-decimal line
                    // amounts below.
                    statementDetailInfo.put("enteredTaxIncludedPrice", String.valueOf(fscOrderItemPO.getPrice().setScale(10, BigDecimal.ROUND_HALF_UP)));//含税单价

                    statementDetailInfo.put("lineAmount", String.valueOf(fscOrderItemPO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));//行无税总金额
                    statementDetailInfo.put("taxIncludedLineAmount", String.valueOf(fscOrderItemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));//行含税总金额(行明细金额)
                    statementDetailInfo.put("model", ObjectUtil.isEmpty(fscOrderItemPO.getModel()) ? "" : fscOrderItemPO.getModel());//型号
                    statementDetailInfo.put("specifications", ObjectUtil.isEmpty(fscOrderItemPO.getSpec()) ? "" : fscOrderItemPO.getSpec());//规格
                    statementDetailInfo.put("brand", ObjectUtil.isEmpty(acceptOrderCommodityInfo.getSkuBrandName()) ? "" : acceptOrderCommodityInfo.getSkuBrandName());//sku品牌名称
                    // needDate and promiseDeliveryDate are both the acceptance time formatted as a
                    // day.
                    statementDetailInfo.put("needDate", DateUtil.dateToStr(acceptInfo.getAcceptTime(), "yyyy-MM-dd"));//需求日期
                    statementDetailInfo.put("promiseDeliveryDate", DateUtil.dateToStr(acceptInfo.getAcceptTime(), "yyyy-MM-dd"));//承诺日期


                    // The department code comes from the inspection row's purchasing org, passed
                    // as deptOrgId, and the response's deptId is used as costCenterid.
                    UmcQryOrgAccountCodeByOrgIdAbilityReqBO deptQryOrgAccountCodeReq = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                    deptQryOrgAccountCodeReq.setDeptOrgId(acceptInfo.getPurOrgId());
                    log.info("验收单单信息：{}", JSON.toJSONString(acceptInfo));
                    log.info("查询会员部门编码入参：" + JSON.toJSONString(deptQryOrgAccountCodeReq));
                    UmcQryOrgAccountCodeByOrgIdAbilityRspBO deptQryOrgAccountCodeRsp = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(deptQryOrgAccountCodeReq);
                    log.info("查询会员部门编码出参：" + JSON.toJSONString(deptQryOrgAccountCodeRsp));
                    String orgAccountDeptCode = deptQryOrgAccountCodeRsp.getDeptId();

                    statementDetailInfo.put("costCenterid", orgAccountDeptCode);//采购部门编码
                    statementDetailInfo.put("costCenterName", acceptInfo.getPurOrgName());//采购部门名称
                    statementDetailInfo.put("classofBusiness", classofBusiness);//上级费用类型
                    statementDetailInfo.put("classofBusinessName", classofBusinessName);//上级费用类型
                    statementDetailInfo.put("subCategoryCode", subCategoryCode);//费用类型
                    statementDetailInfo.put("subCategoryName", subCategoryName);//费用类型
                    statementDetailInfo.put("productNum", fscOrderItemPO.getSkuNo());//商品编码:Sku编码
                    statementDetailInfo.put("productName", fscOrderItemPO.getSkuName());//商品名称
                    statementDetailInfo.put("PolineRemark", "");//销售订单行备注
                    // The address joins province, city, county, town and detail with no separator,
                    // and empty parts are skipped. Example: "P", "C", "", "", "X" gives "PCX".
                    String receiveAddr = (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactProvinceName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactProvinceName()) +
                            (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCityName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCityName()) +
                            (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCountyName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCountyName()) +
                            (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactTown()) ? "" : acceptInfo.getOrderLogisticsRela().getContactTown()) +
                            (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactAddress()) ? "" : acceptInfo.getOrderLogisticsRela().getContactAddress());
                    statementDetailInfo.put("shipToThirdPartyAddress", receiveAddr);//收货人地址：省+市+县+区+具体地址
                    statementDetailInfo.put("shipToThirdPartyName", ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactName());//收货人
                    // finalAmount is the settlement order's total as a BigDecimal rounded to two
                    // decimals, so every detail row of that settlement carries the same value.
                    statementDetailInfo.put("finalAmount", item.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));//金额
                    statementDetail.add(statementDetailInfo);
                }
                //明细
                statementInfo.put("Statement_Detail", statementDetail);
            }

            // Totals are rounded only once, after all settlement orders are summed, so per-item
            // rounding cannot build up in them.
            statementInfo.put("totalAmountWithoutTax", String.valueOf(totalAmountWithoutTax.setScale(2, BigDecimal.ROUND_HALF_UP)));
            statementInfo.put("totalTax", String.valueOf(totalTax.setScale(2, BigDecimal.ROUND_HALF_UP)));
            log.info("雪花推送SRM-出参:{}", statementInfo.toJSONString());
            // The JSON text of statementInfo is the request body that sendZDSY posts.
            return statementInfo.toString();
        } else {
            // This sentinel string is what sendZDSY compares against to skip an order.
            return "true";
        }
    }

}
