/*
 * Pushes the invoices of a payment order to an external system over HTTP and records the outcome.
 * sendEleInvoiceToXhSrm loads the payment order, its settlement orders, their invoices and the
 * invoice attachments. It then has initPostStr build a JSON body, picks one of three configured
 * URLs, posts the body and passes the reply to resolveRsp. The failure branches and resolveRsp
 * write sync state back to the payment order row and add a message log row through writeLog. While
 * the body is built, proxyInvoiceAddress rewrites attachment URLs, and it aborts the build when a
 * stored mapping exists but none applies.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendEleInvoiceToXhSrmAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPushOutOrderRelationAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscEsQryComInvoiceListToXhBusiService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose only state is injected beans and configuration, so each call builds its
 * own request, update and log objects.
 */
@Service
public class FscSendEleInvoiceToXhSrmAtomServiceImpl implements FscSendEleInvoiceToXhSrmAtomService {


    private static final Logger log = LoggerFactory.getLogger(FscSendEleInvoiceToXhSrmAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    /**
     * Default push target; the SN or JS URL replaces it when the routing checks in
     * sendEleInvoiceToXhSrm match.
     */
    @Value("${ESB_SEND_ELE_INVOICE_XH_URL}")
    private String ESB_SEND_ELE_INVOICE_XH_URL;


    @Value("${ESB_SEND_ELE_INVOICE_SN_URL}")
    private String ESB_SEND_ELE_INVOICE_SN_URL;

    @Autowired
    private FscEsQryComInvoiceListToXhBusiService fscEsQryComInvoiceListToXhBusiService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private UmcQrySupplierInfoAbilityService umcQrySupplierInfoAbilityService;

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    @Value("${invoiceLocalAddress}")
    private String invoiceLocalAddress;

    /**
     * Compared with the payment order's second-level org id to choose ESB_SEND_ELE_INVOICE_SN_URL;
     * the default value applies when the property is absent.
     */
    @Value("${secondOrgId.sn:823263047433240576}")
    private Long SECONDORGID_SN;

    /**
     * Attachment URLs that contain this prefix are sent unchanged; any other URL goes through
     * proxyInvoiceAddress.
     */
    @Value("${xh.fileUrlPrefix:https://files.example}")
    private String fileUrlPrefix;

    @Autowired
    private FscComInvoiceListPageQueryByDataBaseAbilityService fscComInvoiceListPageQueryByDataBaseAbilityService;

    /**
     * Used only when an attachment URL cannot be rewritten, to send a relation-sync message on the
     * topic and tag configured below.
     */
    @Resource(name = "fscPushOutOrderRelationProducer")
    private ProxyMessageProducer fscPushOutOrderRelationProducer;

    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TOPIC:FSC_PUSH_OUT_RELATION_ORDER_TOPIC}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TOPIC;

    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TAG:FSC_PUSH_OUT_RELATION_ORDER_TAG}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TAG;

    /**
     * Substring matched against the purchaser org path; a match routes the push to
     * ESB_SEND_ELE_INVOICE_JS_URL and overrides the other URLs.
     */
    @Value("${JS_ORG_TREE_PATH}")
    private String JS_ORG_TREE_PATH;

    @Value("${ESB_SEND_ELE_INVOICE_JS_URL}")
    private String ESB_SEND_ELE_INVOICE_JS_URL;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;


    /**
     * Whenever it returns normally, the response carries code 0000. Failures are reported through
     * the payment order's sync fields and the message log, or as an exception when a lookup fails
     * before the body is built or when the reply cannot be parsed.
     */
    @Override
    public FscSendEleInvoiceToXhSrmAtomRspBO sendEleInvoiceToXhSrm(FscSendEleInvoiceToXhSrmAtomReqBO reqBO) {
        FscSendEleInvoiceToXhSrmAtomRspBO rspBO = new FscSendEleInvoiceToXhSrmAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //查询付款单信息
        FscOrderPO payOrderPO = new FscOrderPO();
        payOrderPO.setFscOrderId(reqBO.getFscOrderId());
        payOrderPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询付款单入参:{}", payOrderPO);
        FscOrderPO payOrderInfo = fscOrderMapper.getModelBy(payOrderPO);
        log.info("查询付款单出参:{}", payOrderInfo);
        if (ObjectUtil.isEmpty(payOrderInfo)) {
            throw new FscBusinessException("198888", "雪花同步电子发票-付款单不存在");
        }
        // Tenant id and name are copied from the stored payment order, so every later query,
        // update and log row uses the stored values rather than the ones sent in.
        reqBO.setSysTenantId(payOrderInfo.getSysTenantId());
        reqBO.setSysTenantName(payOrderInfo.getSysTenantName());

        //查询结算单信息
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDid(reqBO.getFscOrderId(), reqBO.getSysTenantId());
        // getJSDbyFKDid returns the settlement orders linked to the payment order; their ids scope
        // both the invoice query and the attachment query.
        if (ObjectUtil.isEmpty(fscOrderPOList)) {
            throw new FscBusinessException("198888", "雪花同步电子发票-结算单不存在");
        }
        List<Long> fscOrderIds = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());

        //查询关联的发票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIds);
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // Invoices are fetched for all settlement orders at once, so the list may mix invoices
        // from several settlement orders.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        //有可能多张结算单关联多张发票
        if (ObjectUtil.isEmpty(fscInvoicePOList)) {
            throw new FscBusinessException("198888", "雪花同步电子发票-未查询到发票信息");
        }
        List<Long> invoiceIds = fscInvoicePOList.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());

        //查询发票附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderIds(fscOrderIds);
        fscAttachmentPO.setObjIds(invoiceIds);
        // Only these four attachment types count. This list is only checked for emptiness; the
        // body itself uses the attachments returned by the invoice query in initPostStr.
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(
                FscConstants.AttachmentType.INVOICE,
                FscConstants.AttachmentType.OFD,
                FscConstants.AttachmentType.XML,
                FscConstants.AttachmentType.INVOICE_FILE));
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        // With no attachments, the message depends on whether any invoice is paper: a single paper
        // invoice among several electronic ones still gives the paper message.
        if (ObjectUtil.isEmpty(fscAttachmentPOList)) {
            List<Integer> invoiceCategorys = fscInvoicePOList.stream().map(FscInvoicePO::getInvoiceCategory).collect(Collectors.toList());
            if (invoiceCategorys.contains(FscConstants.InvoiceCategory.PAPER)) {
                throw new FscBusinessException("198888", "雪花同步电子发票-发票为纸票，未查询到发票附件信息");
            }
            throw new FscBusinessException("198888", "雪花同步电子发票-发票为电票/全电票，未查询到发票附件信息");

        }
        String sendParams;
        String sendUrl = "";
        //采购单位orgPath
        String purOrgPath = payOrderInfo.getPurOrgPath();
        sendParams = null;
        try {
            // Only the first settlement order is passed, so its order number, purchaser, supplier
            // and items describe every invoice in the body. Any exception here is caught below,
            // including the one proxyInvoiceAddress throws for an unmapped URL.
            sendParams = initPostStr(fscInvoicePOList, fscOrderPOList.get(0), payOrderPO.getFscOrderId(), reqBO);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("电子发票推送雪花SRM系统失败:{}", e.getMessage());
            // When the build fails, the payment order is marked failed with the exception message
            // as its reason, and sendExtSystemCount and syncFailType are set to 1. No HTTP call is
            // made and no message log row is written.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("");
            fscOrderPO.setInvoiceSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setInvoiceSyncFailReason(!ObjectUtil.isEmpty(e.getMessage()) ? e.getMessage() : "雪花同步发票-参数获取错误:失败");
            fscOrderPO.setSendExtSystemCount(1);
            fscOrderPO.setSyncFailType(1);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);

            return rspBO;
        }
        // URL precedence is the default URL, then the SN URL when secondOrgId matches, then the JS
        // URL when the org path contains JS_ORG_TREE_PATH. An order that matches both rules goes
        // to the JS URL because that check runs last.
        sendUrl = ESB_SEND_ELE_INVOICE_XH_URL;
        if (payOrderInfo.getSecondOrgId().equals(SECONDORGID_SN)) {
            sendUrl = ESB_SEND_ELE_INVOICE_SN_URL;
        }
        log.info("当前付款单采购单位orgPath:{}", purOrgPath);
        if (purOrgPath.indexOf(JS_ORG_TREE_PATH) != -1) {
            sendUrl = ESB_SEND_ELE_INVOICE_JS_URL;
        }
        log.info("雪花电子发票推送SRM请求地址:{}", sendUrl);
        log.info("雪花电子发票推送SRM请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(sendUrl, sendParams);
        log.info("雪花电子发票推送SRM请求响应:{}", returnString);

        // URL, request and reply are filled in now. Whichever branch below finishes the row adds
        // the result fields, and writeLog stamps the id, types and time.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(sendUrl);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        
        fscOrderMsgLogPO.setObjId(reqBO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        // An empty reply counts as a failure and is not parsed; the order gets the same FAIL
        // fields as a rejected reply, with a fixed reason.
        if (ObjectUtil.isEmpty(returnString)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setInvoiceSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setInvoiceSyncFailReason("雪花同步发票:调用ESB接口雪花电子发票推送SRM响应报文为空");
            fscOrderPO.setSendExtSystemCount(1);
            fscOrderPO.setSyncFailReason("");
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);

            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口雪花电子发票推送SRM响应报文为空");
            fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());
            writeLog(fscOrderMsgLogPO);
            return rspBO;
        }
        // resolveRsp writes state and a log row for any parsed reply. It throws when the reply is
        // not JSON, and in that case the search-index sync below is skipped.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);
        //同步订单到es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Runs after every parsed reply, success or failure, and passes the order and tenant to
        // dealComOrderSyncEs once the new sync state has been written.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        return rspBO;
    }

    /**
     * Builds the request as a payload field whose value is the inner object serialized to a
     * string, so the receiver gets a JSON string nested inside JSON. Invoice rows come from
     * fscInvoicePOList, while attachment URLs come from a separate invoice query scoped to the
     * single settlement order passed in.
     */
    private String initPostStr(List<FscInvoicePO> fscInvoicePOList, FscOrderPO fscOrderPO, Long payOrderId, FscSendEleInvoiceToXhSrmAtomReqBO reqBO) {
        JSONObject postJson = new JSONObject();
        JSONObject reqJson = new JSONObject();
        // processNo is a fresh sequence id on every build, so a retry for the same order sends a
        // different number.
        reqJson.put("processNo", Sequence.getInstance().nextId());
        reqJson.put("requestTime", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));

        //发票详情
        JSONArray invoiceDetailList = new JSONArray();
        //根据结算单id查询发票信息
        FscComInvoiceListPageQueryBusiReqBO fscComInvoiceListPageQueryBusiReqBO = new FscComInvoiceListPageQueryBusiReqBO();
        fscComInvoiceListPageQueryBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscComInvoiceListPageQueryBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询发票信息入参:{}", JSON.toJSONString(fscComInvoiceListPageQueryBusiReqBO));
        // The search-index query is tried first. A non-0000 code aborts the build, but an empty
        // result falls back to the database query below.
        FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO = fscEsQryComInvoiceListToXhBusiService.esQryComInvoiceList(fscComInvoiceListPageQueryBusiReqBO);
        log.info("查询发票信息出参:{}", JSON.toJSONString(fscComInvoiceListPageQueryBusiRspBO));

        if (!"0000".equals(fscComInvoiceListPageQueryBusiRspBO.getRespCode())) {
            log.info("es查询发票错误");
            throw new BaseBusinessException("8888", "es查询发票错误");
        }
        List<InvoiceBO> invoiceBOList = fscComInvoiceListPageQueryBusiRspBO.getRows();
        if (ObjectUtil.isEmpty(invoiceBOList)) {
            log.info("es查询发票为空");
            FscComInvoiceListQueryAbilityReqBO fscComInvoiceListQueryAbilityReqBO = new FscComInvoiceListQueryAbilityReqBO();
            fscComInvoiceListQueryAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscComInvoiceListQueryAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscComInvoiceListQueryAbilityRspBO fscComInvoiceListQueryAbilityRspBO = fscComInvoiceListPageQueryByDataBaseAbilityService.getComInvoiceListPageQueryByDataBase(fscComInvoiceListQueryAbilityReqBO);
            // When both sources are empty the build is aborted with 查询发票为空, which the caller
            // records as the failure reason.
            if (ObjectUtil.isEmpty(fscComInvoiceListQueryAbilityRspBO.getRows())) {
                throw new BaseBusinessException("8888", "查询发票为空");
            }
            invoiceBOList = fscComInvoiceListQueryAbilityRspBO.getRows();
        }
        // Rows are grouped by invoice id; when several rows share an id, only the attachments of
        // the first row are used below.
        Map<Long, List<InvoiceBO>> invoiceBOListMap = invoiceBOList.stream().collect(Collectors.groupingBy(o->o.getInvoiceId()));
        //附件命名
        int num = 1;
        for (FscInvoicePO invoice : fscInvoicePOList) {
            log.info("发票信息:{}", JSON.toJSONString(invoice));
            JSONObject invoiceDetail = new JSONObject();
            //结算单号
            invoiceDetail.put("statementNo", fscOrderPO.getOrderNo());

            //采购方纳税人识别号
            //通过orgId查询单位信息
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // The purchaser's certificate code is looked up again for every invoice with the same
            // purchaser id; a non-0000 code aborts the build.
            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPurchaserId());
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
            if (!"0000".equals(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "雪花同步电子发票-采购方纳税人识别号不存在");
            }
            invoiceDetail.put("CompanySalerCode", umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCertificateCode());

            UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO = new UmcQrySupplierInfoAbilityReqBO();
            // Only an empty supplier response aborts the build; the certificate code is read from
            // its corporation info.
            umcQrySupplierInfoAbilityReqBO.setSupId(fscOrderPO.getSupplierId());
            log.info("查询供应商信息入参:{}", com.alibaba.fastjson.JSON.toJSONString(umcQrySupplierInfoAbilityReqBO));
            UmcQrySupplierInfoAbilityRspBO umcQrySupplierInfoAbilityRspBO = umcQrySupplierInfoAbilityService.qrySupplierInfo(umcQrySupplierInfoAbilityReqBO);
            log.info("查询供应商信息出参:{}", com.alibaba.fastjson.JSON.toJSONString(umcQrySupplierInfoAbilityRspBO));

            if (ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO)) {
                throw new FscBusinessException("198888", "雪花同步电子发票-供应商纳税人识别号不存在");
            }

            invoiceDetail.put("supplierSalerCode", umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getCorporationCertificateCode());

            //发票类型
            if ("00".equals(invoice.getInvoiceType())) {
                invoiceDetail.put("invoiceType", "01");
            } else {
                invoiceDetail.put("invoiceType", "02");

            }

            //输入参数：发票号码
            invoiceDetail.put("invoiceNum", ObjectUtil.isEmpty(invoice.getInvoiceNo()) ? "" : invoice.getInvoiceNo());
            //发票代码（输入参数）
            invoiceDetail.put("invoiceCode", ObjectUtil.isEmpty(invoice.getInvoiceCode()) ? "" : invoice.getInvoiceCode());
            //发票文件路径
            JSONArray invoicePdfUrlList = new JSONArray();
            // An invoice with no entry in the grouped map, or with no attachments, gets one entry
            // with an empty name and URL instead of an empty list.
            if (ObjectUtil.isEmpty(invoiceBOListMap.get(invoice.getInvoiceId())) || ObjectUtil.isEmpty(invoiceBOListMap.get(invoice.getInvoiceId()).get(0).getAttachmentList())) {
                JSONObject invoicePdfDetail = new JSONObject();
                invoicePdfDetail.put("fileName", "");
                invoicePdfDetail.put("fileUrl", "");
                invoicePdfUrlList.add(invoicePdfDetail);
            } else {
                List<AttachmentBO> attachmentBOList = invoiceBOListMap.get(invoice.getInvoiceId()).get(0).getAttachmentList();
                for (AttachmentBO attachmentBO : attachmentBOList) {
                    // Attachments of other types are skipped and do not advance num.
                    if (attachmentBO.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)
                            || attachmentBO.getAttachmentType().equals(FscConstants.AttachmentType.OFD)
                            ||attachmentBO.getAttachmentType().equals(FscConstants.AttachmentType.XML)
                            ||attachmentBO.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)
                    ) {
                        JSONObject invoicePdfDetail = new JSONObject();

                        // The file name is the last path segment, e.g. a URL ending in inv/abc.pdf
                        // gives abc.pdf. For a URL ending in a slash, split drops the trailing
                        // empty string and yields the segment before it.
                        String[] fileUrlList = attachmentBO.getAttachmentUrl().split("/");

                        String fileName = fileUrlList[attachmentBO.getAttachmentUrl().split("/").length - 1];

                        //附件命名
                        String fileSuffix = "";
                        // The suffix is found by substring, not by extension, and later checks
                        // win: a name containing both pdf and xml gets .xml. The attachment type
                        // code decides only when none of the three substrings occur, and a code
                        // not in the switch leaves the suffix empty.
                        if (fileName.indexOf("pdf") != -1) {
                            fileSuffix = ".pdf";
                        }
                        if (fileName.indexOf("ofd") != -1) {
                            fileSuffix = ".ofd";
                        }
                        if (fileName.indexOf("xml") != -1) {
                            fileSuffix = ".xml";
                        }
                        if (ObjectUtil.isEmpty(fileSuffix)) {
                            switch (attachmentBO.getAttachmentType()) {
                                case 1:
                                    fileSuffix = ".pdf";
                                    break;
                                case 70:
                                    fileSuffix = ".ofd";
                                    break;
                                case 80:
                                    fileSuffix = ".xml";
                                    break;
                                case 90:
                                    fileSuffix = ".pdf";
                                    break;
                            }
                        }
                        // Names are orderNo, then -00, then num and the suffix. For order S1 with
                        // num 3 this gives S1-003.pdf; from num 10 on the number has four digits,
                        // as in S1-0010.pdf.
                        invoicePdfDetail.put("fileName", fscOrderPO.getOrderNo() + "-" + "00" + num + fileSuffix);

                        // A URL that already contains fileUrlPrefix is sent as it is. Others go
                        // through proxyInvoiceAddress with the attachment id, and it throws when
                        // no mapping applies, which aborts the whole build.
                        if (attachmentBO.getAttachmentUrl().indexOf(fileUrlPrefix) != -1) {
                            invoicePdfDetail.put("fileUrl", attachmentBO.getAttachmentUrl());
                        } else {
                            invoicePdfDetail.put("fileUrl", proxyInvoiceAddress(attachmentBO.getAttachmentUrl(), fscOrderPO.getSupplierId(), payOrderId, attachmentBO.getAttachmentId(), reqBO));
                        }
                        invoicePdfUrlList.add(invoicePdfDetail);
                        num++;
                    }
                }
            }
            //输入参数：发票金额
            invoiceDetail.put("invoiceAmt", ObjectUtil.isEmpty(invoice.getAmt()) ? "" : invoice.getAmt());
            //输入参数：发票税额
            invoiceDetail.put("invoiceTaxAmt", ObjectUtil.isEmpty(invoice.getTaxAmt()) ? "" : invoice.getTaxAmt());
            // invoiceAmt and invoiceTaxAmt fall back to an empty string when absent, so their JSON
            // type can be a number or a string depending on the invoice.
            invoiceDetail.put("invoiceFileList", invoicePdfUrlList);

            invoiceDetailList.add(invoiceDetail);
        }
        reqJson.put("invoiceList", invoiceDetailList);

        //查询结算单子项金额
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Untaxed and tax totals are summed over the first settlement order's items, starting from
        // ZERO, e.g. items of 100.00 and 50.50 give 150.50. When there are no items, both totals
        // are sent as zero.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
            BigDecimal unTaxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //无税金额与税额
            reqJson.put("fscUnTaxAmt", unTaxAmt);
            reqJson.put("fscTaxAmt", taxAmt);
        } else {
            reqJson.put("fscUnTaxAmt", BigDecimal.ZERO);
            reqJson.put("fscTaxAmt", BigDecimal.ZERO);
        }
        // The inner object is serialized with the shaded fastjson JSON class and stored as a
        // string value under payload.
        postJson.put("payload", JSON.toJSONString(reqJson));

        log.info("雪花推送SRM-出参:{}", postJson.toString());
        return postJson.toString();
    }

    /**
     * Maps the reply onto the payment order and the log row. The reply must hold
     * RESPONSE.RETURN_DATA. Status SUCC, or an errorMsg containing 对账单重复推送, sets both sync states
     * to APPLYING, clears the reasons and gives result 1; any other errorMsg sets them to FAIL
     * with that message. Each path writes exactly one log row.
     */
    private void resolveRsp(String returnString, FscSendEleInvoiceToXhSrmAtomReqBO reqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // A reply that is not JSON is logged with result 0 and then rethrown, leaving the
            // payment order's sync fields unchanged.
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }

        //返回信息更新结算单状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setInvoiceSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // RESPONSE and RETURN_DATA are read again on every access; both must be present to reach
        // the status check.
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                //成功
                //同步状态更新为同步中
                fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setInvoiceSyncFailReason("");
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                // An errorMsg containing this text is handled like SUCC rather than as a failure,
                // and sendExtSystemCount is left unset.
                if(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString().indexOf("对账单重复推送")!=-1){
                    fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                    fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                    fscOrderPO.setInvoiceSyncFailReason("");
                    fscOrderPO.setSyncFailReason("");
                    fscOrderMapper.updateByFscOrderId(fscOrderPO);
                    fscOrderMsgLogPO.setResultString("1");
                }else{
                    // This branch and the missing-RESPONSE branch also set sendExtSystemCount to
                    // 1, which both success branches leave untouched.
                    fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                    fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                    fscOrderPO.setSyncFailReason("");
                    fscOrderPO.setInvoiceSyncFailReason("雪花同步发票:" + rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                    fscOrderPO.setSendExtSystemCount(1);
                    fscOrderMapper.updateByFscOrderId(fscOrderPO);
                    fscOrderMsgLogPO.setResultString("0");
                    fscOrderMsgLogPO.setFailureReason("雪花同步发票:" + rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                }

                writeLog(fscOrderMsgLogPO);
            }
        } else {
            // A JSON reply without RESPONSE or RETURN_DATA counts as a failed call and gets a
            // fixed reason.
            fscOrderPO.setInvoiceSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setInvoiceSyncFailReason("雪花同步发票:ECSB调用返回异常");
            fscOrderPO.setSendExtSystemCount(1);
            fscOrderPO.setSyncFailReason("");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("雪花同步发票:ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }
    }

    /**
     * Completes and inserts a log row. Each call takes a new sequence id, so calling it twice on
     * the same object would insert two rows; callers set the result and failure reason first.
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_INVOICE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.XH_INVOICE);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 发票地址未备案地址转代理地址
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long fscOrderId, Long invoiceId, FscSendEleInvoiceToXhSrmAtomReqBO reqBO) {
        // Rewrites a URL using stored address mappings and returns the rewritten URL. The caller
        // passes the attachment id as invoiceId, and that id is what the relation message carries.
        String oldInvoiceUrl = invoiceUrl;

        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // Mappings for this supplier and for supplier id 0 are loaded together. If there are none
        // at all, the URL is returned unchanged and no error is raised.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }

        String invoiceProxyAddress = "";
        // Each mapping replaces every occurrence of its orderAddress, and the first mapping that
        // changes the URL wins, in the order the mapper returns the rows. For example,
        // orderAddress host1 with proxyAddress host2 turns host1/x.pdf into host2/x.pdf.
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }

        //发票地址仍未被替换,发送消息同步中间表
        if (oldInvoiceUrl.equals(invoiceProxyAddress)) {
            FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
            fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscOrderId);
            fscPushOutOrderRelationAtomReqBO.setRelationIds(Arrays.asList(invoiceId));
            fscPushOutOrderRelationAtomReqBO.setSyncFailType(1);
            fscPushOutOrderRelationAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscPushOutOrderRelationAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC, FSC_PUSH_OUT_RELATION_ORDER_TAG, JSONObject.toJSONString(fscPushOutOrderRelationAtomReqBO)));
            throw new BaseBusinessException("8888", "存在非备案地址");
        }

        return invoiceProxyAddress;
    }
}
