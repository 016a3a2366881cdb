/*
 * Pushes receipt notices for bank statement flows to a remote finance-sharing endpoint by HTTP
 * POST, sending one request per entry of the request map from front sequence number to bank check
 * ids. For each entry, initSendParams loads the flows, the payee config, the applicant and the
 * payer codes. It builds JSON lines that spread the withdrawal amount over the flows, generates a
 * PDF and attaches the bank receipt files. Instead of JSON it can return a skip message, which
 * sendPayBillOrder detects by its text. resolveRsp reads each reply, and writeLog stores one
 * message log row per attempt. A flag shared across the loop decides at the end whether the given
 * receipt files are marked synced. Any exception stops the loop, and entries handled before it
 * stay sent.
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
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderAtomRspBO;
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
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscSendPayBillOrderAtomServiceImpl implements FscSendPayBillOrderAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscSendPayBillOrderAtomServiceImpl.class);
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
     * Read from configuration. It serves as the POST target for every entry and is also copied
     * into each message log row.
     */
    @Value("${ESB_SEND_RECEIPT_ORDER_URL}")
    private String ESB_SEND_RECEIPT_ORDER_URL;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;

    @Autowired
    private FscBillWithdrawalOrderPdfBusiService fscBillWithdrawalOrderPdfBusiService;

    /**
     * The response is set to "0000" up front and never changed afterwards. Failures reach the
     * caller only as thrown exceptions or as rows in the message log.
     */
    @Override
    public FscSendPayBillOrderAtomRspBO sendPayBillOrder(FscSendPayBillOrderAtomReqBO reqBO) {
        Map<String, List<Long>> resultMap=reqBO.getResultMap();
        FscSendPayBillOrderAtomRspBO  rspBO=new FscSendPayBillOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // An AtomicReference is needed because the lambda below cannot assign a local variable.
        // The flag starts true and can only ever be set to false.
        AtomicReference<Boolean> mark = new AtomicReference<>(true);
        // With a null or empty map the loop does nothing and the flag stays true. Any receipt ids
        // passed in are then still marked synced below.
        if(!ObjectUtil.isEmpty(resultMap)) {
            //循环推送
            resultMap.forEach((key,val)->{

                //接口数据初始化
                String sendParams = initSendParams(key,val, reqBO);
                //不推送的银行流水不会写到响应表中
                if(sendParams.indexOf("的付款单位关联编码和FMS编码都为空,不推送财务共享") != -1){
                    // The skipped entry gets no message log row. The flag also stops the receipt
                    // files from being marked synced below, even when other entries were pushed.
                    mark.set(false);
                }else{
                    log.info("收款通知单推送财务共享请求地址:{}", ESB_SEND_RECEIPT_ORDER_URL);
                    log.info("收款通知单推送财务共享请求参数:{}", sendParams);
                    //调用销售结算单推送
                    String returnString = SSLClient.doPost(ESB_SEND_RECEIPT_ORDER_URL, sendParams);

                    log.info("收款通知单推送财务共享请求响应:{}", returnString);
                    // The request, reply, push time and tenant are filled in here. The result code
                    // and failure reason are set later, either by the empty-reply branch or by
                    // resolveRsp.
                    FscOrderMsgLogPO fscOrderMsgLogPO=new FscOrderMsgLogPO();
                    //响应处理
                    fscOrderMsgLogPO.setSendUrl(ESB_SEND_RECEIPT_ORDER_URL);
                    fscOrderMsgLogPO.setSendContent(sendParams);
                    fscOrderMsgLogPO.setMsgContent(returnString);
                    fscOrderMsgLogPO.setPushTime(new Date());
                    fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
                    fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());

                    // The check covers both a null reply and an empty string.
                    if (ObjectUtil.isEmpty(returnString)) {
                        fscOrderMsgLogPO.setResultString( "0");
                        fscOrderMsgLogPO.setFailureReason("调用ESB接口销售结算单推送财务共享响应报文为空");
                        writeLog(fscOrderMsgLogPO);
                        // The failure is logged before throwing, so the log row exists even though
                        // the remaining entries and the sync status update never run.
                        throw new BaseBusinessException("8888","调用ESB接口销售结算单推送财务共享响应报文为空");
                    }

                    // resolveRsp only throws when the body is not JSON. A business failure is
                    // logged and does not stop the loop, but keeps the receipt files unsynced.
                    resolveRsp(returnString,key,fscOrderMsgLogPO);
                    // resolveRsp sets "1" only for a SUCCESS status, so unparsed-structure and
                    // refused replies both clear the flag here.
                    if (!"1".equals(fscOrderMsgLogPO.getResultString())) {
                        mark.set(false);
                    }

                }
            });
        }
        // Receipt files are marked synced only when explicit ids were given and no entry was
        // skipped for a missing payer code or refused by the remote system.
        if(!ObjectUtil.isEmpty(reqBO.getReceiptFileIds()) && mark.get()) {
            // setPO carries the new sync status 1 and the sync time. wherePO carries the receipt
            // ids and tenant. Both are passed to updateBy in that order.
            FscBankReceiptFilePO setPO =new FscBankReceiptFilePO();
            //设置状态 已同步
            setPO.setSyncStatus(1);
            setPO.setSyncTime(new Date());
            FscBankReceiptFilePO wherePO =new FscBankReceiptFilePO();
            wherePO.setBankReceiptIds(reqBO.getReceiptFileIds());
            wherePO.setSysTenantId(reqBO.getSysTenantId());
            fscBankReceiptFileMapper.updateBy(setPO,wherePO);
        }
            return rspBO;

    }
    //校验字段
    private void val(FscSendPayBillOrderAtomReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "收款单id不能为空");
        }
    }

    //初始化接口需要参数 组织json
    private String initSendParams(String frontSeqNo, List<Long> bankCheckIdList,FscSendPayBillOrderAtomReqBO reqBO) {

        // The flows are selected by the entry's id list and the tenant. The order of the returned
        // list decides which flows are covered first when the withdrawal amount is split below.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIdList);
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);


        //获取运营提现配置
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        // The payee account for the notice comes from a unified parameter looked up by this
        // constant id. It is queried again for every map entry.
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}",JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        // Missing config is only logged. The push goes on with empty payee fields rather than
        // failing.
        if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            log.info("YY009未配置");
        }
        // With no config rows, the payee fields become empty strings. Only the first row is read.
        String payeeBankName = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString();
        String payeeAccountNo = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString();
        String payeeAccountName = ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) ? "" : ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountName").toString();

        // The header sets the account set and receiving unit to fixed literals. sourceNo is the
        // map key, and serialNo is a fresh Sequence id drawn for each entry.
        JSONObject reqJson = new JSONObject();
        //账套
        reqJson.put("ouCode", "SZZB0");
        //前置流水号
        reqJson.put("sourceNo", frontSeqNo);
        //流水号
        reqJson.put("serialNo", Sequence.getInstance().nextId());
        // 接收OU编码
        reqJson.put("receiptOuCode", "SZZB0");
        // 接收OU名称
        reqJson.put("receiptOuName", "示例单位");
        // 收款银行
        reqJson.put("receiptBankName", payeeBankName);
        //收款账号
        reqJson.put("receiptAccountNo", payeeAccountNo);
        //收款户名
        reqJson.put("receiptAccountName", payeeAccountName);
        // Automatic runs use a fixed applicant. Manual runs look up the main account of the user,
        // and any reply code other than "0000" aborts the push.
        if(reqBO.getAuto()){
            reqJson.put("applyLdapId", "demo_user1");
        } else {
            CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
            crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(reqBO.getUserId());
            log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
            CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
            log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
            if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
            }

            //主账号信息
            String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
            // ldap
            reqJson.put("applyLdapId", creatorLdap);
        }
        // 申请时间[yyyy-MM-dd HH:mm:ss]
        reqJson.put("applyDate", DateUtil.dateToStr(reqBO.getTradeTime(),"yyyy-MM-dd HH:mm:ss"));
        if (ObjectUtil.isNotEmpty(reqBO.getSummaryStr())) {
            reqJson.put("summary", reqBO.getSummaryStr());
        } else {
            // For example, front sequence "A1" gives "销售收入收款/A1", or "自动提现销售收入收款/A1" when auto is
            // set. A summary passed in by the caller replaces both, and every line reuses it as
            // its line summary.
            String summaryStr = "销售收入收款" + "/" + frontSeqNo;
            if (reqBO.getAuto()) {
                reqJson.put("summary", "自动提现" + summaryStr);
            } else {
                reqJson.put("summary", summaryStr);
            }
        }
        // lines collects one JSON object per flow. They are added to reqJson only after every flow
        // and attachment check has passed.
        JSONArray lines=new JSONArray();
        //根据流水循环插入明细
        BigDecimal remainingAmount= reqBO.getWithdrawalAmount();
        for (FscBankCheckFileItemPO item:
        fscBankCheckFileItemPOList) {
            JSONObject jsonObject=new JSONObject();
            //币种
            jsonObject.put("currencyCode", "CNY");
            // 收款金额
            jsonObject.put("receiptAmount", (remainingAmount.compareTo(item.getTradeAmt())>=0)? String.valueOf(item.getTradeAmt().setScale(2,RoundingMode.HALF_UP)) :String.valueOf(remainingAmount.setScale(2,RoundingMode.HALF_UP)));

            //更新余额
            remainingAmount= (remainingAmount.compareTo(item.getTradeAmt())>=0)?remainingAmount.subtract(item.getTradeAmt()) : BigDecimal.ZERO;

            //查询采购关联编码和FMS编码
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // One remote lookup is made per flow, keyed by the flow's payer id.
            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(item.getPayerId());
            log.info("查询会员采购单位编码入参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
            log.info("查询会员采购单位编码出参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
            // The related party code wins over the FMS code, and "0" marks that both are empty.
            String orgAccountCodePayer = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode()) ?
                    (ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();
            // Because "0" stands for "both codes empty", a code whose real value is "0" takes the
            // same skip path.
            if(orgAccountCodePayer.equals("0")){
                //不推送的流水
                log.info("银行流水:{},付款单位：{},关联编码和FMS编码都为空",item.getBankCheckId(),item.getPayerId());
                String  errorMsg="银行流水"+item.getBankCheckId()+"的付款单位关联编码和FMS编码都为空,不推送财务共享";
                // Returning here skips every later flow of this entry, the PDF generation and the
                // attachment lookup.
                return errorMsg;
            }
            // 客商编码
            jsonObject.put("vendorCode", orgAccountCodePayer);
            // 客商名称
            jsonObject.put("vendorName", item.getPayerName());
            // 行摘要
            jsonObject.put("lineSummary", reqJson.get("summary").toString());
            lines.add(jsonObject);
        }

        //添加附件
        JSONArray attachmentList=new JSONArray();

        // The filter always carries the tenant. It then gets either a creation-time lower bound or
        // the explicit receipt ids, never both.
        FscBankReceiptFilePO fscBankReceiptFilePO=new FscBankReceiptFilePO();
        fscBankReceiptFilePO.setSysTenantId(reqBO.getSysTenantId());
        // Without explicit receipt ids, every receipt file created since midnight today for the
        // tenant is attached.
        if(ObjectUtil.isEmpty(reqBO.getReceiptFileIds())){
            // Formatting the current time as yyyy-MM-dd and parsing it back cuts it to midnight.
            // For example, an afternoon call filters from 00:00:00 of the same day.
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            //当前时间实体
            fscBankReceiptFilePO.setCreateTimeStart(DateUtil.strToDate(DateUtil.dateToStr(curDate.getTime(),"yyyy-MM-dd")));
        }else {
            fscBankReceiptFilePO.setBankReceiptIds(reqBO.getReceiptFileIds());
        }
        List<FscBankReceiptFilePO> fscBankReceiptFilePOList = fscBankReceiptFileMapper.getList(fscBankReceiptFilePO);
        //生成提现券
        FscBillWithdrawalOrderPdfBusiReqBO fscBillWithdrawalOrderPdfBusiReqBO=new FscBillWithdrawalOrderPdfBusiReqBO();
        // The PDF covers the same bank check ids and front sequence number as the lines of this
        // entry.
        fscBillWithdrawalOrderPdfBusiReqBO.setBankCheckIds(bankCheckIdList);
        fscBillWithdrawalOrderPdfBusiReqBO.setFrontSeqNo(frontSeqNo);
        fscBillWithdrawalOrderPdfBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBillWithdrawalOrderPdfBusiRspBO fscBillWithdrawalOrderPdfBusiRspBO = fscBillWithdrawalOrderPdfBusiService.createWithdrawalOrderPdf(fscBillWithdrawalOrderPdfBusiReqBO);
        // A PDF failure aborts the whole push, not just this entry.
        if(!fscBillWithdrawalOrderPdfBusiRspBO.getRespCode().equals("0000")){
            throw  new  ZTBusinessException("pdf生成失败");
        }
        // 会单单附件
        if(!ObjectUtil.isEmpty(fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl())) {

            JSONObject pdfFile=new JSONObject();
            String attachmentName="交易流水明细-"+frontSeqNo+".pdf";
            pdfFile.put("attachmentName", attachmentName);
            pdfFile.put("attachmentType", 20);
            // The size is taken from the file at the URL in kilobytes and sent as the string
            // FileUtils returns.
            String size = FileUtils.getFileLength(fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl(), "kb");
            pdfFile.put("attachmentSize", size);
            pdfFile.put("attachmentUrl", fscBillWithdrawalOrderPdfBusiRspBO.getFileUrl());
            pdfFile.put("sourceNo",frontSeqNo);
            attachmentList.add(pdfFile);
        }
        if(!ObjectUtils.isEmpty(fscBankReceiptFilePOList)) {
            String attachmentName="";
            // The counter starts at 1 for each entry, so numbering restarts with every front
            // sequence number.
            int i=1;
            for(FscBankReceiptFilePO bankReceiptFilePO:fscBankReceiptFilePOList) {
                JSONObject jsonObject=new JSONObject();
                // The index is zero-padded to three digits: 7 gives "-007.zip", 42 gives
                // "-042.zip" and 120 gives "-120.zip".
                attachmentName = i<10 ? "平安银行流水回单-00" : 10 <= i && i <100? "平安银行流水回单-0" : "平安银行流水回单-" ;
                attachmentName = attachmentName + i +".zip";
                jsonObject.put("attachmentName", attachmentName);
                jsonObject.put("attachmentType", bankReceiptFilePO.getAttachmentType());
                String size = FileUtils.getFileLength(bankReceiptFilePO.getAttachmentUrl(), "kb");
                jsonObject.put("attachmentSize", size);
                jsonObject.put("attachmentUrl", bankReceiptFilePO.getAttachmentUrl());
                jsonObject.put("sourceNo",frontSeqNo);
                attachmentList.add(jsonObject);
                i++;

            }
        } else {
            // Throwing here ends sendPayBillOrder for this and all later entries; entries handled
            // earlier have already been sent.
            throw new BaseBusinessException("8888","收款通知单推送财务共享失败:缺少银行回单pdf附件");
        }

        reqJson.put("lines",lines);
        reqJson.put("attachments",attachmentList);
        log.info("推送出参:{}",reqJson);

        // The caller tells this JSON apart from the skip message only by searching for the skip
        // text. Both are returned as plain strings.
        return reqJson.toJSONString();

    }



    /**
     * Records the outcome of one push in the message log. Only unparsable JSON throws; all other
     * failures are logged and then return normally.
     */
    private void resolveRsp(String returnString,String frontSeqNo,FscOrderMsgLogPO fscOrderMsgLogPO) {
        //解析ESB通用响应见报文
        JSONObject rspJsonObject ;
        try {
            // The caller has already rejected a null or empty body before this point, so only
            // malformed JSON reaches the catch.
            rspJsonObject=JSONObject.parseObject(returnString);
        }catch (Exception e){
            log.error("转换系统响应报文出错："+e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:"+e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new  RuntimeException("转换系统响应报文出错："+e.getMessage());
        }

        //调用返回异常
        if (null==rspJsonObject.getJSONObject("RESPONSE") || null==rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")){
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }else {
            // Only the exact status "SUCCESS" counts as success.
            if((rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS"))) {
                fscOrderMsgLogPO.setResultString("1");
            }else{
                fscOrderMsgLogPO.setResultString("0");
                // The failure reason falls back from errorMsg to errorMessage and then to the raw
                // reply body.
                try {
                    // A missing key makes get return null, and toString then throws. That
                    // exception is what moves on to the next fallback.
                    fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                } catch (Exception e){
                    try {
                        fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMessage").toString());
                    } catch (Exception ex) {
                        fscOrderMsgLogPO.setFailureReason(returnString);
                    }
                }
            }
            // One insert covers both the success and refusal outcomes of the status branch. The
            // log object already holds its result and reason at this point.
            writeLog(fscOrderMsgLogPO);
        }


    }

    /**
     * The message and object types and the creation time are fixed here. The caller must already
     * have set the result code, reason, content and tenant before calling.
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {

        // Every call gets a new id, so each push attempt adds its own log row.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_RECEIPT_ORDER);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.RECEIPT_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    private void updateOrderStatus() {
    }
}
