/*
 * Sends a sub-account maintenance request to an external platform over HTTP and maps its JSON
 * reply into a response BO. subAcctManage checks the main account and has initReqStr build the
 * JSON body by hand. It posts that body to the URL read from FscProperties under
 * FSC_MANAGE_SUB_ACCT_URL and passes any non-empty reply to resolveRspMsg. Transport failures and
 * empty replies surface as BusinessException. Header errors and unparsable replies come back as a
 * BO carrying code 000001 or the platform's own ret_code.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.config.FscProperties;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiSubAcctManageService;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageRspBO;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 子账户维护服务
 */
@Service
public class BusiSubAcctManageServiceImpl implements BusiSubAcctManageService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctManageServiceImpl.class);
    /**
     * Read once when the bean is created, so later logger level changes do not switch the guarded
     * debug lines on or off; the unguarded call before the POST checks the level each time.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private FscProperties fscProperties;

    /**
     * Returns the parsed BO for any HTTP 200 reply with a body, even when the platform reports
     * failure, so callers must check respCode; a null main account, a non-200 status, an empty
     * body or any other exception on the way ends in a BusinessException.
     */
    @Override
    public BusiSubAcctManageRspBO subAcctManage(BusiSubAcctManageReqBO busiSubAcctManageReqBO) {
        if (isDebugEnabled) {
            logger.debug("子账户维护服务入参：" + busiSubAcctManageReqBO.toString());
        }

        // Checked outside the try so RSP_CODE_PARA_NOT_NULL reaches the caller unwrapped; only
        // null is rejected, and an empty string is sent on.
        if (null == busiSubAcctManageReqBO.getZhuzhanghao()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "子账户维护服务-主账户[zhuzhanghao]不能为空");
        }

        try {
            String reqStr = initReqStr(busiSubAcctManageReqBO);

            logger.debug(fscProperties.getConfig("FSC_MANAGE_SUB_ACCT_URL"));

            // The body goes out as UTF-8 bytes with the json header preset; a malformed configured
            // URL makes new URI throw, which the catch reports as RSP_CODE_BUSI_SERVICE_ERROR.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(fscProperties.getConfig("FSC_MANAGE_SUB_ACCT_URL")),
                    HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"), "UTF-8", false);

            // Thrown with no message code, so the catch rewraps it; for example a 500 reply ends
            // as RSP_CODE_BUSI_SERVICE_ERROR with the status and URL in the message.
            if (httpRetBean.getStatus() != 200) {
                throw new BusinessException(null, "调用能力平台子账户维护服务失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + fscProperties.getConfig("FSC_MANAGE_SUB_ACCT_URL") + "]");
            }

            String returnString = httpRetBean.getStr();

            if (isDebugEnabled) {
                logger.debug("调用能力平台子账户维护服务响应报文：" + returnString);
            }

            if (StringUtils.isEmpty(returnString)) {
                throw new BusinessException("RSP_CODE_THREE_DATA_NULL", "调用能力平台子账户维护服务响应报文为空");
            }

            BusiSubAcctManageRspBO busiSubAcctManageRspBO = resolveRspMsg(returnString);

            return busiSubAcctManageRspBO;

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("调用平安-子账户维护服务失败:" + e);
            // Every failure is rethrown as BusinessException: one that is already a
            // BusinessException keeps its code, or falls back to RSP_CODE_BUSI_SERVICE_ERROR when
            // that code is blank, and gets its message prefixed, while any other exception loses
            // its message and gets the generic code.
            String resultCode = "";
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, "调用平安-子账户维护服务失败:" + e.getMessage());
            } else {
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "调用平安-子账户维护服务失败");
            }
        }
    }

    /**
     * Builds the request JSON by concatenation in a fixed key order; the pattern yields eight date
     * digits, a dash and six time digits from the local clock, so splitting on the dash gives
     * TRAN_DATE at index 0 and TRAN_TIMESTAMP at index 1.
     */
    private String initReqStr(BusiSubAcctManageReqBO busiSubAcctManageReqBO) {
        try {
            Date now = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
            String ctime = formatter.format(now);

            StringBuffer reqSb = new StringBuffer();
            reqSb.append("{")
                    .append("\"zhuzhanghao\":").append(jsonString(busiSubAcctManageReqBO.getZhuzhanghao())).append(",")
                    .append("\"shoukgnm\":").append(jsonString(busiSubAcctManageReqBO.getShoukgnm())).append(",")
                    .append("\"zizhsxh\":").append(jsonString(busiSubAcctManageReqBO.getZizhsxh())).append(",")
                    .append("\"zizhanghao\":").append(jsonString(busiSubAcctManageReqBO.getZizhanghao())).append(",")
                    .append("\"zizhmc\":").append(jsonString(busiSubAcctManageReqBO.getZizhmc())).append(",")
                    .append("\"jixibj\":").append(jsonString(busiSubAcctManageReqBO.getJixibj())).append(",")
                    .append("\"jixizq\":").append(jsonString(busiSubAcctManageReqBO.getJixizq())).append(",")
                    .append("\"jixilv\":").append(jsonString(busiSubAcctManageReqBO.getJixilv())).append(",")
                    .append("\"touzhibz\":").append(jsonString(busiSubAcctManageReqBO.getTouzhibz())).append(",")
                    .append("\"TRAN_DATE\":").append("\"" + ctime.split("-")[0] + "\"").append(",")
                    .append("\"TRAN_TIMESTAMP\":").append("\"" + ctime.split("-")[1] + "\"").append(",")
                    .append("\"CONSUMER_SEQ_NO\":").append(jsonString(busiSubAcctManageReqBO.getConsumerSeqNo())).append(",")
                    .append("\"beizhu1\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu1())).append(",")
                    .append("\"beizhu2\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu2())).append(",")
                    .append("\"beizhu3\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu3())).append(",")
                    .append("\"beizhu4\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu4())).append(",")
                    .append("\"beizhu5\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu5())).append(",")
                    .append("\"beizhu6\":").append(jsonString(busiSubAcctManageReqBO.getBeizhu6()))
                    .append("}");

            return reqSb.toString();
        } catch (Exception e) {
            if (isDebugEnabled) {
                logger.debug("请求报文出错：" + e);
            }
            throw new RuntimeException("请求报文出错：" + e);
        }
    }

    /**
     * Quotes and escapes the text form of any value, so every field is sent as a JSON string; a
     * null getter result becomes the quoted text null, not JSON null.
     */
    private static String jsonString(Object value) {
        return JSONObject.toJSONString(String.valueOf(value));
    }

    /**
     * 解析响应报文
     */
    private BusiSubAcctManageRspBO resolveRspMsg(String returnString) {
        // Defaults that each later branch overwrites: structural errors and exceptions set 000001,
        // otherwise the platform's ret_code and ret_msg replace them.
        BusiSubAcctManageRspBO rspBO = new BusiSubAcctManageRspBO();
        rspBO.setRespCode("000002");
        rspBO.setRespDesc("未知错误");
        try {
            // sys_head is read as a string and parsed again, so it can hold a nested object or
            // JSON text; a reply that is not JSON makes these calls throw into the catch below.
            JSONObject rspJsonObject = JSONObject.parseObject(returnString);
            JSONObject headJsObj = JSONObject.parseObject(rspJsonObject.getString("sys_head")); //处理状态

            if (headJsObj == null) {
                rspBO.setRespCode("000001");
                rspBO.setRespDesc("响应报文结构sys_head错误");
                return rspBO;
            }

            String retStatus = headJsObj.getString("ret_status");

            // A ret value that cannot be parsed into an object makes this chain throw, which the
            // catch maps to 000001.
            JSONObject headErrJsObj = JSONObject.parseObject(headJsObj.getString("ret")).getJSONObject("struct");
            if (headErrJsObj == null) {
                rspBO.setRespCode("000001");
                rspBO.setRespDesc("响应报文结构ret-struct错误");
                return rspBO;
            }
            rspBO.setRespCode(headErrJsObj.getString("ret_code"));
            rspBO.setRespDesc(headErrJsObj.getString("ret_msg"));

            // Any status other than S, including a missing one, returns the header code and
            // message with no body fields.
            if (!"S".equals(retStatus)) {
                //交易异常直接返回前台
                return rspBO;
            }

            JSONObject bodyJsObj = JSONObject.parseObject(rspJsonObject.getString("body"));

            if (bodyJsObj != null) {
                rspBO.setBizhong(bodyJsObj.getString("bizhong"));
                rspBO.setDanweidm(bodyJsObj.getString("danweidm"));
                rspBO.setGengxinrq(bodyJsObj.getString("gengxinrq"));
                rspBO.setJianlirq(bodyJsObj.getString("jianlirq"));
                rspBO.setJixibz(bodyJsObj.getString("jixibz"));
                rspBO.setJixlv(bodyJsObj.getString("jixlv"));
                rspBO.setShoukgnm(bodyJsObj.getString("shoukgnm"));
                rspBO.setTouzhibz(bodyJsObj.getString("touzhibz"));
                rspBO.setZhanghumc(bodyJsObj.getString("zhanghumc"));
                rspBO.setZhujfhdm(bodyJsObj.getString("zhujfhdm"));
                rspBO.setZhujfhxx(bodyJsObj.getString("zhujfhxx"));
                rspBO.setZhujfhzt(bodyJsObj.getString("zhujfhzt"));
                rspBO.setZhuzhanghao(bodyJsObj.getString("zhuzhanghao"));
                rspBO.setZizhanghao(bodyJsObj.getString("zizhanghao"));
                rspBO.setZizhanghmc(bodyJsObj.getString("zizhanghmc"));
                rspBO.setZizhanghzt(bodyJsObj.getString("zizhanghzt"));
                rspBO.setZizhsxh(bodyJsObj.getString("zizhsxh"));
            }

        } catch (Exception e) {
            // The exception message becomes respDesc and may be null, for example for a
            // NullPointerException.
            rspBO.setRespCode("000001");
            rspBO.setRespDesc(e.getMessage());
            e.printStackTrace();
            if (isDebugEnabled) {
                logger.debug("调用平安子账户划账接口解析响应报文出错：" + e.getMessage(), e);
            }
        }

        return rspBO;
    }
}
