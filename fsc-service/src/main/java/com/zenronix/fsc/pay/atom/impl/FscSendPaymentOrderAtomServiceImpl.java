/*
 * Pushes one payment order (orderFlow 1) to a financial-sharing system, building a JSON payload
 * from the order, its linked settlement orders and several member, order and configuration
 * services. dealPaySuccess loads the order and skips the push for payers outside the configured
 * list when the order's secondOrgId is neither the ZD id nor the DL id. It then builds the payload
 * through initPostStr and either posts it over HTTP with SSLClient or enqueues it on a message
 * topic for DL. resolveRsp turns an HTTP reply into a sync state, a sync time and a failure reason
 * on the order, and writeLog inserts a message log row for each recorded outcome. initPostStr
 * regenerates each settlement order's PDF through the three-argument getPdfBase64 and, for DL,
 * adds order details and proxied invoice attachments. initPostSYStr builds a statement-style
 * payload from settlement items and inspection data, and the two-argument getPdfBase64 reuses an
 * existing PDF instead of regenerating it.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.codec.binary.Base64;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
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
import com.zenronix.dyc.base.exception.BaseBusinessException;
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
import com.zenronix.fsc.pay.atom.api.FscSendPaymentOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscFinancialSharedSendMqRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.springframework.stereotype.Service;

import com.zenronix.uac.exception.BusinessException;
/**
 * Spring service bean. All per-call state lives in local variables, and the fields are injected
 * collaborators and configuration values that Spring sets once.
 */
