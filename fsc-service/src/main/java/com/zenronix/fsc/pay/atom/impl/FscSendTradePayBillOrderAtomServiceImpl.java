/*
 * Pushes a payment order to an external finance-sharing endpoint over HTTP POST and records the
 * outcome. sendTradePayBillOrder loads the order and decides whether a push is due. initSendParams
 * builds the JSON body from member lookups, the payer's bank accounts, the linked settlement
 * orders and their attachments, and SSLClient posts it. resolveRsp then turns the reply into order
 * sync fields and a message-log row through writeLog. Attachment URLs outside the configured file
 * prefix are rewritten by proxyInvoiceAddress, which stops the push and sends a queue message when
 * no mapping fits.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.ability.api.FscStockOrderPrintPreviewAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendTradePayBillOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPushOutOrderRelationAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendTradePayBillOrderAtomRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * No method assigns a field, so the injected beans and configured values are the only state shared
 * between calls; all per-call data lives in parameters and local objects.
 */
@Service
public class FscSendTradePayBillOrderAtomServiceImpl implements FscSendTradePayBillOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendTradePayBillOrderAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Message-log rows are inserted only through writeLog, which fills the id, types and creation
     * time.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscStockMapper fscStockMapper;

    @Autowired
    private FscStockOrderPrintPreviewAbilityService fscStockOrderPrintPreviewAbilityService;

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    /**
     * Target of the POST; the same value is copied into each message-log row as its send URL.
     */
    @Value("${ESB_SEND_GOODS_PAY_ORDER_URL}")
    private String ESB_SEND_GOODS_PAY_ORDER_URL;

    // 申请支付账号
    @Value("${create.payment.claim.pay.account:000000000000000}")
    private String createPaymentClaimPayAccount;

    /**
     * Attachment URLs containing this prefix anywhere are sent unchanged; all others go through
     * proxyInvoiceAddress.
     */
    @Value("${xh.fileUrlPrefix:https://files.example}")
    private String fileUrlPrefix;
    /**
     * The producer, topic and tag are used only when proxyInvoiceAddress finds no address mapping
     * that changes an attachment URL.
     */
    @Resource(name = "fscPushOutOrderRelationProducer")
    private ProxyMessageProducer fscPushOutOrderRelationProducer;
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TOPIC:FSC_PUSH_OUT_RELATION_ORDER_TOPIC}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TOPIC;
    @Value("${FSC_PUSH_OUT_RELATION_ORDER_TAG:FSC_PUSH_OUT_RELATION_ORDER_TAG}")
    private String FSC_PUSH_OUT_RELATION_ORDER_TAG;

    /**
     * Returns a response preset to code 0000; every failure path leaves by exception instead of
     * changing that code, and a remote failure reply is recorded on the order, not in the
     * response. The push runs only when the stored order has no reimburse number, its sync state
     * equals REJECT, or the request carries a non-empty second mark; otherwise nothing is sent and
     * the default response is returned.
     */
    @Override
    public FscSendTradePayBillOrderAtomRspBO sendTradePayBillOrder(FscSendTradePayBillOrderAtomReqBO
                                                                           fscSendTradePayBillOrderAtomReqBO) {
        FscSendTradePayBillOrderAtomRspBO fscSendTradePayBillOrderAtomRspBO = new
                FscSendTradePayBillOrderAtomRspBO();
        //默认成功
        fscSendTradePayBillOrderAtomRspBO.setRespCode("0000");
        fscSendTradePayBillOrderAtomRspBO.setRespDesc("成功");
        //入参非空判断
        val(fscSendTradePayBillOrderAtomReqBO);
        // The JSON round-trip copies request fields whose names match FscOrderPO properties,
        // giving a query template for getModelBy; the lookup result then replaces the template.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(fscSendTradePayBillOrderAtomReqBO),
                FscOrderPO.class);
        log.info("财务共享推送付款单入参:{}", fscOrderPO);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // From here on the stored order, not the request, supplies every order field used below.
        if (ObjectUtils.isEmpty(fscOrderPO)) {
            throw new BaseBusinessException("8888", "推送付款单失败,付款单查询为空");
        }
        // 是否已经推送
        if (ObjectUtils.isEmpty(fscOrderPO.getReimburseNo())
                || fscOrderPO.getSyncState().equals(FscConstants.SYNC_STATE_TYPE.REJECT)
                || !ObjectUtil.isEmpty(fscSendTradePayBillOrderAtomReqBO.getSecondMark())) {
            // Tenant id and name come from the stored order and are written back onto the request,
            // because the account, settlement, attachment and proxy-mapping queries, the
            // message-log row, resolveRsp and the sync call all read the tenant from the request.
            fscSendTradePayBillOrderAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
            fscSendTradePayBillOrderAtomReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
            //组织接口请求报文
            String sendParams = initSendParams(fscOrderPO, fscSendTradePayBillOrderAtomReqBO);
            //调用付款单推送财务共享接口
            log.info("付款单推送财务共享请求地址:{}", ESB_SEND_GOODS_PAY_ORDER_URL);
            log.info("付款单推送财务共享请求参数:{}", sendParams);
            // The body is fully built before this call, so any exception in initSendParams (member
            // lookup, missing accounts, attachments or mappings) stops the push without contacting
            // the endpoint or writing a message-log row.
            String returnString = SSLClient.doPost(ESB_SEND_GOODS_PAY_ORDER_URL, sendParams);
            log.info("付款单推送财务共享请求响应:{}", returnString);
            // 发送消息日志
            FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
            fscOrderMsgLogPO.setSendUrl(ESB_SEND_GOODS_PAY_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(sendParams);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            fscOrderMsgLogPO.setSysTenantId(fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
            fscOrderMsgLogPO.setSysTenantName(fscSendTradePayBillOrderAtomReqBO.getSysTenantName());

            // A null or empty reply is logged with result 0 and raised; the order's sync fields
            // are left as they were.
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口商品付款单推送财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888",
                        "调用ESB接口商品付款单推送财务共享响应报文为空");
            }
            //更新响应结果
            resolveRsp(returnString, fscSendTradePayBillOrderAtomReqBO, fscOrderMsgLogPO);
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscSendTradePayBillOrderAtomReqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(fscSendTradePayBillOrderAtomReqBO.getSysTenantName());
            // Runs after resolveRsp has updated the order, so the synced copy carries the new sync
            // state whether the remote side reported success or failure.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        return fscSendTradePayBillOrderAtomRspBO;
    }

    /**
     * Only the order id is required; every other request field may be null at this point.
     */
    private void val(FscSendTradePayBillOrderAtomReqBO fscSendTradePayBillOrderAtomReqBO) {
        if (ObjectUtils.isEmpty(fscSendTradePayBillOrderAtomReqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "付款单id不能为空");
        }
    }

    /**
     * Builds the body as a JSON string, doing its lookups in a fixed order: the creator's main
     * member account, the payee organisation code, the payer's bank accounts, then one line per
     * linked settlement order together with that order's attachments. A failed check throws before
     * any body is returned, and the attachment checks first mark the payment order FAIL.
     */
    private String initSendParams(FscOrderPO fscOrderPO, FscSendTradePayBillOrderAtomReqBO
            fscSendTradePayBillOrderAtomReqBO) {
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO =
                crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // Only the member call's response code is checked; a non-0000 code aborts with its
        // description, while the organisation lookup below is used without such a check.
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        // The main member's registration account is sent as applyLdapId.
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        //查询会员收款单位编码接口
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO =
                new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPayeeId());
        log.info("查询会员收款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO =
                umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员收款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // The payee organisation's corporation code is sent as vendorCode.
        String orgAccountCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();
        //商品付款单推送财务共享
        JSONObject reqJson = new JSONObject();
        reqJson.put("ouCode", "SZZB0");// 费用归属部门 SAP部门编码（申请人）
        reqJson.put("sourceNo", fscOrderPO.getOrderNo());
        // A new sequence id is drawn on each build, so repeating the push of one order sends a
        // different serialNo while sourceNo stays the order number.
        reqJson.put("serialNo", Sequence.getInstance().nextId());// 来源序列号，每条数据的唯一标识
        reqJson.put("vendorCode", orgAccountCode);//供应商编码
        reqJson.put("vendorName", fscOrderPO.getPayeeName());//供应商名称
        reqJson.put("vendorBankName", fscOrderPO.getPayeeBankName());//银行名称
        reqJson.put("vendorAccountNo", fscOrderPO.getPayeeBankAccount());//账号
        reqJson.put("vendorAccountName", fscOrderPO.getPayeeName());//账户名称
        //付款单位编码有多个银行账户
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(fscOrderPO.getPayerId());
        fscAccountPO.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPO.setSysTenantId(fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
        if (ObjectUtil.isEmpty(fscAccountPOList)) {
            throw new BaseBusinessException("8888", "付款单位银行账号为空");
        }
        // Deduplicates by account number, keeping the first row seen for each number; the map's
        // value order, not the query order, decides the order of the joined string.
        List<FscAccountPO> distinctList = fscAccountPOList.stream()
                .collect(Collectors.toMap(FscAccountPO::getAccountNo, accountPO -> accountPO, (p1, p2) -> p1))
                .values()
                .stream()
                .collect(Collectors.toList());
        // Joins the distinct numbers with commas, e.g. rows A1, A2, A1 give two entries and a
        // string such as A1,A2; the same string is repeated on every line.
        String payAccountStr = distinctList.stream().distinct().map(r -> r.getAccountNo()).collect(Collectors.joining(","));
        // The top-level payment account comes from configuration, not from the payer accounts
        // queried above.
        reqJson.put("payAccountNo", createPaymentClaimPayAccount);//付款银行账号
        reqJson.put("applyLdapId", creatorLdap);//申请人LDAPID
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));//申请日期
        String summaryStr = "付款单/" + fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr);//报销单摘要
        //付款明细行
        JSONArray lines = new JSONArray();
        //查询付款对应的结算单ID
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId(),
                fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
        // Each settlement order linked to this payment order yields one line, and the attachments
        // of all of them collect in this one array; an empty link list gives a body with no lines
        // and no attachments.
        JSONArray attachmentList = new JSONArray();
        for (FscOrderPO item : jsdList) {
            FscOrderPO fscOrderPO1 = new FscOrderPO();
            fscOrderPO1.setFscOrderId(item.getFscOrderId());
            fscOrderPO1.setSysTenantId(fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
            // The full reload, not the list item, supplies the totalCharge and the supplierId used
            // for proxy lookups below.
            fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currencyCode", "CNY");//币种
            jsonObject.put("payAccountNo", payAccountStr);//付款账号
            // Rounded to two decimals half-up and sent as text, e.g. 1234.565 becomes 1234.57 and
            // 10 becomes 10.00.
            jsonObject.put("payAmount", String.valueOf(fscOrderPO1.getTotalCharge().
                    setScale(2, RoundingMode.HALF_UP)));//付款金额
            jsonObject.put("lineSummary", item.getOrderNo());//行摘要
            lines.add(jsonObject);
            //查询结算单的附件
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(item.getFscOrderId());
            // Only these five attachment types are requested for the settlement order.
            fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_ORDER_PDF,
                    FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.OFD,
                    FscConstants.AttachmentType.XML, FscConstants.AttachmentType.INVOICE_FILE));
            fscAttachmentPO.setSysTenantId(fscSendTradePayBillOrderAtomReqBO.getSysTenantId());
            log.info("获取附件入参:{}", fscAttachmentPO);
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            // num numbers the invoice-type files of one settlement order and restarts at 1 for the
            // next settlement order.
            int num = 1;
            // A settlement order with no matching attachments passes without error and contributes
            // only its line; the two mandatory-type checks apply only once at least one attachment
            // exists.
            if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                List<Integer> attachmentTypeList = fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).
                        collect(Collectors.toList());
                // A missing settlement PDF or purchase invoice marks the payment order FAIL with
                // the reason through writeAttachmentFailLog, then aborts the whole build; lines
                // and attachments gathered so far are discarded.
                if (!attachmentTypeList.contains(FscConstants.AttachmentType.FSC_ORDER_PDF)) {
                    writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "付款单推送财务共享失败，缺少结算单pdf附件", fscOrderPO);
                    throw new FscBusinessException("191000", "付款单推送财务共享失败，缺少结算单pdf附件");
                }
                if (!attachmentTypeList.contains(FscConstants.AttachmentType.INVOICE)) {
                    writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "付款单推送财务共享失败，缺少采购发票pdf附件", fscOrderPO);
                    throw new FscBusinessException("191000", "付款单推送财务共享失败，缺少采购发票pdf附件");
                }
                for (FscAttachmentPO attachmentPOItem : fscAttachmentPOList) {
                    // Invoice-type names use the payment order number and a literal -00 before
                    // num, e.g. order P1 gives 采购发票P1-001.pdf, then -002; at num 10 the name ends
                    // in -0010.
                    String invoiceName = "";
                    if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                        invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                        invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".ofd";
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                        // Any URL containing xml anywhere, not only as an extension, gets an .xml
                        // name; other XML-type files get a .zip name.
                        if (attachmentPOItem.getAttachmentUrl().indexOf("xml") != -1) {
                            invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".xml";
                        } else {
                            invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".zip";
                        }
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                        // The suffix is the text after the last dot of the URL's last path
                        // segment, e.g. a/b/inv.v2.pdf gives pdf; a segment without a dot leaves
                        // the name ending in a bare dot.
                        String[] fileUrlList = attachmentPOItem.getAttachmentUrl().split("/");
                        String fileName =
                                fileUrlList[attachmentPOItem.getAttachmentUrl().split("/").length - 1];
                        String fileSuffix = "";
                        if (fileName.indexOf(".") != -1) {
                            fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1);
                        }
                        invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + "." + fileSuffix;
                    }
                    // Every requested type except the settlement PDF advances num, so only
                    // invoice-type files take sequence numbers.
                    if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)
                            || attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.OFD)
                            || attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.XML)
                            || attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)
                    ) {
                        num++;
                    }
                    JSONObject jsonObject1 = new JSONObject();
                    // The settlement PDF always gets a fixed name; a type outside the five named
                    // ones would keep its stored attachment name.
                    if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.FSC_ORDER_PDF)) {
                        jsonObject1.put("attachmentName", "采购结算单.pdf");
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                        jsonObject1.put("attachmentName", invoiceName);
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                        jsonObject1.put("attachmentName", invoiceName);
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                        jsonObject1.put("attachmentName", invoiceName);
                    } else if (attachmentPOItem.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                        jsonObject1.put("attachmentName", invoiceName);
                    } else {
                        jsonObject1.put("attachmentName", attachmentPOItem.getAttachmentName());
                    }
                    // The stored integer type code is sent as is.
                    jsonObject1.put("attachmentType", attachmentPOItem.getAttachmentType());
                    // URLs under the file prefix are kept; any other URL is rewritten through the
                    // proxy mappings, which may throw and abort the build. Only the in-memory
                    // attachment object changes; nothing here writes it back.
                    if (attachmentPOItem.getAttachmentUrl().indexOf(fileUrlPrefix) != -1) {
                        attachmentPOItem.setAttachmentUrl(attachmentPOItem.getAttachmentUrl());
                    } else {
                        // The reloaded settlement order's supplier selects the mappings, and the
                        // attachment's objId is what gets reported when no mapping fits.
                        String invoiceProxyAddress = proxyInvoiceAddress(attachmentPOItem.getAttachmentUrl(),
                                fscOrderPO1.getSupplierId(), attachmentPOItem.getObjId(), fscOrderPO.getFscOrderId(),
                                fscSendTradePayBillOrderAtomReqBO);
                        attachmentPOItem.setAttachmentUrl(invoiceProxyAddress);
                    }
                    // The size is read from the final URL, so it reflects the proxied address when
                    // one was applied.
                    String size = FileUtils.getFileLength(attachmentPOItem.getAttachmentUrl(), "kb");
                    jsonObject1.put("attachmentSize", size);
                    jsonObject1.put("attachmentUrl", attachmentPOItem.getAttachmentUrl());
                    // Each attachment's sourceNo is the payment order number, not its settlement
                    // order number.
                    jsonObject1.put("sourceNo", fscOrderPO.getOrderNo());
                    attachmentList.add(jsonObject1);
                }
            }

        }
        reqJson.put("lines", lines);
        reqJson.put("attachments", attachmentList);
        log.info("推送出参:{}", reqJson);
        return reqJson.toJSONString();
    }


    /**
     * Parse failure writes a result-0 log row and throws without touching the order. When
     * RESPONSE.RETURN_DATA exists, status SUCCESS sets sync state APPLYING, financial sync SUCCESS
     * and stores claimNo as the reimburse number, while any other status stores errorMsg as both
     * failure reasons with FAIL states. When either object is missing, only the financial sync
     * state becomes FAIL with a fixed reason and syncState stays unchanged.
     */
    private void resolveRsp(String returnString, FscSendTradePayBillOrderAtomReqBO atomReqBO,
                            FscOrderMsgLogPO fscOrderMsgLogPO) {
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
        //更新付款单同步到财务共享状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        if (null != rspJsonObject.getJSONObject("RESPONSE") &&
                null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            //判断成功和失败
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")) {//成功
                //订单推送成功
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderPO.setSyncTime(new Date());
                fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
                fscOrderPO.setOrderSyncFailReason("");
                fscOrderPO.setOrderSyncTime(new Date());
                // Storing claimNo is what makes later calls skip the push in sendTradePayBillOrder
                // unless the order is rejected or a second mark is given.
                fscOrderPO.setReimburseNo(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("claimNo").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                //插入日志
                fscOrderMsgLogPO.setResultString("1");
            } else { //失败
                //保存推送失败信息
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderPO.setSyncTime(new Date());
                fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setOrderSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderPO.setOrderSyncTime(new Date());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                //插入日志
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
            }
            // Both status branches share this one insert, with result 1 for success and 0 for
            // failure.
            writeLog(fscOrderMsgLogPO);
        } else { //返回为空
            //订单推送失败
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            //插入日志
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }

    }

    /**
     * Marks the payment order FAIL with the given reason and resyncs it before the caller throws;
     * it writes no message-log row and leaves the financial sync state untouched. reqPO supplies
     * only the tenant id and name.
     */
    private void writeAttachmentFailLog(Long fscOrderId, String errorMsg, FscOrderPO reqPO) {
        //更新订单推送失败状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
        fscOrderPO.setSyncFailReason(errorMsg);
        fscOrderPO.setSyncTime(new Date());
        fscOrderPO.setSysTenantId(reqPO.getSysTenantId());
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        //同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqPO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqPO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each row gets a new sequence id, the payment-order message and object types and the
        // current time; callers set the result flag, contents and failure reason first.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_PAYMENT_ORDER);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.PAYMENT_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 动态替换发票代理地址
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long invoiceId,
                                       Long fscOrderId, FscSendTradePayBillOrderAtomReqBO reqBO) {
        String oldInvoiceUrl = invoiceUrl;
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // Mappings are loaded for the supplier's own id and for 0 within the tenant; an empty
        // result returns the URL unchanged, so that attachment goes out under its original address
        // with no error or message.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        // The first mapping whose orderAddress occurs in the URL wins and all its occurrences are
        // replaced, e.g. host-a/inv/1.pdf with orderAddress host-a and proxyAddress host-b becomes
        // host-b/inv/1.pdf; mappings are tried in query order.
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        // No mapping changed the URL: a relation message with fail type 1 and the attachment id is
        // sent before the exception, so it goes out even though the push stops here.
        if (oldInvoiceUrl.equals(invoiceProxyAddress)) {
            //地址未备案，发送推送失败关联消息
            FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = new FscPushOutOrderRelationAtomReqBO();
            fscPushOutOrderRelationAtomReqBO.setFscOrderId(fscOrderId);
            fscPushOutOrderRelationAtomReqBO.setRelationIds(Arrays.asList(invoiceId));
            fscPushOutOrderRelationAtomReqBO.setSyncFailType(1);
            fscPushOutOrderRelationAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscPushOutOrderRelationAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscPushOutOrderRelationProducer.send(new ProxyMessage(FSC_PUSH_OUT_RELATION_ORDER_TOPIC,
                    FSC_PUSH_OUT_RELATION_ORDER_TAG, JSONObject.toJSONString(fscPushOutOrderRelationAtomReqBO)));
            throw new BaseBusinessException("8888", "存在非备案地址");
        }
        return invoiceProxyAddress;
    }


}
