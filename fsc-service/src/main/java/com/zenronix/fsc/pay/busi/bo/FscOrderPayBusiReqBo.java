/*
 * Request object for paying an order, extending the shared request base. It carries the request
 * source, payee bank details, pay method and channel, redirect address, attachments, payable id,
 * amount and an openid. Accessors are written by hand, and Lombok fills in only what is absent,
 * such as those for detailName, along with equals and hashCode that include base class fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * description 订单支付 请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderPayBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 7238259214544729434L;

    @DocField("请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;

    @DocField("收款方银行账户")
    private String payeeBankAccount;

    @DocField("开户行")
    private String payeeBankName;

    @DocField("收款方户名")
    private String payeeAccountName;

    /**
     * payMethod, payChannel, shouldPayId and payAmount are the fields the annotation marks as
     * required.
     */
    @DocField(value = "支付方式", required = true)
    private String payMethod;

    @DocField(value = "支付渠道", required = true)
    private String payChannel;


    @DocField("支付成功后前端跳转地址 使用收银台必传")
    private String redirectUrl;

    @DocField("附件信息 线下支付必填")
    private List<AttachmentBO> fscAttachmentBOS;

    @DocField(value = "应付ID", required = true)
    private Long shouldPayId;

    /**
     * BigDecimal keeps the amount as an exact decimal; compare values with compareTo, since equals
     * also checks scale, so 10.0 and 10.00 are not equal.
     */
    @DocField(value = "应付金额", required = true)
    private BigDecimal payAmount;

    /**
     * 归属用户公众号openid
     */
    private String openId;

    /**
     * Lombok generates no getter or setter where one of the same name already exists, so these
     * hand-written methods are the ones used.
     */
    public String getReqWay() {
        return reqWay;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this request.
     */
    public List<AttachmentBO> getFscAttachmentBOS() {
        return fscAttachmentBOS;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Setters assign directly with no checks, and null is accepted for every field.
     */
    public void setReqWay(String reqWay) {
        this.reqWay = reqWay;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setFscAttachmentBOS(List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public String toString() {
        // Lists the eleven fields above through their getters; detailName and base class fields
        // are left out.
        return "FscOrderPayBusiReqBo(reqWay=" + this.getReqWay() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", redirectUrl=" + this.getRedirectUrl() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", shouldPayId=" + this.getShouldPayId() + ", payAmount=" + this.getPayAmount() + ", openId=" + this.getOpenId() + ")";
    }

    /**
     * Declared without hand-written accessors, so its getter and setter come from Lombok, and it
     * takes part in equals and hashCode but not in toString.
     */
    private String detailName;
}