@Service
public class FscSendPaymentOrderAtomServiceImpl implements FscSendPaymentOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;
    @Autowired
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;

    /**
     * Resolves org ids to codes. It supplies payer and payee account codes, the supplier
     * corporation code, the purchaser code and cost-center department ids.
     */
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Batch lookup from level-one catalog names to business catalog relations, used when statement
     * lines are built.
     */
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    /**
     * Returns the parent of a financial type, so the payment order's fscBusiType can be split into
     * a business class and a subcategory.
     */
    @Autowired
    private CfcQryFinancialTypeQryParentAbilityService cfcQryFinancialTypeQryParentAbilityService;


    /**
     * Target URL for orders that are neither ZD nor DL but whose payer id is in the configured
     * payer list.
     */
    @Value("${ESB_SEND_PAYMENT_ORDER_URL}")
    private String ESB_SEND_PAYMENT_ORDER_URL;
    /**
     * ZD orders post to this URL unless their purOrgPath contains wxwyOrgPath, in which case the
     * WXWY URL below is used.
     */
    @Value("${ZD_SEND_PAYMENT_ORDER_URL}")
    private String ZD_SEND_PAYMENT_ORDER_URL;
    @Value("${ZD_SEND_PAYMENT_ORDER_WXWY_URL}")
    private String ZD_SEND_PAYMENT_ORDER_WXWY_URL;
    /**
     * The DL URLs are not called by this class. They only travel inside the queued message as
     * sendUrl.
     */
    @Value("${DL_SEND_PAYMENT_ORDER_URL}")
    private String DL_SEND_PAYMENT_ORDER_URL;

    /**
     * Chosen instead of DL_SEND_PAYMENT_ORDER_URL when the order's appSubId equals the configured
     * appSubId.
     */
    @Value("${HD_DL_SEND_PAYMENT_ORDER_URL}")
    private String HD_DL_SEND_PAYMENT_ORDER_URL;

    /**
     * Compared with the order's secondOrgId to choose the ZD route. An order with an empty
     * secondOrgId never matches either id and takes the payer-list route.
     */
    @Value("${secondOrgId.zd}")
    private Long SECONDORGID_ZD;
    /**
     * Compared with the order's secondOrgId to choose the DL route, which sends by message queue
     * instead of HTTP.
     */
    @Value("${secondOrgId.dl}")
    private Long SECONDORGID_DL;

    /**
     * Matched with equals against the order's appSubId to choose the HD_DL URL inside the DL
     * route.
     */
    @Value("${dianli.app.sub.id}")
    private String appSubId;

    //需要推送财务共享的付款单位id，逗号分隔
    @Value("${FINANCIAL_SHARED_SEND_PAYER_ID}")
    private String financialSharedSendPayerIdS;

    /**
     * Reads and deletes settlement PDF attachment rows, and lists the invoice attachments sent to
     * DL.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Downloads a stored PDF to a local file by its group path so the file can be Base64-encoded.
     */
    @Autowired
    private FileClient fileClient;
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;

    /**
     * Written only through writeLog, one row per recorded push outcome.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private UocGetOrderAllDetailExtService uocGetOrderAllDetailExtService;
    /**
     * Relation rows link a settlement order to sale orders. They drive the DL orderDetail array.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Settlement item rows supply last-pay dates, amounts, tax rates, SKUs and accept order ids.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Legal company rows supply ratepayingSalerCode in the statement payload.
     */
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    /**
     * Account rows supply the supplier's legal name, bank, account and contact fields in the
     * statement payload.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private UmcQrySupplierInfoAbilityService umcQrySupplierInfoAbilityService;

    @Autowired
    private UocGetSaleOrderDetailExtService uocGetSaleOrderDetailExtService;

    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    /**
     * Holds per-supplier URL rewrite pairs, applied to invoice attachment URLs.
     */
    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;

    /**
     * Returns inspection (accept order) details, including per-SKU inspection items, for the
     * statement lines.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    /**
     * Auto payment rule lookup whose applicant user name becomes the statement's createUserName.
     */
    @Autowired
    private CfcQryAutoPaymentRuleAbilityService cfcQryAutoPaymentRuleAbilityService;

    /**
     * Unified parameter lookup that supplies the payee account number for the operation-withdrawal
     * payee.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    /**
     * 电力推送财务共享消息主题
     */

    @Value("${FSC_FINANCIAL_SHARED_SEND_DL_TOPIC:FSC_FINANCIAL_SHARED_SEND_DL_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_DL_TOPIC;

    /**
     * Any purOrgPath containing this text, matched with String.contains, chooses the WXWY URL for
     * ZD and allows the HangUp flag.
     */
    @Value("${wxwy.org_path:1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261717092110336-}")
    private String wxwyOrgPath;

    /**
     * Payee org id that switches the statement payload to fixed supplier fields and a configured
     * withdrawal account.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;



    /**
     * Named producer bean used for both DL sub-branches, always on the DL topic.
     */
    @Resource(name = "fscFinancialSharedSendDLProducer")
    private ProxyMessageProducer fscFinancialSharedSendDLProducer;

    /**
     * Pushes one payment order (orderFlow 1) to financial sharing. ZD orders go by HTTP to the ZD
     * or wxwy URL. DL orders go by message queue. Other configured payers go by HTTP to the ESB
     * URL. The reply is then mapped onto the order's sync state. Throws when the order does not
     * exist.
     */
    @Override
    public FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO) {
        // rspBO is returned unchanged on every path that does not throw. Callers get "0000" even
        // when the payer filter skips the push or the DL message is only enqueued.
        FscSendPaymentOrderAtomRspBO rspBO = new FscSendPaymentOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The lookup is restricted to orderFlow 1, the request's fscOrderId and its tenant. Any
        // other kind of order with that id is treated as missing.
        FscOrderPO temp = new FscOrderPO();
        temp.setOrderFlow(1);
        temp.setFscOrderId(atomReqBO.getFscOrderId());
        temp.setSysTenantId(atomReqBO.getSysTenantId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        if (fscOrderPO == null) {
            throw new BaseBusinessException("8888", "没有id为：" + atomReqBO.getFscOrderId() + "的付款单");
        }

        log.info("结算单查询出参:{}", fscOrderPO);

        //不是ZD、DL单位时，只推送配置范围内的付款单位
        if (!(!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)))) {
            //判断付款单位id在不在需要推送的范围内
            Boolean payerIdFlag = null != fscOrderPO.getPayerId() && Arrays.asList(financialSharedSendPayerIdS.split(",")).contains(fscOrderPO.getPayerId().toString());
            // payerIdFlag already checks for null. The list comes from String.split on ",", and
            // matching is an exact string compare. For example, with config "101,202", payer 202
            // is pushed and payer 303 returns right here with no payload built and no log row.
            // With "101, 202", the item " 202" does not equal "202".
            if (!(null != fscOrderPO.getPayerId() && payerIdFlag)) {
                return rspBO;
            }
        }
        // initPostStr runs before a route is chosen. Member, org and PDF work therefore happens
        // for all three routes, and an exception from it leaves no log row and no sync-state
        // change.
        String reqStr = "";
        //组json报文
        reqStr = initPostStr(atomReqBO, fscOrderPO);
        //调用ESB接口
        String returnString = "";
        //记录日志
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        //电力推送实体类
        FscFinancialSharedSendMqRspBO sendMqRspBO = new FscFinancialSharedSendMqRspBO();
        // Tenant id and name are copied only into the queue body, which the DL branches use.
        sendMqRspBO.setSysTenantId(atomReqBO.getSysTenantId());
        sendMqRspBO.setSysTenantName(atomReqBO.getSysTenantName());
        // The ZD branch posts synchronously over HTTP and logs the reply. The DL branch only
        // enqueues a message, and the response sent to the caller does not reflect what the
        // receiver does with it.
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD)) {
            // Starts from the plain ZD URL and switches it only for wxwy-path purchasing orgs.
            String url = ZD_SEND_PAYMENT_ORDER_URL;
            // ZD purchasing orgs whose org path contains the configured wxwy path are sent to a
            // separate URL. A null purOrgPath would fail here.
            if (fscOrderPO.getPurOrgPath().contains(wxwyOrgPath)) {
                url = ZD_SEND_PAYMENT_ORDER_WXWY_URL;
            }
            log.info("置地推送财务共享请求地址:{}", url);
            log.info("置地推送财务共享请求参数:{}", reqStr);
            fscOrderMsgLogPO.setSendUrl(url);
            fscOrderMsgLogPO.setSendContent(reqStr);
            // Synchronous HTTPS POST of the JSON text. The raw reply is kept in the log row and
            // parsed later by resolveRsp.
            returnString = SSLClient.doPost(url, reqStr);
            log.info("调用ESB接口付款单推送至财务共享响应报文-置地:{}", returnString);
            //记录日志
            fscOrderMsgLogPO.setMsgContent(returnString);
            // The log row is filled here but inserted later, either by the empty-reply path below
            // or by resolveRsp, which also sets the result flag.
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            fscOrderMsgLogPO.setSysTenantId(atomReqBO.getSysTenantId());
            fscOrderMsgLogPO.setSysTenantName(atomReqBO.getSysTenantName());
            // An empty reply writes a failure log row before throwing, so the push attempt is
            // recorded even though the order's sync state is not changed.
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
            }
        } else if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
            //电力单位通过消息推送
            if (!ObjectUtil.isEmpty(fscOrderPO.getAppSubId()) && fscOrderPO.getAppSubId().equals(appSubId)) {
                // The HD sub-branch differs from the plain DL one only in the sendUrl placed in
                // the message. Topic, tag and the rest of the body are the same.
                log.info("电力推送财务共享请求地址:{}", HD_DL_SEND_PAYMENT_ORDER_URL);
                log.info("电力推送财务共享请求参数:{}", reqStr);
                sendMqRspBO.setSendUrl(HD_DL_SEND_PAYMENT_ORDER_URL);
                sendMqRspBO.setSendContent(reqStr);
                sendMqRspBO.setFscOrderId(fscOrderPO.getFscOrderId());
                // The body is sendMqRspBO as JSON, carrying tenant id and name, target URL,
                // payload text and order id. It is published with tag "*". No log row is written
                // and no reply is read here.
                ProxyMessage message = new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_DL_TOPIC, "*", JSON.toJSONString(sendMqRspBO));
                fscFinancialSharedSendDLProducer.send(message);
            } else {
                log.info("电力推送财务共享请求地址:{}", DL_SEND_PAYMENT_ORDER_URL);
                log.info("电力推送财务共享请求参数:{}", reqStr);
                sendMqRspBO.setSendUrl(DL_SEND_PAYMENT_ORDER_URL);
                sendMqRspBO.setSendContent(reqStr);
                sendMqRspBO.setFscOrderId(fscOrderPO.getFscOrderId());
                // Same message as the HD sub-branch except for sendUrl.
                ProxyMessage message = new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_DL_TOPIC, "*", JSON.toJSONString(sendMqRspBO));
                fscFinancialSharedSendDLProducer.send(message);
            }
        } else {
            // The default branch has the same flow as ZD but does not copy the tenant id or tenant
            // name into the log row.
            log.info("请求地址:{}", ESB_SEND_PAYMENT_ORDER_URL);
            // Default route for payers in the configured list. Posts the same kind of payload to
            // the ESB URL.
            log.info("请求参数:{}", reqStr);
            fscOrderMsgLogPO.setSendUrl(ESB_SEND_PAYMENT_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(reqStr);
            // Synchronous HTTPS POST. Its reply is logged and later parsed exactly as on the ZD
            // route.
            returnString = SSLClient.doPost(ESB_SEND_PAYMENT_ORDER_URL, reqStr);
            log.info("调用ESB接口付款单推送至财务共享响应报文:{}", returnString);
            //记录日志
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
            }
        }

        // Reached for both HTTP branches and for DL. For DL, returnString is still empty, so
        // resolveRsp does nothing.
        resolveRsp(returnString, atomReqBO, fscOrderMsgLogPO);
        // resolveRsp may throw on unparsable text after writing a failure log row. Otherwise the
        // default success response is returned whatever status the reply carried.
        return rspBO;
    }

    /**
     * Builds the payment JSON. It has one payDetail entry per settlement order under this payment
     * order. Each entry carries a freshly regenerated settlement PDF. DL entries also carry order
     * details and invoice attachments.
     */
    private String initPostStr(FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderPO fscOrderPO) {
        //1、调用会员，获取主账号账号
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // The member looked up is the order's swapUserId. The regAccount of its main account
        // becomes creatorLdap.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getSwapUserId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // Any code other than "0000" from the member service stops the build.
        // getMainMemInformation is then assumed to be present.
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        //根据付款单id获取其下的结算单
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId(), atomReqBO.getSysTenantId());
        // extField2 defaults to "NoHangUp". It becomes "HangUp" only for wxwy-path orders whose
        // map row financialSharedPending has exactly that value.
        String extField2 = "NoHangUp";
        //采购单位在wxwy路径下时，按标记判断是否手动挂起
        if (fscOrderPO.getPurOrgPath().contains(wxwyOrgPath)) {
            // The hang-up flag is stored as a key/value map row found by fscOrderId and the
            // fieldCode financialSharedPending.
            FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
            fscOrderMapPo.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderMapPo.setFieldCode("financialSharedPending");
            fscOrderMapPo = fscOrderMapMapper.getModelBy(fscOrderMapPo);
            if (null != fscOrderMapPo && ObjectUtil.isNotEmpty(fscOrderMapPo.getFieldValue()) && "HangUp".equals(fscOrderMapPo.getFieldValue())) {
                extField2 = "HangUp";
            }
        }
        JSONObject reqJson = new JSONObject();
        // sysCode is the fixed value "EGSC". appyId is the payment order id as a string, and payNo
        // and remark both carry the order number.
        reqJson.put("sysCode", "EGSC");
        reqJson.put("appyId", fscOrderPO.getFscOrderId().toString());
        reqJson.put("payNo", fscOrderPO.getOrderNo());
        // paytypeCode and paytypeName are the order's fscBusiType and its name, copied as stored.
        reqJson.put("paytypeCode", fscOrderPO.getFscBusiType());
        reqJson.put("paytypeName", fscOrderPO.getFscBusiTypeName());

        //ZD、DL单位的创建人账号转大写
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))) {
            // ZD and DL receivers get the account upper-cased with the default locale, so "abc01"
            // becomes "ABC01". Other payers get it as stored.
            reqJson.put("creatorLdap", creatorLdap.toUpperCase());
        } else {
            reqJson.put("creatorLdap", creatorLdap);
        }

        // Amounts are sent as strings rounded half-up to two places. For example, 1234.565 becomes
        // "1234.57".
        reqJson.put("payAmount", String.valueOf(fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
        // Currency is fixed to CNY for every payload.
        reqJson.put("currency", "CNY");
        //调用UMC查询付款单位组织的账号编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        // The payer's org id is resolved to an account code. When the service returns an empty
        // code, payerCode falls back to the string "0".
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPayerId());
        log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        //赋值账号编码
        reqJson.put("payerCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());
        reqJson.put("payerName", fscOrderPO.getPayerName());
        //调用UMC查询收款单位组织的账号编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO2 = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        // A separate request object is used for the payee lookup. It has the same "0" fallback for
        // an empty code.
        umcQryOrgAccountCodeByOrgIdAbilityReqBO2.setOrgId(fscOrderPO.getPayeeId());
        log.info("查询会员收款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO2));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO2 = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO2);
        log.info("查询会员收款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO2));
        //赋值账号编码
        reqJson.put("payeeCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode());
        reqJson.put("payeeName", fscOrderPO.getPayeeName());
        // The payee bank account is copied from the order with no lookup.
        reqJson.put("payeeBankAccount", fscOrderPO.getPayeeBankAccount());
        reqJson.put("remark", fscOrderPO.getOrderNo());
        // payDetail gets one object per settlement order in jsdList, in the order the mapper
        // returns them. An empty jsdList sends an empty array.
        JSONArray payDetail = new JSONArray();
        //结算单循环
        for (FscOrderPO each : jsdList) {
            // Each entry has its settlement number, its total rounded half-up to two places, and
            // its creation and last-pay dates formatted by DateUtil.dateToStrLong.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fscOrderNo", each.getOrderNo());
            jsonObject.put("shouldPayAmount", String.valueOf(each.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
            jsonObject.put("payCreateTime", DateUtil.dateToStrLong(each.getCreateTime()));
            jsonObject.put("lastPayDate", DateUtil.dateToStrLong(each.getLastPayDate()));
            // Isprofess defaults to "1" when the request leaves it empty.
            Map<String, String> pdfInfo = getPdfBase64(each.getFscOrderId(), ObjectUtil.isEmpty(atomReqBO.getIsprofess()) ? "1" : atomReqBO.getIsprofess(), atomReqBO.getSysTenantId());
            //ZD、DL单位附件传文件地址，其他单位传base64
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))) {
                // getPdfBase64 runs for every settlement order and deletes and regenerates its PDF
                // each time, so the file is downloaded and encoded even when only the URL is sent.
                // ZD and DL get the stored URL as annexUrl, other payers get the Base64 content as
                // annex, and missing values become "".
                jsonObject.put("annexUrl", ObjectUtil.isEmpty(pdfInfo.get("pdfUrl")) ? "" : pdfInfo.get("pdfUrl"));
            } else {
                jsonObject.put("annex", ObjectUtil.isEmpty(pdfInfo.get("pdfBase64")) ? "" : pdfInfo.get("pdfBase64"));
            }
            // fileName is the regenerated attachment's name, or "" when it has none.
            jsonObject.put("fileName", ObjectUtil.isEmpty(pdfInfo.get("fileName")) ? "" : pdfInfo.get("fileName"));
            //DL单位增加节点orderDetail和AnnexBo
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
                // orderDetail is sent even when empty, for example when the settlement order has
                // no relation rows.
                JSONArray orderDetail = new JSONArray();
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(each.getFscOrderId());
                fscOrderRelationPO.setSysTenantId(atomReqBO.getSysTenantId());
                // Relation rows are read by settlement id and tenant. Each names one sale order
                // and its total charge.
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    //外部审批单号集合
                    List<String> docIds = new ArrayList();
                    //用于临时存储合计到外部单号下的订单金额
                    Map<String, BigDecimal> tempMap = new HashMap<>();
                    // Relations are merged by the order's docId. For example, relations A (docId
                    // D1, 100), B (D1, 50) and C (D2, 30) give two entries, A and C. tempMap then
                    // holds D1=150 and D2=30, and the rewrite loop below sends "150.00" for A and
                    // "30.00" for C. B's order number is not sent.
                    for (FscOrderRelationPO relationPO : fscOrderRelationPOList) {
                        //通过销售单查询订单id
                        UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo = new UocGetSaleOrderDetailExtServiceReqBo();
                        // The relation's orderId is used as a sale order id. The sale order reply
                        // supplies the order id for the full detail lookup below.
                        uocGetSaleOrderDetailExtServiceReqBo.setSaleOrderId(relationPO.getOrderId());
                        log.info("财务共享获取订单id入参：{}", uocGetSaleOrderDetailExtServiceReqBo);
                        UocGetSaleOrderDetailExtServiceRspBo uocGetSaleOrderDetailExtServiceRspBo = uocGetSaleOrderDetailExtService.getSaleOrderDetail(uocGetSaleOrderDetailExtServiceReqBo);
                        log.info("财务共享获取订单id出参：{}", uocGetSaleOrderDetailExtServiceRspBo);
                        // The sale order lookup and the order lookup below both abort the whole
                        // push on a non-"0000" code. There is no partial payload.
                        if (!"0000".equals(uocGetSaleOrderDetailExtServiceRspBo.getRespCode())) {
                            log.error("财务共享获取订单id查询错误:{}", uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "财务共享获取订单id查询错误:" + uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                        }

                        //使用订单id查询订单详情
                        UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo = new UocGetOrderAllDetailServiceExtReqBo();
                        uocGetOrderAllDetailServiceExtReqBo.setOrderId(uocGetSaleOrderDetailExtServiceRspBo.getOrderId());
                        log.info("电力推送财务共享-订单查询入参:{}", uocGetOrderAllDetailServiceExtReqBo);
                        UocGetOrderAllDetailServiceExtRspBo getOrderAllDetailServiceExtRspBo = uocGetOrderAllDetailExtService.getOrderAllDetail(uocGetOrderAllDetailServiceExtReqBo);
                        log.info("电力推送财务共享-订单查询出参:{}", JSON.toJSONString(getOrderAllDetailServiceExtRspBo));
                        if (!"0000".equals(getOrderAllDetailServiceExtRspBo.getRespCode())) {
                            log.error("财务共享订单查询错误:{}", getOrderAllDetailServiceExtRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "订单查询错误:" + getOrderAllDetailServiceExtRspBo.getRespDesc());
                        }

                        // This object is built for every relation but added to orderDetail only
                        // for the first relation of each docId. Later relations with the same
                        // docId only add to tempMap.
                        JSONObject orderJsonObject = new JSONObject();
                        orderJsonObject.put("orderNo", getOrderAllDetailServiceExtRspBo.getOrderNo());
                        //按外部审批单号合并
                        if (!docIds.contains(getOrderAllDetailServiceExtRspBo.getDocId())) {
                            // The first relation of a docId seeds its total with that relation's
                            // orderTotalCharge, not with the inspected purchase money sent
                            // provisionally below.
                            docIds.add(getOrderAllDetailServiceExtRspBo.getDocId());
                            tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), relationPO.getOrderTotalCharge());
                            orderJsonObject.put("orderApprovalNo", getOrderAllDetailServiceExtRspBo.getDocId());
                            // This amount is provisional and is replaced by the tempMap total in
                            // the loop after the relations. Changing it here has no effect on the
                            // sent payload.
                            orderJsonObject.put("orderAmount", String.valueOf(getOrderAllDetailServiceExtRspBo.getInspPurchaseMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            //增加单据最迟付款时间
                            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                            // Items are looked up by the relation's order id, its settlement id
                            // and the tenant. Their dates decide orderLastPayDate.
                            fscOrderItemPO.setOrderId(relationPO.getOrderId());
                            fscOrderItemPO.setFscOrderId(relationPO.getFscOrderId());
                            fscOrderItemPO.setSysTenantId(atomReqBO.getSysTenantId());
                            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
                            if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                                // The earliest accountEndDate among the settlement items of this
                                // order becomes the order's last pay date. The comparator is not
                                // null-tolerant, so every item in the list needs an
                                // accountEndDate.
                                Optional<FscOrderItemPO> minAccountEndDate = fscOrderItemPOList.stream().min(Comparator.comparing(FscOrderItemPO::getAccountEndDate));
                                // The earliest end date is formatted as yyyy-MM-dd HH:mm:ss. Items
                                // ending on two different days yield the earlier day.
                                orderJsonObject.put("orderLastPayDate", DateUtil.dateToStr(minAccountEndDate.get().getAccountEndDate(), "yyyy-MM-dd HH:mm:ss"));
                            } else {
                                // With no items, orderLastPayDate is sent as an empty string
                                // rather than left out.
                                orderJsonObject.put("orderLastPayDate", "");
                            }
                            orderDetail.add(orderJsonObject);
                        } else {
                            //同外部单号下金额合并
                            BigDecimal orderTotalCharge = tempMap.get(getOrderAllDetailServiceExtRspBo.getDocId());
                            // Adds this relation's charge to the running total of its docId, which
                            // was seeded by the first relation.
                            tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), orderTotalCharge.add(relationPO.getOrderTotalCharge()));
                        }
                    }
                    //将放到缓存中的金额放回赋值
                    for (int i = 0; i < orderDetail.size(); i++) {
                        // Each entry's provisional amount is replaced by its docId total rounded
                        // half-up to two places. In the example above, 150 becomes "150.00".
                        JSONObject jsonObj = orderDetail.getJSONObject(i);
                        String docId = jsonObj.getString("orderApprovalNo");
                        jsonObj.put("orderAmount", String.valueOf(tempMap.get(docId).setScale(2, BigDecimal.ROUND_HALF_UP)));
                    }
                }
                jsonObject.put("orderDetail", orderDetail);
                //附件Bo
                JSONArray annexBoList = new JSONArray();
                // Attachments are listed by settlement id, tenant and the four invoice type codes.
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(each.getFscOrderId());
                // Only invoice-related attachment types are gathered: INVOICE, OFD, XML and
                // INVOICE_FILE.
                fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.OFD, FscConstants.AttachmentType.XML, FscConstants.AttachmentType.INVOICE_FILE));
                fscAttachmentPO.setSysTenantId(atomReqBO.getSysTenantId());
                List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                    for (FscAttachmentPO attachmentPO : fscAttachmentPOList) {
                        JSONObject annexOje = new JSONObject();
                        //发票地址代理替换
                        String fileUrl = proxyInvoiceAddress(attachmentPO.getAttachmentUrl(), each.getSupplierId(), atomReqBO.getSysTenantId());
                        annexOje.put("annexUrl", fileUrl);
                        annexOje.put("annexName", ObjectUtil.isEmpty(attachmentPO.getAttachmentName()) ? "" : attachmentPO.getAttachmentName());
                        // annexType is the same fixed label for every entry, whatever its
                        // attachment type.
                        annexOje.put("annexType", "发票");
                        // Type codes are mapped to file-type labels. 1 and 90 both give "PDF", 70
                        // gives "OFD" and 80 gives "XML". Any other code leaves fileType absent.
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

                        // FileUtils.getFileLength gets the proxied URL and the unit "kb". Its
                        // string result is sent as fileSize.
                        String size = FileUtils.getFileLength(fileUrl, "kb");
                        annexOje.put("fileSize", size);
                        // The three extension fields are sent as empty strings for every
                        // attachment.
                        annexOje.put("annexExtField1", "");
                        annexOje.put("annexExtField2", "");
                        annexOje.put("annexExtField3", "");
                        annexBoList.add(annexOje);
                    }
                }
                // The key "AnnexBo" keeps this exact casing. The receiver's field names are case
                // sensitive.
                jsonObject.put("AnnexBo", annexBoList);
            }
            // Each settlement entry is appended once, after its optional DL nodes are attached.
            payDetail.add(jsonObject);
        }
        log.info("推送出参:{}", payDetail);
        // payDetail and extField2 are set after the loop. extField2 carries the HangUp or NoHangUp
        // value worked out before the header was built.
        reqJson.put("payDetail", payDetail);
        reqJson.put("extField2", extField2);

        // The compact JSON text returned here is either posted or placed in the message body.
        return reqJson.toString();
    }

    //解析返回报文
    private void resolveRsp(String returnString, FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // The DL branches never set returnString because they send by message queue. They return
        // here without any sync-state update or log row. The HTTP branches have already thrown on
        // an empty reply before this point.
        if (ObjectUtil.isEmpty(returnString)) {
            return;
        }
        JSONObject rspJsonObject;
        try {
            // fastjson's parseObject throws on text that is not a JSON object, and the catch below
            // turns that into a logged failure.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            // A parse failure writes a failed log row with the parser message and rethrows, so the
            // order's sync state and sync time stay as they were.
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        //查询付款单当前同步状态，已是申请中的不改为失败
        FscOrderPO qryFscOrderPO = new FscOrderPO();
        // The current state is re-read by order id alone, without tenant or orderFlow, so the
        // APPLYING guard below sees what an earlier push set.
        qryFscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        qryFscOrderPO = fscOrderMapper.getModelBy(qryFscOrderPO);
        log.info("付款单{}的同步状态：{}", atomReqBO.getFscOrderId(), qryFscOrderPO.getSyncState());
        // A fresh object carries only the id, sync time, tenant and the fields chosen below into
        // updateByFscOrderId.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        // A reply counts as parsed only when RESPONSE.RETURN_DATA exists. Any other JSON,
        // including valid JSON of a different shape, falls into the generic failure branch below.
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            // status is compared as an object, so a RETURN_DATA without a status field throws here
            // instead of being logged as a failure.
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                // For example, a reply {"RESPONSE":{"RETURN_DATA":{"status":"SUCC"}}} sets
                // APPLYING, clears the failure reason and logs result "1".
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                // A failure reply never moves an order that is already APPLYING back to FAIL.
                // syncState is left unset in that case, so the update only touches the sync time
                // and the failure reason.
                if (!FscConstants.SYNC_STATE_TYPE.APPLYING.equals(qryFscOrderPO.getSyncState())) {
                    fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                }
                // errorMsg is converted with toString and stored both as the order's failure
                // reason and as the log row's reason.
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);

            }
        } else {
            // An unexpected reply shape is handled like a business failure. The APPLYING state is
            // still kept.
            if (!FscConstants.SYNC_STATE_TYPE.APPLYING.equals(qryFscOrderPO.getSyncState())) {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            }
            // A fixed reason text is written to both the order and the log row, and the raw reply
            // stays only in the log's msgContent.
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }
    }

    //重新生成结算单pdf并转base64
    private Map<String, String> getPdfBase64(Long fscOrderId, String isprofess, Long sysTenantId) {
        // Deletes any existing FSC_ORDER_PDF attachment row for this settlement and tenant, asks
        // for a regenerated PDF, downloads it and returns pdfBase64, fileName and pdfUrl.
        log.info("pdf查询入参结算id:{}", fscOrderId);
        HashMap<String, String> pdfInfo = new HashMap<>(2);
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        //判断是否存在PDF,若存在则删除,不存在则走下面逻辑
        if (!ObjectUtil.isEmpty(fscAttachmentPOS)) {
            // Deletion matches on the settlement id and the found attachment id, and is skipped
            // when that id is empty.
            FscAttachmentPO deletePO = new FscAttachmentPO();
            deletePO.setFscOrderId(fscOrderId);
            deletePO.setAttachmentId(fscAttachmentPOS.getAttachmentId());
            if (!ObjectUtil.isEmpty(deletePO.getAttachmentId())){
                fscAttachmentMapper.deleteBy(deletePO);
            }
        }
        log.info("结算单id:{}", fscOrderId);
        try{
            FscBillReCreateFscOrderPdfReqBO  fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO ();
            fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
            // The regenerated PDF has no mark. isprofess and the tenant are passed through from
            // the caller.
            fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
            fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
            fscBillReCreateFscOrderPdfReqBO.setSysTenantId(sysTenantId);
            // 结算单生成pdf
            List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
            // When regeneration returns nothing, fscAttachmentPOS is still the record that was
            // just deleted, or null. The download below then uses that URL, or fails on null.
            if (!ObjectUtil.isEmpty(fscAttachmentPOList)){
                // Only the first returned attachment supplies the URL and name used below.
                fscAttachmentPOS = fscAttachmentPOList.get(0);
            }
        }catch (Exception e){
            // Any exception from regeneration becomes one generic FscBusinessException, and its
            // cause is dropped.
            throw new FscBusinessException("8888", "结算pdf生成失败");
        }
        log.info("结算pdf附件查询参数:{}", fscAttachmentPOS);
        String pdfBase64 = "";
        try {
            //先拼接文件地址
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            // Same path rule as the two-argument overload: "group1" followed by the text after it,
            // with its first "/" turned into ",".
            String filePath = "group1" + pad[1].replaceFirst("/", ",");
            // The downloaded local file is read in full and Base64-encoded with commons-codec.
            File pdfFile = fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // The whole file is read into a single array sized from its length, so files above the
            // int range cannot be handled.
            byte[] buffer = new byte[(int) pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            pdfBase64 = Base64.encodeBase64String(buffer);
            // pdfUrl is the stored URL, not the file-client path built above.
            pdfInfo.put("pdfBase64", pdfBase64);
            pdfInfo.put("fileName", fscAttachmentPOS.getAttachmentName());
            //文件下载地址
            pdfInfo.put("pdfUrl", fscAttachmentPOS.getAttachmentUrl());
        } catch (IOException e) {
            log.info("结算单id:{}", fscOrderId);
            // An IOException is rethrown as an unchecked RuntimeException that carries only its
            // message.
            throw new RuntimeException("pdf转base64出错：" + e.getMessage());
        }
        return pdfInfo;
    }

    //记录日志
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each call inserts a new row with a fresh Sequence id. Message and object types are
        // fixed, so every row records a payment-order push for an FSC order object.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 映射地址统一验证方法，按供应商配置的映射地址判断是否需要替换
     *
     * @param invoiceUrl 发票地址
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        //根据供应商id控制
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // The query asks for mapping rows of this supplier and of supplier id 0 together, for the
        // given tenant.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        // When no mapping rows exist, the original URL is returned unchanged.
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        // The first mapping whose orderAddress occurs in the URL wins. When no mapping matches,
        // the last replace result equals the input, so the URL still comes back unchanged.
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            // String.replace swaps every occurrence of orderAddress. For example, orderAddress "A"
            // with proxyAddress "B" turns "A/f.pdf" into "B/f.pdf".
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            //支持多转一,替换一个就结束
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        // Returns the first URL that a mapping changed, or the input text when none changed it.
        return invoiceProxyAddress;
    }

    //开票推送报文组装
    private String initPostSYStr(FscSendPaymentOrderAtomReqBO reqBO, FscOrderPO payOrderInfo) {
        new JSONObject();
        //发票未同步到财务共享
        if (ObjectUtil.isEmpty(payOrderInfo.getInvoiceSyncState())) {
            // The statement payload is built only when the invoice sync state is empty and the
            // payment sync state is empty, 0 or 9. Every other case returns the literal "true"
            // without any lookups.
            if (ObjectUtil.isEmpty(payOrderInfo.getSyncState()) || payOrderInfo.getSyncState().equals(0) || payOrderInfo.getSyncState().equals(9)) {
                // Settlement orders are read by the request's fscOrderId and tenant. An empty list
                // stops the build.
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDid(reqBO.getFscOrderId(),reqBO.getSysTenantId());
                if (ObjectUtil.isEmpty(fscOrderPOList)) {
                    throw new FscBusinessException("198888", "结算单信息为空");
                }
                //组装SRM推送报文
                JSONObject reqJson = new JSONObject();
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // processNo is a new Sequence id on each call and requestTime is the current time,
                // so two builds for the same order differ in these fields.
                reqJson.put("processNo", Sequence.getInstance().nextId());
                reqJson.put("requestTime", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
                reqJson.put("purchase_flag", "0");

                JSONArray statementDetail = new JSONArray();
                JSONObject statementInfo = new JSONObject();
                // The payment order's id fills both statementHeaderId and payId, and its number
                // fills both statementNo and payCode.
                statementInfo.put("statementHeaderId", payOrderInfo.getFscOrderId());
                statementInfo.put("statementNo",payOrderInfo.getOrderNo());
                statementInfo.put("payId", payOrderInfo.getFscOrderId());
                statementInfo.put("payCode",payOrderInfo.getOrderNo());
                // statementDate is the payment order's creation time, formatted as yyyy-MM-dd
                // HH:mm:ss.
                statementInfo.put("statementDate", DateUtil.dateToStr(payOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                //收款单位为运营提现单位时，供应商编码和名称写死
                if (opertionWithdrawalOrgId.equals(payOrderInfo.getPayeeId())){
                    // For the operation-withdrawal payee, supplierCode and supplierName are fixed
                    // literals and no payee lookup is made.
                    statementInfo.put("supplierCode","S00043612");
                    statementInfo.put("supplierName", "示例收款单位");
                }else {
                    // Other payees are looked up by org id. supplierCode takes corporationCode
                    // from the reply, with no "0" fallback, unlike ouCode below.
                    umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(payOrderInfo.getPayeeId());
                    log.info("查询会员供应商mdm编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                    UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                    log.info("查询会员供应商mdm编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                    String orgAccountSupCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();
                    statementInfo.put("supplierCode", orgAccountSupCode);
                    statementInfo.put("supplierName", payOrderInfo.getPayeeName());
                }

                statementInfo.put("companyName", payOrderInfo.getPayerName());
                // The request object is reused from the payee lookup. Only orgId is overwritten,
                // so the payee branch's state does not carry over.
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(payOrderInfo.getPayerId());
                log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                // ouCode is the payer's account code, or "0" when the reply has none.
                String orgAccountPurCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode();
                statementInfo.put("ouCode", orgAccountPurCode);
                statementInfo.put("ouName", payOrderInfo.getPayerName());
                // meetingExpenses carries the payment order's fscBusiTypeItemName.
                statementInfo.put("meetingExpenses", payOrderInfo.getFscBusiTypeItemName());

                // Payees that match the operation-withdrawal org take their legal company from
                // that org id and their bank account from the first configuration row's
                // payeeAccountNo. Other payees are matched by payee name and payee bank account.
                if(opertionWithdrawalOrgId.equals(payOrderInfo.getPayeeId())){
                    //运营提现单位：法人信息取运营公司，银行信息通过配置中心的账号获取
                    FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getByOrgId(opertionWithdrawalOrgId, reqBO.getSysTenantId());
                    //通过组织id和推送类型查询账号信息
                    CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO1 = new CfcUniteParamQryListPageAbilityReqBO();
                    // The unified parameter query is keyed by the SALE_ORDER_FEE trade model
                    // constant. Its first row's payeeAccountNo selects the withdrawal account.
                    cfcUniteParamQryListPageAbilityReqBO1.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                    CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO1 = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO1);
                    log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO1.getRows()));

                    FscAccountPO fscAccountPO=new FscAccountPO();
                    // Accounts are matched on the withdrawal org, that account number, status 1
                    // and the tenant. The first match supplies the name, bank and contact fields,
                    // and each falls back to "" when nothing matches.
                    fscAccountPO.setOrgId(opertionWithdrawalOrgId);
                    // Assumes the configuration query returns at least one row carrying
                    // payeeAccountNo.
                    fscAccountPO.setRecvSubLedgerAcctNo(((JSONObject) cfcUniteParamQryListPageAbilityRspBO1.getRows().get(0)).get("payeeAccountNo").toString());
                    fscAccountPO.setStatus(1);
                    fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscAccountPO> accountPOList=fscAccountMapper.getList(fscAccountPO);
                    // ratepayingSalerCode is the certificate code of the legal company found by
                    // the withdrawal org id.
                    statementInfo.put("ratepayingSalerCode", fscLegalCompanyPO.getOrgCertificateCode());
                    statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());
                    statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());
                    statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());
                    statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());
                    statementInfo.put("supplierContactName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorName());
                    statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorPhone());
                    statementInfo.put("supplierContactMail", "");
                }else{
                    //其余单位按照原来的逻辑
                    FscLegalCompanyPO fscLegalCompanyPO = new FscLegalCompanyPO();
                    // The legal company is matched by payee name and tenant, not by org id.
                    fscLegalCompanyPO.setOrgName(payOrderInfo.getPayeeName());
                    fscLegalCompanyPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscLegalCompanyPO> fscLegalCompanyPOList = fscLegalCompanyMapper.getList(fscLegalCompanyPO);
                    FscAccountPO fscAccountPO = new FscAccountPO();
                    // Accounts are matched by payee name, status 1, the order's payee bank account
                    // and the tenant. Each bank field falls back to "" when nothing matches.
                    fscAccountPO.setOrgName(payOrderInfo.getPayeeName());
                    fscAccountPO.setStatus(1);
                    fscAccountPO.setRecvSubLedgerAcctNo(payOrderInfo.getPayeeBankAccount());
                    fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
                    // Assumes at least one legal company row exists for the payee name, because
                    // get(0) is called without a check.
                    statementInfo.put("ratepayingSalerCode", fscLegalCompanyPOList.get(0).getOrgCertificateCode());
                    statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());
                    statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());
                    statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());
                    statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());
                    UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO = new UmcQrySupplierInfoAbilityReqBO();
                    // Contact details come from the supplier service by payee id. A non-"0000"
                    // code stops the build.
                    umcQrySupplierInfoAbilityReqBO.setSupId(payOrderInfo.getPayeeId());
                    log.info("查询供应商信息入参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityReqBO));
                    UmcQrySupplierInfoAbilityRspBO umcQrySupplierInfoAbilityRspBO = umcQrySupplierInfoAbilityService.qrySupplierInfo(umcQrySupplierInfoAbilityReqBO);
                    log.info("查询供应商信息出参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityRspBO));
                    if (!"0000".equals(umcQrySupplierInfoAbilityRspBO.getRespCode())) {
                        log.info("获取供应商信息错误");
                        throw new FscBusinessException("191000", "获取供应商信息错误");
                    }

                    // The corporation's remark is sent as the contact name and its phone as the
                    // contact telephone, each "" when empty. The contact mail is always "".
                    statementInfo.put("supplierContactName", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark());
                    statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone());
                    statementInfo.put("supplierContactMail", "");
                }
                // The payment order total is rounded half-up to two places, so 1000.005 becomes
                // "1000.01".
                statementInfo.put("totalAmountWithTax", String.valueOf(payOrderInfo.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
                // statementStatus and source are fixed to "CONFIRMED" and "ECP".
                statementInfo.put("statementStatus", "CONFIRMED");
                statementInfo.put("source", "ECP");

                //会员获取主账号
                CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
                // The header creator is the main account of the order's createOperId. A non-"0000"
                // member reply stops the build.
                crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(payOrderInfo.getCreateOperId());
                log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
                CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
                log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
                if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException("198888", "调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
                }
                String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();

                statementInfo.put("createUserId", creatorLdap);

                CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO = new CfcQryAutoPaymentRuleAbilityReqBO();
                // The rule is looked up by the payer as corporation and by secondOrgId as web org.
                // Its applicantUserName becomes createUserName.
                cfcQryAutoPaymentRuleAbilityReqBO.setCorporationId(payOrderInfo.getPayerId());
                cfcQryAutoPaymentRuleAbilityReqBO.setOrgIdWeb(payOrderInfo.getSecondOrgId());
                log.info("自动生成结算单配置查询入参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityReqBO));
                CfcQryAutoPaymentRuleAbilityRspBO cfcQryAutoPaymentRuleAbilityRspBO = cfcQryAutoPaymentRuleAbilityService.qryAutoPaymentRule(cfcQryAutoPaymentRuleAbilityReqBO);
                log.info("自动生成结算单配置查询出参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityRspBO));
                // A non-"0000" result is only logged, and the applicant name is still read from
                // the response.
                if (!"0000".equals(cfcQryAutoPaymentRuleAbilityRspBO.getRespCode())) {
                    log.info("自动生成结算单配置查询错误:{}", cfcQryAutoPaymentRuleAbilityRspBO.getRespDesc());
                }

                statementInfo.put("createUserName", cfcQryAutoPaymentRuleAbilityRspBO.getApplicantUserName());
                statementInfo.put("createTime", DateUtil.dateToStr(payOrderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                statementInfo.put("supplierLocation", "");
                // supplierLocation is always "" and pushFlag is the number 1, not a string.
                statementInfo.put("pushFlag", 1);

                //明细信息

                BigDecimal totalAmountWithoutTax = BigDecimal.ZERO;
                // Both totals start at zero and add each settlement order's item sums in the loop
                // below.
                BigDecimal totalTax = BigDecimal.ZERO;
                // One pass per settlement order. The untaxed and tax totals accumulate across all
                // of them. Statement_Detail is overwritten on each pass, so only the last
                // settlement order's lines remain in the payload.
                for (FscOrderPO item : fscOrderPOList) {
                    // Items are read for each settlement order by its id and tenant. An empty list
                    // for any one of them stops the whole build.
                    FscOrderItemPO fscOrderItem = new FscOrderItemPO();
                    fscOrderItem.setFscOrderId(item.getFscOrderId());
                    fscOrderItem.setSysTenantId(reqBO.getSysTenantId());
                    List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItem);
                    if (ObjectUtil.isEmpty(fscOrderItemList)) {
                        throw new FscBusinessException("198888", "结算单明细信息为空");
                    }

                    //根据一级目录名称查询对应的业务类目
                    List<String> catalogNameList = fscOrderItemList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());

                    // One batch request carries the level-one catalog names of all items,
                    // duplicates included.
                    UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
                    relListAbilityReqBO.setCatalogNames(catalogNameList);
                    log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
                    UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
                    log.info("推送税控-查询业务小类出参:{}", rspBO);
                    // Missing catalog relations stop the push with a configuration message. The
                    // check after it is then always true.
                    if (ObjectUtil.isEmpty(rspBO.getRows())) {
                        throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
                    }
                    //按一级目录名称对应赋值业务类目信息
                    if (!ObjectUtil.isEmpty(rspBO.getRows())) {
                        // Relations are grouped by catalogName so each item can find those
                        // matching its level-one catalog name. Items without a match keep their
                        // business catalog fields unchanged.
                        Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList =
                                rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                        fscOrderItemList.forEach(orderItemPO -> {
                            if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()))) {
                                // When several relations share one catalog name, the first one
                                // supplies the business catalog code, name and statement.
                                orderItemPO.setBussiCatalogCode(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogCode());
                                orderItemPO.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogName());
                                orderItemPO.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                                orderItemPO.setCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getCatalogName());
                            }
                        });
                    }

                    // The financial-type lookup depends only on the payment order, so it repeats
                    // with the same input on every settlement order.
                    CfcQryFinancialTypeQryParentReqBO cfcQryFinancialTypeQryParentReqBO = new CfcQryFinancialTypeQryParentReqBO();
                    //根据费用类型获取业务大类和业务小类
                    String classofBusiness = "";
                    String classofBusinessName = "";
                    String subCategoryCode = "";
                    String subCategoryName = "";
                    // The parent financial type becomes the business class, and the type itself
                    // becomes the subcategory. Without fscBusiType, both stay as empty strings.
                    if (ObjectUtil.isNotEmpty(payOrderInfo.getFscBusiType())) {
                        // A one-element list holds the order's fscBusiType. A non-"0000" reply
                        // stops the build, and an empty result list leaves all four values as "".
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
                            //父层作为业务大类，子层作为业务小类
                            classofBusiness = financialTypeQryParentBOS.get(0).getParentFinancialTypeCode();
                            classofBusinessName = financialTypeQryParentBOS.get(0).getParentFinancialTypeName();
                            subCategoryCode = financialTypeQryParentBOS.get(0).getFinancialTypeCode();
                            subCategoryName = financialTypeQryParentBOS.get(0).getFinancialTypeName();
                        }
                    }
                    //结算未税
                    totalAmountWithoutTax = totalAmountWithoutTax.add(fscOrderItemList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                    //结算税额
                    totalTax = totalTax.add(fscOrderItemList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                    // statement_Detail is a new array on each pass, filled with one line per item
                    // of this settlement order.
                    JSONArray statement_Detail = new JSONArray();
                    //验收单集合
                    Set<Long> acceptIds = fscOrderItemList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toSet());
                    // Inspection details are queried by the distinct accept order ids of this
                    // settlement order's items, with canSettleChng true and the tenant.
                    FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
                    // Only the first 1000 inspection rows are fetched. Accept orders beyond that
                    // page would be missing from acceptListMap.
                    fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
                    fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
                    fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
                    fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
                    log.info("雪花推送付款单-获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
                    FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
                    // An error code or an empty row list stops the build before any line is built.
                    if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                        log.info("雪花推送付款单-获取验收单失败");
                        throw new FscBusinessException("198888", "获取验收单错误");
                    }
                    if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                        log.info("雪花推送付款单-获取验收单数据为空");
                        throw new FscBusinessException("198888", "获取验收单数据为空");
                    }
                    // Inspection rows are grouped by acceptOrderId, and the first row for an
                    // item's accept order supplies its header data. Items are also grouped by
                    // orderId for the amount sums.
                    Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(o -> o.getAcceptOrderId()));
                    Map<Long, List<FscOrderItemPO>> fscOrderItemMapList = fscOrderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
                    //验收明细去重，同一验收明细只对应一条结算明细
                    Set<Long> inspOrderItemList =new HashSet<>();
                    // Each settlement item becomes exactly one statement line.
                    for (FscOrderItemPO fscOrderItemPO : fscOrderItemList) {
                        //获取对应的验收单信息
                        FscUocInspectionDetailsListBO acceptInfo = acceptListMap.get(fscOrderItemPO.getAcceptOrderId()).get(0);
                        //按商品id分组
                        Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> acceptOrderCommodityInfoMapList = acceptInfo.getAcceptOrderCommodityInfo().stream().collect(Collectors.groupingBy(FscUocAcceptOrderCommodityInfoExtBO::getSkuId));
                        //获取商品对应的信息
                        FscUocAcceptOrderCommodityInfoExtBO acceptOrderCommodityInfo =null;

                        // When no unused inspection item with this SKU is found,
                        // acceptOrderCommodityInfo stays null, and the poLineId read below would
                        // fail.
                        if (!ObjectUtil.isEmpty(acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString()))) {
                            // Each inspection item is used at most once across the lines. For
                            // example, two settlement lines with the same SKU on an accept order
                            // that has inspection items I1 and I2 for it take I1 and then I2.
                            List<FscUocAcceptOrderCommodityInfoExtBO> tempList=acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString());
                            for (FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO : tempList) {
                                if(!inspOrderItemList.contains(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId())){
                                    acceptOrderCommodityInfo=fscUocAcceptOrderCommodityInfoExtBO;
                                    inspOrderItemList.add(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId());
                                    break;
                                }
                            }
                        }
                        //头信息需要，所以每次都更新一下
                        statementInfo.put("contract", acceptInfo.getEntAgreementCode());

                        // contract is overwritten on every line, so the header ends up with the
                        // agreement code of the last line processed.
                        JSONObject statementDetailInfo = new JSONObject();
                        // poHeaderId and poNum come from the inspection row's sale order.
                        statementDetailInfo.put("poHeaderId", acceptInfo.getSaleOrderId());
                        statementDetailInfo.put("poNum", acceptInfo.getSaleOrderNo());
                        // The reused request gets the order creator's member id. The main account
                        // found fills both agentCode and PoCreateUserId, and the creator name
                        // fills agentName.
                        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(acceptInfo.getOrderCreateOperId());
                        // The member-service response is reused for each line without checking its
                        // code.
                        crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
                        log.info("获取会员账号:{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
                        statementDetailInfo.put("agentCode", crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());
                        statementDetailInfo.put("agentName", acceptInfo.getOrderCreateOperName());
                        statementDetailInfo.put("PoCreateUserId", crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());
                        // confirmedFlag is the number 1 and currencyCode is fixed to CNY on every
                        // line.
                        statementDetailInfo.put("confirmedFlag", 1);
                        statementDetailInfo.put("currencyCode", "CNY");
                        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapList.get(fscOrderItemPO.getOrderId());
                        BigDecimal amount = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        // amount and taxIncludedAmount report the sale order totals from the
                        // inspection data. The sums computed just above are not used.
                        statementDetailInfo.put("amount", String.valueOf(acceptInfo.getSaleOrderTotalUntaxAmtAmount()));

                        BigDecimal taxIncludedAmount = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        statementDetailInfo.put("taxIncludedAmount", String.valueOf(acceptInfo.getSaleOrderTotalAmtAmount()));
                        statementDetailInfo.put("poHeaderRemark", "");
                        // poHeaderRemark is always "" and paymentCode is always "TRANSFER".
                        statementDetailInfo.put("paymentCode", "TRANSFER");
                        // A decimal tax rate is sent as a whole percent. For example, 0.13 becomes
                        // 13.
                        statementDetailInfo.put("taxRate", fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP));
                        // taxAmount is the item's own tax rounded half-up to two places, unlike
                        // the order-level amount fields above.
                        statementDetailInfo.put("taxAmount", String.valueOf(fscOrderItemPO.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        // PO line id, line number, ordered count and receipt id come from the
                        // inspection item picked for this line.
                        statementDetailInfo.put("poLineId", acceptOrderCommodityInfo.getSaleOrderItemId());
                        statementDetailInfo.put("poLineNum", acceptOrderCommodityInfo.getSkuCode());
                        statementDetailInfo.put("itemCode", "");
                        statementDetailInfo.put("itemName", fscOrderItemPO.getSkuName());
                        statementDetailInfo.put("category", "");
                        statementDetailInfo.put("poQuantity", acceptOrderCommodityInfo.getPurchaseCount());
                        statementDetailInfo.put("receiptId", acceptOrderCommodityInfo.getInspOrderItemId());
                        // quantity is the inspected count at six decimal places.
                        statementDetailInfo.put("quantity", acceptOrderCommodityInfo.getInspCount().setScale(6, BigDecimal.ROUND_HALF_UP));
                        // uom, model and specifications come from the settlement item. Model and
                        // spec fall back to "".
                        statementDetailInfo.put("uom", fscOrderItemPO.getUnit());
                        // The untaxed unit price is the taxed price divided by one plus the rate,
                        // rounded to two places. For example, 113 at 0.13 gives "100.00".
                        statementDetailInfo.put("unitPrice", String.valueOf(fscOrderItemPO.getPrice().setScale(10, RoundingMode.HALF_UP).divide((fscOrderItemPO.getTaxRate().add(new BigDecimal("1"))).setScale(10, BigDecimal.ROUND_HALF_UP), 2, BigDecimal.ROUND_HALF_UP)));
                        // enteredTaxIncludedPrice is the item price at ten decimal places, so 113
                        // becomes "113.0000000000".
                        statementDetailInfo.put("enteredTaxIncludedPrice", String.valueOf(fscOrderItemPO.getPrice().setScale(10, BigDecimal.ROUND_HALF_UP)));
                        // lineAmount and taxIncludedLineAmount are the item's untaxed and taxed
                        // amounts, each rounded half-up to two places.
                        statementDetailInfo.put("lineAmount", String.valueOf(fscOrderItemPO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        statementDetailInfo.put("taxIncludedLineAmount", String.valueOf(fscOrderItemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        statementDetailInfo.put("model", ObjectUtil.isEmpty(fscOrderItemPO.getModel()) ? "" : fscOrderItemPO.getModel());
                        statementDetailInfo.put("specifications", ObjectUtil.isEmpty(fscOrderItemPO.getSpec()) ? "" : fscOrderItemPO.getSpec());
                        // brand comes from the inspection item, or "" when empty.
                        statementDetailInfo.put("brand", ObjectUtil.isEmpty(acceptOrderCommodityInfo.getSkuBrandName()) ? "" : acceptOrderCommodityInfo.getSkuBrandName());
                        // needDate and promiseDeliveryDate are both the accept time, formatted as
                        // yyyy-MM-dd.
                        statementDetailInfo.put("needDate", DateUtil.dateToStr(acceptInfo.getAcceptTime(), "yyyy-MM-dd"));
                        statementDetailInfo.put("promiseDeliveryDate", DateUtil.dateToStr(acceptInfo.getAcceptTime(), "yyyy-MM-dd"));

                        UmcQryOrgAccountCodeByOrgIdAbilityReqBO deptQryOrgAccountCodeReq = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                        // The purchasing org is passed as deptOrgId, and the reply's deptId
                        // becomes costCenterid. The purchasing org name becomes costCenterName.
                        deptQryOrgAccountCodeReq.setDeptOrgId(acceptInfo.getPurOrgId());
                        log.info("验收单单信息：{}", JSON.toJSONString(acceptInfo));
                        log.info("查询会员部门编码入参：" + JSON.toJSONString(deptQryOrgAccountCodeReq));
                        UmcQryOrgAccountCodeByOrgIdAbilityRspBO deptQryOrgAccountCodeRsp = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(deptQryOrgAccountCodeReq);
                        log.info("查询会员部门编码出参：" + JSON.toJSONString(deptQryOrgAccountCodeRsp));
                        String orgAccountDeptCode = deptQryOrgAccountCodeRsp.getDeptId();
                        statementDetailInfo.put("costCenterid", orgAccountDeptCode);
                        statementDetailInfo.put("costCenterName", acceptInfo.getPurOrgName());
                        // These four values are the same on every line because they come from the
                        // payment order's fscBusiType.
                        statementDetailInfo.put("classofBusiness", classofBusiness);
                        statementDetailInfo.put("classofBusinessName", classofBusinessName);
                        statementDetailInfo.put("subCategoryCode", subCategoryCode);
                        statementDetailInfo.put("subCategoryName", subCategoryName);
                        // productNum and productName are the item's SKU number and name. itemCode,
                        // category and PolineRemark are always "".
                        statementDetailInfo.put("productNum", fscOrderItemPO.getSkuNo());
                        statementDetailInfo.put("productName", fscOrderItemPO.getSkuName());
                        statementDetailInfo.put("PolineRemark", "");

                        // Address parts are joined with no separator, and empty parts are skipped.
                        // For example, province "P", city "C" and the rest empty give "PC".
                        String receiveAddr = (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactProvinceName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactProvinceName()) +
                                (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCityName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCityName()) +
                                (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCountyName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCountyName()) +
                                (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactTown()) ? "" : acceptInfo.getOrderLogisticsRela().getContactTown()) +
                                (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactAddress()) ? "" : acceptInfo.getOrderLogisticsRela().getContactAddress());
                        statementDetailInfo.put("shipToThirdPartyAddress", receiveAddr);
                        // The logistics contact name is sent as shipToThirdPartyName, or "" when
                        // empty.
                        statementDetailInfo.put("shipToThirdPartyName", ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactName());
                        // finalAmount is the settlement order's total, repeated on each of its
                        // lines.
                        statementDetailInfo.put("finalAmount", item.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));

                        statement_Detail.add(statementDetailInfo);
                    }
                    statementInfo.put("Statement_Detail", statement_Detail);

                }
                // The totals cover all settlement orders, even though only the last order's lines
                // are sent.
                statementInfo.put("totalAmountWithoutTax", String.valueOf(totalAmountWithoutTax.setScale(2, BigDecimal.ROUND_HALF_UP)));
                // totalTax is the sum of item tax amounts across all settlement orders, rounded
                // half-up to two places.
                statementInfo.put("totalTax", String.valueOf(totalTax.setScale(2, BigDecimal.ROUND_HALF_UP)));
                log.info("雪花推送SRM-出参:{}", statementInfo.toJSONString());
                // The returned text is the statement object alone, as compact JSON.
                return statementInfo.toString();
            } else {
                // A payment sync state other than empty, 0 or 9 returns "true".
                return "true";
            }
        }
        // A non-empty invoice sync state also returns "true", without any lookups.
        return "true";
    }

    /**
     * Returns pdfBase64, fileName and pdfUrl for a settlement's order PDF, generating the PDF
     * first when no attachment of that type exists.
     */
    private Map<String, String> getPdfBase64(Long fscOrderId,String isprofess) {
        log.info("pdf查询入参结算id:{}", fscOrderId);
        HashMap<String, String> pdfInfo = new HashMap<>(2);
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        // The lookup has no tenant filter. An existing FSC_ORDER_PDF row is reused as it is,
        // unlike the three-argument overload, which deletes the row and regenerates the PDF.
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        if (ObjectUtil.isEmpty(fscAttachmentPOS)) {
            log.info("结算单id:{}", fscOrderId);
            try {
                // Regeneration runs only when no row was found. It hides the mark and passes no
                // tenant.
                FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
                fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
                List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                // If regeneration returns nothing, fscAttachmentPOS stays null and the URL read
                // below throws a NullPointerException, which the IOException catch does not
                // handle.
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                    fscAttachmentPOS = fscAttachmentPOList.get(0);
                }
            } catch (Exception e) {
                // Any failure while generating the PDF is replaced by one generic error, and its
                // cause is dropped.
                throw new BusinessException("8888", "结算pdf生成失败");
            }
        }
        log.info("结算pdf附件查询参数:{}", fscAttachmentPOS);
        String pdfBase64 = "";
        try {
            // The stored URL must contain "group1". The part after it, with its first "/" replaced
            // by ",", forms the file-client path. For example, ".../group1/M00/a.pdf" becomes
            // "group1,M00/a.pdf".
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            String filePath = "group1" + pad[1].replaceFirst("/", ",");
            // The file is fetched through fileClient by the group path built above, then read and
            // Base64-encoded.
            File pdfFile = fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // The buffer is sized from the file length cast to int, and one read call is expected
            // to fill it.
            byte[] buffer = new byte[(int)pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            pdfBase64 = Base64.encodeBase64String(buffer);
            // The map keys match the three-argument overload, so callers can read either result
            // the same way.
            pdfInfo.put("pdfBase64",pdfBase64);
            pdfInfo.put("fileName",fscAttachmentPOS.getAttachmentName());
            pdfInfo.put("pdfUrl",fscAttachmentPOS.getAttachmentUrl());
            // The map is returned from inside the try block. Only IOException is converted below.
            return pdfInfo;
        } catch (IOException e) {
            log.info("结算单id:{}", fscOrderId);
            throw new RuntimeException("pdf转base64出错：" + e.getMessage());
        }
    }
}
