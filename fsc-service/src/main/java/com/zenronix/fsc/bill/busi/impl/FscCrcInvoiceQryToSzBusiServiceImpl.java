package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceQryToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryAttachmentToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSzInvoiceReturnTemplateBO;
import com.zenronix.fsc.utils.SSLClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscCrcInvoiceQryToSzBusiServiceImpl implements FscCrcInvoiceQryToSzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCrcInvoiceQryToSzBusiServiceImpl.class);
    @Value("${SZ_QRY_INVOICE_ATTACH_URL}")
    private String SZ_QRY_INVOICE_ATTACH_URL;

    @Value("${sellerTaxNo}")
    private String sellerTaxNo;
    @Value("${SZ_INVOICE_SYSTEM_NAME}")
    private String systemName;

    @Override
    public FscCrcInvoiceQryToSzBusiRspBO invoiceQryToSz(FscCrcInvoiceQryToSzBusiReqBO reqBO) {
        FscCrcInvoiceQryToSzBusiRspBO rspBO = new FscCrcInvoiceQryToSzBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //入参判断
        val(reqBO);
        //初始化加密参数
        String initStr = initPostParams(reqBO.getSerialNo(), reqBO.getInvoiceNo(),reqBO.getSysCodeMark());

        log.info("守正查询发票地址请求地址:{}", SZ_QRY_INVOICE_ATTACH_URL);
        log.info("守正查询发票地址请求参数:{}",initStr);

        // 请求守正接口
        String returnString = SSLClient.doPost(SZ_QRY_INVOICE_ATTACH_URL, initStr);

        log.info("守正查询发票地址请求响应:{}",returnString);

        // An empty body skips parsing and returns error 198888 instead of throwing.
        if(ObjectUtil.isEmpty(returnString)){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正查询发票请求响应报文为空");
            return rspBO;
        }

        List<FscCrcInvoiceQryToSzBO> additionalDetails = null;
        // Any exception from parsing, including a RETURN_CODE other than S1A00000, becomes a
        // 198888 response carrying the exception message.
        try{
            additionalDetails = resolveRsp(returnString);
        }catch (Exception e){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正查询发票请求响应报文解析错误："+e.getMessage());
            return rspBO;
        }
        // resolveRsp can return an empty list when the decoded data is "[]", which is turned into a
        // 198888 response; only the first invoice is used.
        if(ObjectUtil.isEmpty(additionalDetails)){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正查询发票响应未返回发票信息");
            return rspBO;
        }
        FscCrcInvoiceQryToSzBO fscCrcInvoiceQryToSzBO = additionalDetails.get(0);
        // Copies the first entry's same-named fields into a fresh response object, so the success
        // code and description set earlier are set again before returning.
        rspBO = JSON.parseObject(JSON.toJSONString(fscCrcInvoiceQryToSzBO),FscCrcInvoiceQryToSzBusiRspBO.class);
        FscCrcInvoiceQryAttachmentToSzBO fscCrcInvoiceQryAttachmentToSzBO = new FscCrcInvoiceQryAttachmentToSzBO();
        fscCrcInvoiceQryAttachmentToSzBO.setPdfUrl(fscCrcInvoiceQryToSzBO.getPdfUrl());
        fscCrcInvoiceQryAttachmentToSzBO.setOfdURL(fscCrcInvoiceQryToSzBO.getOfdURL());
        fscCrcInvoiceQryAttachmentToSzBO.setXmlUrl(fscCrcInvoiceQryToSzBO.getXmlUrl());
        fscCrcInvoiceQryAttachmentToSzBO.setBwPdfUrl(fscCrcInvoiceQryToSzBO.getBwPdfUrl());
        fscCrcInvoiceQryAttachmentToSzBO.setBwOfdURL(fscCrcInvoiceQryToSzBO.getBwOfdURL());
        fscCrcInvoiceQryAttachmentToSzBO.setBwXmlUrl(fscCrcInvoiceQryToSzBO.getBwXmlUrl());
        rspBO.setAdditionalDetails(Arrays.asList(fscCrcInvoiceQryAttachmentToSzBO));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void val(FscCrcInvoiceQryToSzBusiReqBO reqBO) {
        // At least one of serial number or invoice number must be present; the other may be empty
        // and is sent as given.
        if(ObjectUtil.isEmpty(reqBO.getSerialNo()) && ObjectUtil.isEmpty(reqBO.getInvoiceNo())){
            throw new BaseBusinessException("8888","开票流水号与数电票号码不能同时为空");
        }

    }

    /**
     * 初始化加密参数
     */
    private String initPostParams(String serialNo,String invoiceNo,Boolean sysCodeMark){
        JSONObject reqJson = new JSONObject();
        JSONObject REQUEST_DATA = new JSONObject();
        REQUEST_DATA.put("method","baiwang.output.einvoice.query");
        // Each call takes a new id from the shared sequence.
        REQUEST_DATA.put("request_id",Sequence.getInstance().nextId());
        JSONObject request_body = new JSONObject();
        request_body.put("taxNo",sellerTaxNo);
        new JSONArray();
        JSONObject data = new JSONObject();
        data.put("serialNo",serialNo);
        // systemName is sent only when sysCodeMark is exactly TRUE; null or FALSE leave it out.
        if(Boolean.TRUE.equals(sysCodeMark)){
            data.put("systemName",systemName);
        }
        data.put("invoiceNo",invoiceNo);
        request_body.put("data",data);

        log.info("加密前的发票查询参数:{}",JSON.toJSONString(request_body));
        // The request body is serialized to JSON, then Base64 encoded from UTF-8 bytes before
        // being nested under REQUEST_DATA.
        String encodedString = Base64.getEncoder().encodeToString(request_body.toJSONString().getBytes(StandardCharsets.UTF_8));

        REQUEST_DATA.put("request_body",encodedString);
        reqJson.put("REQUEST_DATA",REQUEST_DATA);


        return reqJson.toJSONString();

    }

    private List<FscCrcInvoiceQryToSzBO> resolveRsp(String returnString) {

        JSONObject rspJson = JSON.parseObject(returnString);
        // Throws if the response has no RESPONSE key, since get returns null and toString is then
        // called on it.
        FscSzInvoiceReturnTemplateBO returnObj = JSONObject.parseObject(rspJson.get("RESPONSE").toString(), FscSzInvoiceReturnTemplateBO.class);

        // Any RETURN_CODE other than S1A00000, including null, is treated as a failure.
        if(!"S1A00000".equals(returnObj.getRETURN_CODE())){
            throw  new BaseBusinessException("8888","守正发票查询错误");
        }

        // RETURN_DATA is Base64 decoded and turned into a String with the platform default
        // charset.
        String dataStr = new String(Base64.getDecoder().decode(returnObj.getRETURN_DATA()));

        log.info("解密后的返回报文:{}",dataStr);
        List<FscCrcInvoiceQryToSzBO> additionalDetails = new ArrayList<>();
        // 将解密后的报文解析为列表
        try {
            additionalDetails = JSONObject.parseArray(dataStr, FscCrcInvoiceQryToSzBO.class);
        } catch (Exception e) {
            log.error("转换系统响应报文出错："+e.getMessage());
            throw new RuntimeException("转换系统响应报文出错："+e.getMessage());
        }
        log.info("守正发票查询出参：{}", JSON.toJSONString(additionalDetails));

        return additionalDetails;
    }


}
