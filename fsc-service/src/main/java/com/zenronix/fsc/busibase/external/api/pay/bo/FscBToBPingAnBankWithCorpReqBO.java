/*
 * Request body for a corporate withdrawal, carrying member, account, order, amount and currency
 * fields, each serialized by fastjson under the capitalized key named in its JSONField annotation.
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
public class FscBToBPingAnBankWithCorpReqBO implements Serializable {
    /**
     * The serialVersionUID is scoped to this class, so reusing the same literal in the other
     * request objects ties nothing together.
     */
    private static final long serialVersionUID = -3862893553933987615L;

    /*
    交易网点号
     */
    @JSONField(name = "TranNetMemberCode")
    private String TranNetMemberCode;
    /*
    本平台虚账号
     */
    @JSONField(name = "SubAcctNo")
    private String SubAcctNo;
    /*
   实际取现账号
    */
    @JSONField(name = "TakeCashAcctNo")
    private String TakeCashAcctNo;
    /*
   后补金额
    */
    @JSONField(name = "AuthAmt")
    private String AuthAmt;
    /*
   平台订单号
    */
    @JSONField(name = "OrderNo")
    private String OrderNo;
    /*
  币种
   */
    @JSONField(name = "Ccy")
    private String Ccy;

}
