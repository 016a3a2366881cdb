/*
 * Holds the outcome of a bank call on one sub-account: return code and message, two dates and two
 * serial numbers. setReturnCode resets and recomputes the success flag each time, so whichever of
 * it and setSuccess runs last decides the flag. The two format methods turn the bank's date
 * strings into Date values through one shared parser that yields null on bad text.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StringUtils;

/**
 * 平安普通结果（冻结、解冻结果）
 *
 */
public class PingAnResult implements Serializable  {
    private static final Log LOGGER = LogFactory.getLog(PingAnResult.class);

    private static final long serialVersionUID = 1087421547620595702L;

    /**
     * 银行子账号
     */
    private String subAcctNo;

    /**
     * 平安总结果
     */
    private boolean success;

    /**
     * 返回码
     */
    private String returnCode;

    /**
     * 银行返回信息
     */
    private String returnMsg;

    /**
     * 日期
     */
    private Date accountDate;

    /**
     * 交易时间
     */
    private Date tranDate;

    /**
     * 总分平台请求交易流水号
     */
    private String reqSn;

    /**
     * 渠道平台请求交易流水号
     */
    private String resSn;

    /**
     * 交易成功返回码
     */
    private static final String SUCCESS_CODE = "000000";

    /**
     * Length of the code suffix that is compared with SUCCESS_CODE.
     */
    private static final Integer SUCCESS_CODE_LENGTH = 6;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public Date getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(Date accountDate) {
        this.accountDate = accountDate;
    }

    public String getReqSn() {
        return reqSn;
    }

    public void setReqSn(String reqSn) {
        this.reqSn = reqSn;
    }

    public String getResSn() {
        return resSn;
    }

    public void setResSn(String resSn) {
        this.resSn = resSn;
    }

    public Date getTranDate() {
        return tranDate;
    }

    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Null, blank or shorter-than-six codes are stored unchanged with success false. Longer codes
     * are cut to their last six characters, and success becomes true only if those are 000000.
     * Example: PA000000 has length 8, substring(2, 8) gives 000000, so the stored code is 000000
     * and success is true; E12345 is kept whole and fails.
     */
    public void setReturnCode(String returnCode) {
        //处理成功与失败的标记问题
        this.setSuccess(false);
        if(StringUtils.hasText(returnCode)){
            int len = returnCode.length();
            //错误码小于6位，认为不成功
            if(len >= SUCCESS_CODE_LENGTH){
                //提取最后的6位作为返回的错误码，供前台使用
                returnCode = returnCode.substring(len-SUCCESS_CODE_LENGTH, len);
                if(SUCCESS_CODE.equals(returnCode))
                    this.setSuccess(true);
            }

        }

        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }


    /**
     * 转换日期
     * @param date
     */
    public void formatAccountDate(String date){
        accountDate = formatDate(date,null);
    }

    /**
     * 转换日期
     * @param date
     * @param time
     */
    public void formatTransDate(String date,String time){
        tranDate = formatDate(date,time);
    }

    /**
     * 转换日期
     * @param date
     * @param time
     * @return
     */
    private static Date formatDate(String date,String time){
        // Without a time the text must match yyyyMMdd; with one, date and time are joined and
        // parsed as yyyyMMddHHmmss, so the time needs six digits.
        String fmt = "yyyyMMdd";
        if(time != null){
            fmt += "HHmmss";
            date += time;
        }
        Date result = null;
        // A new formatter is made for each call, since SimpleDateFormat keeps parse state and is
        // not thread-safe; it is lenient by default, so out-of-range fields roll over instead of
        // failing.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            // Bad text is logged and swallowed, so the caller's date field ends up null rather
            // than an exception reaching it.
            LOGGER.error("日期转换异常"+e.getMessage(),e);
        }
        return result;
    }

    @Override
	public String toString() {
		return "PingAnResult [subAcctNo=" + subAcctNo + ", success=" + success + ", returnCode=" + returnCode
				+ ", returnMsg=" + returnMsg + ", accountDate=" + accountDate + ", tranDate=" + tranDate + ", reqSn="
				+ reqSn + ", resSn=" + resSn + "]";
	}


}
