/*
 * Sends a sub-account transfer request to an external platform over HTTP and maps the JSON reply
 * into a response BO. subAcctTransfer checks the main account and has initReqStr build the JSON
 * body. It posts that body to the URL under config key FSC_TRANSFER_SUB_ACCT_URL and passes any
 * non-empty reply to resolveRspMsg. Transport failures and empty replies are thrown as
 * BusinessException, while header errors and parse failures return a BO with code 000001 or the
 * platform's ret_code. resolveRspMsg records how far parsing got in a local step counter for its
 * logs.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.config.FscProperties;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiSubAcctTransService;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransRspBO;

import java.math.BigDecimal;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 子账户划账服务
 */
@Service
public class BusiSubAcctTransServiceImpl implements BusiSubAcctTransService {
    private static final Logger logger = LoggerFactory.getLogger(BusiSubAcctTransServiceImpl.class);
    /**
     * Captured once per instance, so guarded debug logging follows the level at bean creation.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();
    @Autowired
    private FscProperties fscProperties;

    /**
     * Returns a BO for every HTTP 200 reply with a body, including transfers the platform refused,
     * so callers must check respCode; other failures are thrown as BusinessException.
     */
    @Override
    public BusiSubAcctTransRspBO subAcctTransfer(BusiSubAcctTransReqBO busiSubAcctTransReqBO) {
        if (isDebugEnabled) {
            logger.debug("子账户划转服务入参：" + busiSubAcctTransReqBO.toString());
        }

        // Only null is rejected, and outside the try, so RSP_CODE_PARA_NOT_NULL is not rewrapped.
        if (null == busiSubAcctTransReqBO.getZhuzhanghao()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "子账户划转服务-主账户[zhuzhanghao]不能为空");
        }

