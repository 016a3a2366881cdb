/*
 * Pushes receipt notices to an external finance system over HTTPS, sending one request per front
 * sequence number in the request's result map and recording every call in a message log table. For
 * each map entry, initSendParams builds a JSON payload from the configured payee bank details, the
 * applicant, line amounts split out of the withdrawal amount, a generated PDF and the bank receipt
 * files. The payload is posted to the configured URL, and resolveRsp parses the reply and stores
 * the outcome through writeLog. An empty or unparsable reply, or a failure while building the
 * payload, throws and stops the remaining entries. The listed receipt files are marked synced in
 * one update only after the loop ends.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.busibase.busi.api.FscBillWithdrawalOrderPdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.pay.atom.api.FscSendFeeServicePayBillOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServicePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServicePayBillOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderAtomReqBO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * Spring singleton whose fields are all injected collaborators or configuration, so concurrent
 * calls share no per-request state through fields.
 */
@Service
public class FscSendFeeServicePayBillOrderAtomServiceImpl implements FscSendFeeServicePayBillOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendFeeServicePayBillOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * One endpoint serves every map entry; the same value is copied into each log row as the send
     * URL.
     */
    @Value("${ESB_SEND_FEE_SERVICE_RECEIPT_ORDER_URL}")
    private String ESB_SEND_FEE_SERVICE_RECEIPT_ORDER_URL;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;


    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;

    @Autowired
    private FscBillWithdrawalOrderPdfBusiService fscBillWithdrawalOrderPdfBusiService;

    /**
     * The response is preset to code "0000" and is never changed afterwards, so callers learn of
     * failures only through thrown exceptions or through log rows whose result is "0".
     */
    @Override
    public FscSendFeeServicePayBillOrderAtomRspBO sendFeeServicePayBillOrder(FscSendFeeServicePayBillOrderAtomReqBO reqBO) {

        //key为前置流水号
        Map<String, List<Long>> resultMap = reqBO.getResultMap();
        FscSendFeeServicePayBillOrderAtomRspBO rspBO = new FscSendFeeServicePayBillOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A one-element array is used because the lambda below cannot reassign a captured local;
        // any entry whose result is not "1" clears the flag.
        boolean[] allSent = {true};
        // A null or empty map skips pushing entirely and leaves the flag true, so the receipt
        // files are still marked synced if receipt ids were given.
        if (!ObjectUtil.isEmpty(resultMap)) {
            resultMap.forEach((key, val) -> {
                //组装报文
                String sendParams = initSendParams(key, val,reqBO);

                log.info("收款通知单推送财务共享请求地址:{}", ESB_SEND_FEE_SERVICE_RECEIPT_ORDER_URL);
                log.info("收款通知单推送财务共享请求参数:{}", sendParams);
                String returnString = SSLClient.doPost(ESB_SEND_FEE_SERVICE_RECEIPT_ORDER_URL, sendParams);
                log.info("收款通知单推送财务共享请求响应:{}", returnString);
                //对ESB接口调用情况，进行落库
                FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
                fscOrderMsgLogPO.setSendUrl(ESB_SEND_FEE_SERVICE_RECEIPT_ORDER_URL);
                fscOrderMsgLogPO.setSendContent(sendParams);
                fscOrderMsgLogPO.setMsgContent(returnString);
                fscOrderMsgLogPO.setPushTime(new Date());
                fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());
                // An empty reply is logged with result "0" and then thrown as 8888, which ends the
                // loop; the receipt-file update after the loop is never reached.
                if (ObjectUtil.isEmpty(returnString)) {
                    fscOrderMsgLogPO.setResultString("0");
                    fscOrderMsgLogPO.setFailureReason("调用ESB接口销售结算单推送财务共享响应报文为空");
                    writeLog(fscOrderMsgLogPO);
                    throw new BaseBusinessException("8888", "调用ESB接口销售结算单推送财务共享响应报文为空");
                }
                // resolveRsp sets the result on this same row and writes it, so the check below
                // reads the outcome it decided. Only "1" counts as success.
                resolveRsp(returnString, key, fscOrderMsgLogPO);
                if (!"1".equals(fscOrderMsgLogPO.getResultString())) {
                    allSent[0] = false;
                }

            });
        }
        // Receipt files are marked synced only after all pushes have returned and every response
        // reported success.
        if(allSent[0] && !ObjectUtil.isEmpty(reqBO.getReceiptFileIds())){
            // setPO carries the new values and wherePO the filter, which is the given receipt ids
            // limited to the caller's tenant.
            FscBankReceiptFilePO setPO = new FscBankReceiptFilePO();
            setPO.setSyncStatus(1);
            setPO.setSyncTime(new Date());
            FscBankReceiptFilePO wherePO = new FscBankReceiptFilePO();
            wherePO.setBankReceiptIds(reqBO.getReceiptFileIds());
            wherePO.setSysTenantId(reqBO.getSysTenantId());
            fscBankReceiptFileMapper.updateBy(setPO,wherePO);
        }
        return rspBO;
    }


    /**
     * Rejects a request whose order id is empty, raising code 8888.
     */
    private void val(FscSendPayBillOrderAtomReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888","收款单id不能为空");
        }
    }

    /**
     * 组装报文
     */
    private String initSendParams(String frontSeqNo, List<Long> bankCheckIdList, FscSendFeeServicePayBillOrderAtomReqBO reqBO) {
        //查询收款信息
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        // Configuration rows are loaded by a fixed trade-model id. Only the first row is read, for
        // the three payee fields below.
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        // A missing configuration is only logged. The payee fields then become empty strings and
        // the push still goes ahead.
        if(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())){
            log.info("YY009未配置");
        }
        // When rows exist, the first one must hold each of the three keys, since toString is
        // called on the looked-up value.
        String payeeBankName = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString();
        String payeeAccountNo = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString();
        String payeeAccountName = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountName").toString();

        /*
         * 往财务共享推送数据
         */
        JSONObject reqJson = new JSONObject();
        // Organisation codes and the receipt unit name are fixed. sourceNo is the map key, which
        // also labels the attachments and is used for the PDF request.
        reqJson.put("ouCode", "ORG00");//------法人组织编码
        reqJson.put("sourceNo", frontSeqNo);//--------申请单号
        // A new serial number is drawn for each payload, so two pushes for the same front sequence
        // number carry different serial numbers.
        reqJson.put("serialNo", Sequence.getInstance().nextId());//--------系统流水号
        reqJson.put("receiptOuCode", "ORG00");//--------收款人单位编码
        reqJson.put("receiptOuName", "示例单位");//--------收款人单位名称
        reqJson.put("receiptBankName", payeeBankName);//--------收款人开户银行
        reqJson.put("receiptAccountNo", payeeAccountNo);//--------收款人银行帐号
        reqJson.put("receiptAccountName", payeeAccountName);//--------收款人银行户名
        //根据申请人id查询工号作为申请人

        if (reqBO.getAuto()) {
            reqJson.put("applyLdapId", "demo_user1");
        }else {

            CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
            crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(reqBO.getUserId());
            log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
            CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
            log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
            // Any code other than "0000" aborts the payload with the member service's description.
            if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
            }
            String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
            reqJson.put("applyLdapId", creatorLdap);//--------申请人工号

        }
        // The trade time is sent as text in "yyyy-MM-dd HH:mm:ss" form.
        reqJson.put("applyDate", DateUtil.dateToStr(reqBO.getTradeTime(),"yyyy-MM-dd HH:mm:ss"));//---------申请日期
        reqJson.put("summary",reqBO.getSummaryStr());//--------申请事由

        JSONArray lines = new JSONArray();

        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();

        fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIdList);
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Items are fetched by the same bank check ids and tenant. The order of this list decides
        // which items receive their full amount, because the withdrawal amount is used up in list
        // order.
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);

        // The remainder starts at the withdrawal amount and must be non-null, since compareTo is
        // called on it for each item.
        BigDecimal remainingAmount = reqBO.getWithdrawalAmount();

        // Each item also costs one remote lookup of the payer's organisation code.
        for (FscBankCheckFileItemPO item : fscBankCheckFileItemPOList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currencyCode", "CNY");//--------币种
            // Each line claims the item's full trade amount while the remaining withdrawal amount
            // covers it; otherwise it claims only the remainder. Example: withdrawal 150.00 with
            // items 100 and 80 gives 100.00, then 50.00. The remainder drops to zero after a partial
            // line, so every later line claims 0.00, e.g. a third item of 70 would show 0.00.
            jsonObject.put("receiptAmount", remainingAmount.compareTo(item.getTradeAmt()) >= 0 ? String.valueOf(item.getTradeAmt().setScale(2, RoundingMode.HALF_UP)) : String.valueOf(remainingAmount.setScale(2, RoundingMode.HALF_UP)));//--------收款金额
            // The remainder is reduced by the full item amount when it was claimed, and zeroed after
            // a partial line; the comparison must match the one used for receiptAmount or the lines
            // stop adding up to the withdrawal amount.
            if (remainingAmount.compareTo(item.getTradeAmt()) >= 0){
                remainingAmount = remainingAmount.subtract(item.getTradeAmt());
            } else {
                remainingAmount = BigDecimal.ZERO;
            }
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            umcQReqBO.setOrgId(item.getPayerId());

            log.info("查询会员付款单位编码入参："+JSON.toJSONString(umcQReqBO));

            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQReqBO);
            log.info("查询会员收款单位编码出参："+JSON.toJSONString(umcRspBO));
            //根据付款单位id查询对应付款单位的组织编码
            String orgAccountCodePayer = ObjectUtil.isEmpty(umcRspBO.getOrgAccountCode()) ? "0" : umcRspBO.getOrgAccountCode();
            jsonObject.put("vendorCode", orgAccountCodePayer);//--------供应商编码
            jsonObject.put("vendorName", item.getPayerName());//--------供应商名称
            jsonObject.put("lineSummary", reqBO.getSummaryStr());//--------行事由
            lines.add(jsonObject);
        }

        //各种附件
        JSONArray attachmentList = new JSONArray();

        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        //查询银行回单
        FscBankReceiptFilePO fscBankReceiptFilePO = new FscBankReceiptFilePO();
        fscBankReceiptFilePO.setBankCheckIdS(bankCheckIdList);
        fscBankReceiptFilePO.setSysTenantId(reqBO.getSysTenantId());
        // Receipt files are matched by the same check ids; whether any were found is only checked
        // after the PDF is created.
        List<FscBankReceiptFilePO> fscBankReceiptFilePOList = fscBankReceiptFileMapper.getList(fscBankReceiptFilePO);

        //生成pdf
        FscBillWithdrawalOrderPdfBusiReqBO fscBillWithdrawalOrderPdfBusiReqBO = new FscBillWithdrawalOrderPdfBusiReqBO();
        fscBillWithdrawalOrderPdfBusiReqBO.setBankCheckIds(bankCheckIdList);
        fscBillWithdrawalOrderPdfBusiReqBO.setFrontSeqNo(frontSeqNo);
        fscBillWithdrawalOrderPdfBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        // The PDF is built from the same check ids and front sequence number. Any response code
        // other than "0000" aborts the payload.
        FscBillWithdrawalOrderPdfBusiRspBO  fscBillWithdrawalOrderPdfBusiRspBO = fscBillWithdrawalOrderPdfBusiService.createWithdrawalOrderPdf(fscBillWithdrawalOrderPdfBusiReqBO);

        if(!fscBillWithdrawalOrderPdfBusiRspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException("pdf生成失败");
        }

        // The PDF is attached only when a file URL comes back, with a fixed attachment type of 20
        // and its size measured in kilobytes from that URL.
        if(!ObjectUtil.isEmpty(fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl())){
            //添加pdf附件
            JSONObject pdfFile = new JSONObject();
            String attachmentName = "交易流水明细-" + frontSeqNo + ".pdf";
            pdfFile.put("attachmentName", attachmentName);//------附件名称
            pdfFile.put("attachmentType", 20);//------附件类型
            String size = FileUtils.getFileLength(fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl(), "kb");
            pdfFile.put("attachmentSize", size);//------附件大小(KB)
            pdfFile.put("attachmentUrl", fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl());//------附件路径（URL）
            pdfFile.put("sourceNo", frontSeqNo);//--------申请单号
            attachmentList.add(pdfFile);
        }

        // At least one bank receipt is required. An empty list throws 8888 after the PDF has
        // already been generated.
        if(!ObjectUtils.isEmpty(fscBankReceiptFilePOList)){
            //添加银行回单附件
            int i = 1;
            for (FscBankReceiptFilePO bankReceiptFilePO : fscBankReceiptFilePOList) {
                JSONObject jsonObject1 = new JSONObject();
                String attachmentName;
                // The running index is zero-padded to three digits in the file name: 7 gives
                // "-007", 42 gives "-042", and 123 gives "-123".
                if (i < 10) {
                    attachmentName = "平安银行流水回单-0" + "0" + i + ".zip";
                } else if (10 <= i && i < 100) {
                    attachmentName = "平安银行流水回单-0" + i + ".zip";
                } else {
                    attachmentName = "平安银行流水回单-" + i + ".zip";
                }
                jsonObject1.put("attachmentName", attachmentName);//------附件名称
                // Unlike the PDF, each receipt keeps the attachment type stored on its own record.
                jsonObject1.put("attachmentType", bankReceiptFilePO.getAttachmentType());//------附件类型
                String size = FileUtils.getFileLength(bankReceiptFilePO.getAttachmentUrl(), "kb");
                jsonObject1.put("attachmentSize", size);//------附件大小(KB)
                jsonObject1.put("attachmentUrl", bankReceiptFilePO.getAttachmentUrl());//------附件路径（URL）
                jsonObject1.put("sourceNo", frontSeqNo);//--------申请单号
                attachmentList.add(jsonObject1);
                i++;
            }
        }else{
            throw new BaseBusinessException("8888","收款通知单推送财务共享失败:缺少银行回单pdf附件");
        }

        // Lines and attachments are added last, after both lists are fully built.
        reqJson.put("lines", lines);//--------收款单行
        reqJson.put("attachments", attachmentList);//--------附件


        log.info("推送出参:{}", reqJson);

        return reqJson.toJSONString();
    }



    /**
     * 转换ESB响应返回参数
     */
    private void resolveRsp(String returnString, String frontSeqNo, FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        try {
            // A reply that is not valid JSON is logged with result "0" and rethrown as a
            // RuntimeException, which ends the caller's loop.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // A reply without RESPONSE or RETURN_DATA is logged as a failure but does not throw. The
        // caller then clears its success flag and carries on with the next entry.
        if (null == rspJsonObject.getJSONObject("RESPONSE") || null == rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
            return;
        }
        // RETURN_DATA must contain a status, since equals is called on it. Only the exact text
        // "SUCCESS" marks the call as sent.
        if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")) {
            fscOrderMsgLogPO.setResultString("1");
        } else {
            // On failure the reason is copied from errorMsg, which must be present because
            // toString is called on it.
            fscOrderMsgLogPO.setResultString("0");
            //取失败原因
            fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
        }
        // Both status branches share this single write; every path through this method stores the
        // row exactly once.
        writeLog(fscOrderMsgLogPO);
    }

    /**
     * 写报文日志
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each write takes a new sequence id, so a row object is expected to be written only once.
        // The message and object types are fixed for receipt-order pushes.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_RECEIPT_ORDER);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.RECEIPT_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }
}
