/*
 * Request body for a cash withdrawal from a platform sub-account, holding member identity, source
 * and destination accounts, currency, amount, remark, echo data and a platform signature. Every
 * bank-facing field is a String sent under its capitalized JSONField key, so amounts are passed as
 * text with no parsing or range check here.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class FscBToBPingAnBankWithdrawCashReqBO implements Serializable {
    private static final long serialVersionUID = -3862893553933987615L;

    /*
     交易平台编码或机构名称
     */
    @JSONField(name = "TranWebName")
    private String TranWebName;
    /*
    本平台要转出的“虚账号”
    */
    @JSONField(name = "SubAcctNo")
    private String SubAcctNo;

    /*
    交易会员渠道名称
     */
    @JSONField(name = "MemberGlobalType")
    private String MemberGlobalType;
    /*
      交易会员渠道编码
       */
    @JSONField(name = "MemberGlobalId")
    private String MemberGlobalId;
    /*
     交易网点号
     */
    @JSONField(name = "TranNetMemberCode")
    private String TranNetMemberCode;


    /*
     交易操作人名称
     */
    @JSONField(name = "MemberName")
    private String MemberName;
    /*
    实际取现账号
    */
    @JSONField(name = "TakeCashAcctNo")
    private String TakeCashAcctNo;
    /*
       实际取现账号户名
       */
    @JSONField(name = "OutAmtAcctName")
    private String OutAmtAcctName;
    /*
    币种
     */
    @JSONField(name = "Ccy")
    private String Ccy;

    /*
       取现金额
       */
    @JSONField(name = "CashAmt")
    private String CashAmt;

    /*
    交易备注
     */
    @JSONField(name = "Remark")
    private String Remark;
    /*
  回传字段
   */
    @JSONField(name = "ReservedMsg")
    private String ReservedMsg;
    /*
    交易平台签名
     */
    @JSONField(name = "WebSign")
    private String WebSign;

    /**
     * Tenant id has no JSONField annotation, so fastjson names it by its default rule instead of a
     * fixed bank key.
     */
    private Long sysTenantId;

    /**
     * Hand-written accessors; Lombok's class-level Getter and Setter skip generating a method that
     * already exists, so these are the ones used.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
}
