/*
 * Pushes a service-fee settlement order to a finance sharing system through an HTTPS endpoint and
 * records the result on the order and in a message log. sendFeeServiceOrder loads and checks the
 * order. For monthly service-fee orders with servicePurType "1" whose supplier has no code, it
 * stops early. Otherwise it regenerates the order PDF, builds the JSON payload in initSendParams
 * and posts it. resolveRsp then sets the order's sync state and writes the log through writeLog.
 * Both the early stop and a completed push finish with dealComOrderSyncEs, so the synced copy of
 * the order reflects the new state.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscServiceFeeCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscServiceFeeCreatePdfBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 成交服务费结算单推送财务共享入账（入账）
 */
@Service
public class FscSendFeeServiceOrderAtomServiceImpl implements FscSendFeeServiceOrderAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscSendFeeServiceOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Invoice rows for the order; initSendParams uses their untaxed and tax totals when any exist.
     */
    @Autowired
    private FscInvoiceMapper fscInvocdeMapper;

    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Endpoint from configuration that the built payload is posted to.
     */
    @Value("${ESB_SEND_FEE_SERVICE_SALE_ORDER_URL}")
    private String ESB_SEND_FEE_SERVICE_SALE_ORDER_URL;

    @Autowired
    private FscServiceFeeCreatePdfBusiService fscServiceFeeCreatePdfBusiService;

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    /**
     * Stored as both the sync failure reason and the check memo when an order is parked for lack
     * of a supplier code.
     */
    private final String fmsCodeNullMsg = "供应商(集团内)未维护FMS编码";

    @Override
    public FscSendFeeServiceOrderAtomRspBO sendFeeServiceOrder(FscSendFeeServiceOrderAtomReqBO reqBO) {
        // Starts as success and is changed to 8888 only at the end, when the message log result is
        // "0"; every other failure is thrown instead.
        FscSendFeeServiceOrderAtomRspBO rspBO = new FscSendFeeServiceOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //参数校验
        val(reqBO);

        //查询结算单
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        log.info("财务共享推送查询成交服务费结算单入参:{}", fscOrderPO);
        // The request is copied into an FscOrderPO by a JSON round trip, so matching fields such
        // as fscOrderId and sysTenantId become the lookup criteria.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //校验结算单
        if (ObjectUtils.isEmpty(fscOrderPO)) {
            throw new BaseBusinessException("8888", "推送成交服务费结算单失败,成交服务费结算单查询为空");
        }
        // An order that already has a reimburse number may be pushed again only when its sync
        // state is REJECT; resolveRsp sets that number from claimNo on success.
        if (!ObjectUtils.isEmpty(fscOrderPO.getReimburseNo()) && !fscOrderPO.getOrderSyncState().equals(FscConstants.FINANCIAL_SYNC_STATE_TYPE.REJECT)) {
            throw new BaseBusinessException("8888", "成交服务费结算单已成功推送请勿重复推送");
        }
        // Only monthly service-fee orders with servicePurType "1" check the supplier's code before
        // anything is pushed.
        if (fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.MONTH_SERVICE_FEE) && fscOrderPO.getServicePurType().equals("1")) {
                UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getSupplierId());
                log.info("查询会员采购单位编码入参："+JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员采购单位编码出参："+JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));

                // Picks relatedPartyCode first, then operateFmsCode, else "0". For example, if
                // relatedPartyCode is empty and operateFmsCode is "F1", the result is "F1"; if
                // both are empty, the result is "0".
                String orgAccountCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode())
                        ? ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode())
                        ? "0"
                        : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()
                        : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();

                // "0" means no code was found. The order is marked NOT_INFO and re-synced, and a
                // success response is returned without any push. A code that really equals "0"
                // would take this path too.
                if (orgAccountCode.equals("0")) {
                    updateOrderStatus(fscOrderPO.getFscOrderId(),fscOrderPO.getSysTenantId());
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    log.info("fms编码为空");
                    return rspBO;
                }
            }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_SERVICE_FEE_ORDER_PDF);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("删除附件入参:{}", fscAttachmentPO);
        // Removes the order's existing service-fee PDF attachment rows before regeneration, so any
        // such row found later by initSendParams was added after this point.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);

        // A PDF failure is logged by order number only and does not stop the push; the exception
        // itself is not logged.
        try {
            // The request is copied by JSON round trip, and then the id is taken from the loaded
            // order.
            FscServiceFeeCreatePdfBusiReqBO fscServiceFeeCreatePdfBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscServiceFeeCreatePdfBusiReqBO.class);
            fscServiceFeeCreatePdfBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscServiceFeeCreatePdfBusiService.createServiceFeePdf(fscServiceFeeCreatePdfBusiReqBO);
        }catch (Exception e){
            log.info("成交服务费:{},创建pdf失败",fscOrderPO.getOrderNo());
        }

        //查询结算单详情
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("财务共享推送查询成交服务费结算单商品明细入参:{}", fscOrderItemPO);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        // The push is aborted with 8888 when the order has no item rows.
        if (ObjectUtils.isEmpty(fscOrderItemPOList)) {
            throw new BaseBusinessException("8888", "推送成交服务费结算单失败,成交服务费结算单订单明细查询为空");
        }

        //查询结算单发票
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // This list may be empty; initSendParams then derives the amounts from the order's actual
        // amount instead.
        List<FscInvoicePO> fscInvoicePOList = fscInvocdeMapper.getList(fscInvoicePo);

        //初始化请求参数
        String sendParams = initSendParams(fscOrderPO, fscOrderItemPOList,fscInvoicePOList,reqBO);
        log.info("成交服务费费结算单推送财务共享请求地址:{}", ESB_SEND_FEE_SERVICE_SALE_ORDER_URL);
        log.info("成交服务费结算单推送财务共享请求参数:{}", sendParams);

        //发送请求
        String returnString = SSLClient.doPost(ESB_SEND_FEE_SERVICE_SALE_ORDER_URL, sendParams);
        log.info("成交服务费结算单推送财务共享请求响应:{}", returnString);

        //日志
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(ESB_SEND_FEE_SERVICE_SALE_ORDER_URL);
        fscOrderMsgLogPO.setSendUrl("");
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());

        //响应报文为空
        if (ObjectUtil.isEmpty(returnString)) {
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口成交服务费结算单推送财务共享响应报文为空");
            writeLog(fscOrderMsgLogPO);
            throw new BaseBusinessException("8888", "调用ESB接口成交服务费结算单推送财务共享响应报文为空");
        }

        //解析响应报文
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);

        // Runs after resolveRsp, so the order re-sync picks up the sync state just written.
        FscComOrderListSyncAbilityReqBO fscComOrderSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderSyncAbilityReqBO);
        // resolveRsp leaves "0" for any failed push. The caller receives 8888 with the failure
        // reason rather than an exception, so it must check respCode.
        if ("0".equals(fscOrderMsgLogPO.getResultString())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(fscOrderMsgLogPO.getFailureReason());
        }
        return rspBO;
    }

    /**
     * Only fscOrderId is required; other request fields are used as given.
     */
    private void val(FscSendFeeServiceOrderAtomReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "成交服务费结算单id不能为空");
        }
    }

    /**
     * 初始化参数
     *
     * @param fscOrderPO
     * @param fscOrderItemPOList
     * @return
     */
    private String initSendParams(FscOrderPO fscOrderPO, List<FscOrderItemPO> fscOrderItemPOList,List<FscInvoicePO> fscInvoicePOList,FscSendFeeServiceOrderAtomReqBO reqBO) {
        // Builds the payload with a header, one line, and an attachment list. It calls two member
        // services first, and either can throw before anything is sent.
        String orgAccountCode = "";//单位编码
        String creatorLdap = "";//创建人员工号
        //查询创建人主账号，获取对应的员工号
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // Any response code other than "0000" aborts the push; the main account's regAccount
        // becomes applyLdapId.
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        //查询会员采购单位编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getSupplierId());
        log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));


        // The vendor code sent is corporationCode. This is a different field from the
        // relatedPartyCode/operateFmsCode pair checked in sendFeeServiceOrder.
        orgAccountCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();

        //封装打包集合
        JSONObject reqJson = new JSONObject();
        //ou
        reqJson.put("ouCode", "SZZB0");//推送业务单据的ou信息
        reqJson.put("sourceNo", fscOrderPO.getOrderNo()); // 源单据编号
        // A new sequence id is drawn on each call, so a re-push of the same order carries a
        // different serial number.
        reqJson.put("serialNo", Sequence.getInstance().nextId()); //流水号
        reqJson.put("applyLdapId", creatorLdap); //申请人员工号
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss")); //申请日期
        String summaryStr = "服务费收入收款/" + fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr); //摘要
        //lines行信息
        JSONArray lines = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vendorCode", orgAccountCode);//供应商编码
        jsonObject.put("vendorName", fscOrderPO.getSupplierName());//供应商名称
        jsonObject.put("currencyCode", "CNY");//币种
        // The fixed 6% rate matches the 1.06 divisor used when no invoices exist.
        jsonObject.put("taxRate", "6%");//税率

        //价税金额
        jsonObject.put("settlementTaxAmount",String.valueOf(fscOrderPO.getActualAmount()));

        if(ObjectUtil.isNotEmpty(fscInvoicePOList)){
            // With invoices, both amounts are sums over all invoice rows and need not add up to
            // the actual amount.
            jsonObject.put("settlementAmount",String.valueOf(fscInvoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add)));//结算金额
            jsonObject.put("taxAmount",String.valueOf(fscInvoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add)));//税额
        }else{
            // Without invoices, the settlement amount is actual/1.06 truncated to two places, and
            // tax is the remainder. For actual 100.00: 100/1.06 = 94.339..., which gives 94.33,
            // and tax is 5.67. The two then always sum to the actual amount.
            jsonObject.put("settlementAmount",String.valueOf(fscOrderPO.getActualAmount().divide(new BigDecimal("1.06"),2, RoundingMode.DOWN)));//结算金额
            jsonObject.put("taxAmount",String.valueOf(fscOrderPO.getActualAmount().subtract(fscOrderPO.getActualAmount().divide(new BigDecimal("1.06"),2, RoundingMode.DOWN))));//税额
        }

        jsonObject.put("lineSummary", fscOrderPO.getOrderNo());//明细摘要
        lines.add(jsonObject);
        reqJson.put("lines", lines);

        //附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        // Fetches the regenerated order PDF together with every invoice-type attachment.
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_SERVICE_FEE_ORDER_PDF,
                FscConstants.AttachmentType.INVOICE,
                FscConstants.AttachmentType.OFD,
                FscConstants.AttachmentType.XML,
                FscConstants.AttachmentType.INVOICE_FILE));
        log.info("获取附件入参:{}", fscAttachmentPO);
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        JSONArray attachmentList = new JSONArray();
        // Sequence number for invoice-type file names. It starts at 1, giving "-001", then "-002"
        // and so on.
        int num = 1;
        if (!ObjectUtils.isEmpty(fscAttachmentPOList)) {
            List<Integer> attachmentTypeList = fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).collect(Collectors.toList());
            // When attachments exist but none is an invoice type, the order is marked failed and
            // the push stops. When there are no attachments at all, this check is skipped and an
            // empty list is sent.
            if (!attachmentTypeList.contains(FscConstants.AttachmentType.INVOICE) && !attachmentTypeList.contains(FscConstants.AttachmentType.OFD) && !attachmentTypeList.contains(FscConstants.AttachmentType.XML) && !attachmentTypeList.contains(FscConstants.AttachmentType.INVOICE_FILE)) {
                writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "成交服务费结算单推送财务共享失败,缺少销售发票pdf附件",reqBO);
                throw new BaseBusinessException("8888", "成交服务费结算单推送财务共享失败,缺少销售发票pdf附件");
            }

            for (FscAttachmentPO item : fscAttachmentPOList) {
                //区分一下附件类型补全文件后缀
                String invoiceName = "";
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                    invoiceName = "服务费发票" + fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                    invoiceName = "服务费发票" + fscOrderPO.getOrderNo() + "-00" + num + ".ofd";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                    // An XML-type attachment is named .xml if "xml" appears anywhere in its URL,
                    // otherwise .zip.
                    if (item.getAttachmentUrl().indexOf("xml") != -1) {
                        invoiceName = "服务费发票" + fscOrderPO.getOrderNo() + "-00" + num + ".xml";
                    } else {
                        invoiceName = "服务费发票" + fscOrderPO.getOrderNo() + "-00" + num + ".zip";
                    }
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                    // Uses the last path segment of the URL. The suffix is the text after its
                    // first dot: "inv.pdf" gives ".pdf", and a name without a dot gets no suffix.
                    String[] fileUrlList = item.getAttachmentUrl().split("/");
                    String fileName = fileUrlList[item.getAttachmentUrl().split("/").length - 1];
                    String fileSuffix = "";
                    if (fileName.indexOf(".") != -1) {
                        fileSuffix = "." + fileName.split("\\.")[1];
                    }
                    invoiceName = "服务费发票" + fscOrderPO.getOrderNo() + "-00" + num + fileSuffix;
                }

                // Only invoice-type attachments advance the counter, so the order PDF never uses
                // up a number.
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE) || item.getAttachmentType().equals(FscConstants.AttachmentType.OFD) || item.getAttachmentType().equals(FscConstants.AttachmentType.XML) || item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                    num++;
                }

                JSONObject jsonAttachmentObject = new JSONObject();
                // The order PDF gets a fixed name. Other attachments use the built name, or fall
                // back to their stored name when no name was built.
                if(item.getAttachmentType().equals(FscConstants.AttachmentType.FSC_SERVICE_FEE_ORDER_PDF)){
                    jsonAttachmentObject.put("attachmentName", "销售收入结算单（电商撮合）.pdf");
                }else{
                    jsonAttachmentObject.put("attachmentName", ObjectUtil.isEmpty(invoiceName) ? item.getAttachmentName() : invoiceName);
                }
                jsonAttachmentObject.put("attachmentType", item.getAttachmentType());
                //发票地址代理
                String invoiceProxyAddress = proxyInvoiceAddress(item.getAttachmentUrl(), fscOrderPO.getSupplierId(),reqBO.getSysTenantId());
                item.setAttachmentUrl(invoiceProxyAddress);
                // The size is computed from the proxied URL in the "kb" unit and sent as the
                // string returned.
                String size = FileUtils.getFileLength(item.getAttachmentUrl(), "kb");
                jsonAttachmentObject.put("attachmentSize", size);
                jsonAttachmentObject.put("attachmentUrl", item.getAttachmentUrl());
                jsonAttachmentObject.put("sourceNo", fscOrderPO.getOrderNo());
                attachmentList.add(jsonAttachmentObject);
            }
        }
        reqJson.put("attachments", attachmentList);

        log.info("推送出参:{}", reqJson);

        return reqJson.toJSONString();
    }


    /**
     * 解析响应
     *
     * @param returnString
     * @param atomReqBO
     * @param fscOrderMsgLogPO
     */
    private void resolveRsp(String returnString, FscSendFeeServiceOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each path writes exactly one message log. Invalid JSON logs and throws. A missing
        // RESPONSE or RETURN_DATA marks the order FAIL and returns. Status SUCCESS marks it
        // SUCCESS and stores claimNo. Any other status marks it FAIL with errorMsg.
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

        // Carries only the id, tenant, and sync time; each branch adds its own state and reason
        // before the update.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());

        //ECSB接口调用失败
        if (null == rspJsonObject.getJSONObject("RESPONSE") || null == rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
            return;
        }

        //调用成功 失败
        String errorMsg = "";
        if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")) {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
            fscOrderPO.setOrderSyncFailReason("");
            fscOrderPO.setClearFailReason("1");
            // Storing claimNo as the reimburse number is what makes a later call to
            // sendFeeServiceOrder refuse a repeat push.
            fscOrderPO.setReimburseNo(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("claimNo").toString());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("1");
        } else {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            try {
                // When errorMsg is missing, the fallback text becomes both the order's failure
                // reason and the log's reason.
                errorMsg = rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString();
            } catch (Exception e) {
                errorMsg = "成交服务费费结算单推送财务共享调用接口返回格式错误，请查能力平台日志";
            }
            fscOrderPO.setOrderSyncFailReason(errorMsg);
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason(errorMsg);
        }
        writeLog(fscOrderMsgLogPO);
    }

    /**
     * 附件记录失败日志信息
     *
     * @param fscOrderId
     * @param errorMsg
     */
    private void writeAttachmentFailLog(Long fscOrderId, String errorMsg,FscSendFeeServiceOrderAtomReqBO reqBO) {
        // Marks the order FAIL with the given reason and re-syncs it. It writes no message log,
        // because the payload has not been sent yet.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
        fscOrderPO.setOrderSyncFailReason(errorMsg);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateByFscOrderId(fscOrderPO);

        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 写日志
     *
     * @param fscOrderMsgLogPO
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Fills the id, message and object types, and creation time; callers must set the result
        // and reason before calling.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_SERVICE_FEE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.PAYMENT_SERVICE_FEE);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * Candidate mappings are those for the supplier and for supplier id 0. The first mapping whose
     * orderAddress appears in the URL has that part replaced by its proxyAddress, and the loop
     * stops there. If no mapping matches, the last replace leaves the URL unchanged.
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        String invoiceProxyAddress = "";
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        // With no mappings at all, the original URL is returned as is.
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        return invoiceProxyAddress;
    }

    /**
     * 订单状态修改为财务共享方状态异常
     *
     * @param fscOrderId
     */
    private void updateOrderStatus(Long fscOrderId,Long sysTenantId) {
        // A null id updates nothing.
        if (fscOrderId == null) {
            return;
        }

        // updateBy writes the fields of setPO to the rows matching wherePO's tenant and order id,
        // marking the order NOT_INFO with the missing-code message.
        FscOrderPO setPO = new FscOrderPO();
        setPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
        setPO.setOrderSyncFailReason(fmsCodeNullMsg);
        setPO.setCheckMemo(fmsCodeNullMsg);

        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setSysTenantId(sysTenantId);
        wherePO.setFscOrderId(fscOrderId);
        fscOrderMapper.updateBy(setPO,wherePO);
    }
}