        try {
            String reqStr = initReqStr(busiSubAcctTransReqBO);

            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(fscProperties.getConfig("FSC_TRANSFER_SUB_ACCT_URL")),
                    HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"), "UTF-8", false);

            // Thrown with no message code, so the catch replaces it with
            // RSP_CODE_BUSI_SERVICE_ERROR and keeps the status and URL in the message.
            if (httpRetBean.getStatus() != 200) {
                throw new BusinessException(null, "调用能力平台子账户划转服务失败[http_status=" + httpRetBean.getStatus() + "], [http_url=" + fscProperties.getConfig("FSC_TRANSFER_SUB_ACCT_URL") + "]");
            }

            String returnString = httpRetBean.getStr();

            if (isDebugEnabled) {
                logger.debug("调用能力平台子账户划转服务响应报文：" + returnString);
            }

            if (StringUtils.isEmpty(returnString)) {
                throw new BusinessException("RSP_CODE_THREE_DATA_NULL", "调用能力平台子账户划转服务响应报文为空");
            }

            BusiSubAcctTransRspBO busiSubAcctTransRspBO = resolveRspMsg(returnString);

            return busiSubAcctTransRspBO;

        } catch (Exception e) {
            logger.error("调用平安-子账户划转服务失败:" + e);
            String resultCode = "";
            // A BusinessException keeps a non-blank code and gains a prefixed message; anything
            // else, such as a bad URI or an encoding failure, becomes RSP_CODE_BUSI_SERVICE_ERROR
            // with a fixed message.
            if (e instanceof BusinessException) {
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode, "调用平安-子账户划转服务失败:" + e.getMessage());
            } else {
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "调用平安-子账户划转服务失败");
            }
        }
    }

    /**
     * Builds the transfer JSON in fixed key order; the amount jiaoyije is sent as the quoted text
     * of its value like every other field, not as a JSON number.
     */
    private String initReqStr(BusiSubAcctTransReqBO busiSubAcctTransReqBO) {
        try {
            Date now = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
            String ctime = formatter.format(now);

            StringBuffer reqSb = new StringBuffer();
            reqSb.append("{")
                    .append("\"zhuzhanghao\":").append(jsonString(busiSubAcctTransReqBO.getZhuzhanghao())).append(",")
                    .append("\"zhuzhmc\":").append(jsonString(busiSubAcctTransReqBO.getZhuzhmc())).append(",")
                    .append("\"tiaozlb\":").append(jsonString(busiSubAcctTransReqBO.getTiaozlb())).append(",")
                    .append("\"zhuanczh\":").append(jsonString(busiSubAcctTransReqBO.getZhuanczh())).append(",")
                    .append("\"zhuanczhmc\":").append(jsonString(busiSubAcctTransReqBO.getZhuanczhmc())).append(",")
                    .append("\"zhuanrzh\":").append(jsonString(busiSubAcctTransReqBO.getZhuanrzh())).append(",")
                    .append("\"zhuanrzhmc\":").append(jsonString(busiSubAcctTransReqBO.getZhuanrzhmc())).append(",")
                    .append("\"jiaoyije\":").append(jsonString(busiSubAcctTransReqBO.getJiaoyije())).append(",")
                    .append("\"zhaiyao\":").append(jsonString(busiSubAcctTransReqBO.getZhaiyao())).append(",")
                    .append("\"TRAN_DATE\":").append("\"" + ctime.split("-")[0] + "\"").append(",")
                    .append("\"TRAN_TIMESTAMP\":").append("\"" + ctime.split("-")[1] + "\"").append(",")
                    .append("\"CONSUMER_SEQ_NO\":").append(jsonString(busiSubAcctTransReqBO.getConsumerSeqNo()))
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
     * String.valueOf turns null into the text null, which is then sent quoted.
     */
    private static String jsonString(Object value) {
        return JSONObject.toJSONString(String.valueOf(value));
    }

    /**
     * 解析响应报文
     */
    private BusiSubAcctTransRspBO resolveRspMsg(String returnString) {
        BusiSubAcctTransRspBO rspBO = new BusiSubAcctTransRspBO();
        rspBO.setRespCode("000002");
        rspBO.setRespDesc("未知错误");
        // Progress marker for logs: 0 before the reply parses, 1 after, 3 after sys_head, 4 after
        // ret.struct and 5 after the body; for example non-JSON text fails at step 0 and is logged
        // with the full reply.
        int step = 0;

        try {
            JSONObject rspJsonObject = JSONObject.parseObject(returnString);
            step = 1;
            JSONObject headJsObj = JSONObject.parseObject(rspJsonObject.getString("sys_head")); //处理状态
            step = 3;
            if (headJsObj == null) {
                rspBO.setRespCode("000001");
                rspBO.setRespDesc("响应报文结构sys_head错误");
                return rspBO;
            }

            String retStatus = headJsObj.getString("ret_status");

            JSONObject headErrJsObj = JSONObject.parseObject(headJsObj.getString("ret")).getJSONObject("struct");
            step = 4;
            if (headErrJsObj == null) {
                rspBO.setRespCode("000001");
                rspBO.setRespDesc("响应报文结构ret-struct错误");
                return rspBO;
            }
            rspBO.setRespCode(headErrJsObj.getString("ret_code"));
            rspBO.setRespDesc(headErrJsObj.getString("ret_msg"));

            if (!"S".equals(retStatus)) {
                //交易异常直接返回前台
                return rspBO;
            }

            JSONObject bodyJsObj = null;
            // Body parse errors are logged and swallowed, so a bad body still yields the header
            // code and message with no transfer fields.
            try {
                bodyJsObj = JSONObject.parseObject(rspJsonObject.getString("body"));
                step = 5;
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("解析平安子账户划账接口BODY失败" + e.getMessage() + "\r\n返回:\r\n" + returnString, e);
            }


            if (bodyJsObj != null) {
                rspBO.setRspSeqNo(bodyJsObj.getString("hexlsh"));
                rspBO.setCcy(bodyJsObj.getString("bizhong"));
                rspBO.setFromAcctNo(bodyJsObj.getString("zhuanczh"));
                rspBO.setFromAcctName(bodyJsObj.getString("zhuanczhmc"));
                rspBO.setToAcctNo(bodyJsObj.getString("zhuanrzh"));
                rspBO.setToAcctName(bodyJsObj.getString("zhuanrzhmc"));
                String amt = bodyJsObj.getString("jiaoyije");
                // A blank amount leaves tranAmt unset; text that is not a number throws into the
                // outer catch at step 5, turning the code to 000001 while the fields already set
                // stay in place.
                if (amt != null && amt.length() > 0) {
                    rspBO.setTranAmt(new BigDecimal(amt));
                }
            }

        } catch (Exception e) {
            // The full reply is logged at error level only when failure happened before sys_head
            // parsed, that is when the reply itself or its sys_head was unreadable.
            if (step < 3) {
                logger.error("解析平安接口返回异常step=" + step + ",返回内容=" + returnString);
            }
            rspBO.setRespCode("000001");
            rspBO.setRespDesc(e.getMessage());
            e.printStackTrace();
            if (isDebugEnabled) {
                logger.debug("调用平安子账户划账接口解析响应报文[step:" + step + "]出错：" + e.getMessage(), e);
            }
        }

        return rspBO;
    }
}
