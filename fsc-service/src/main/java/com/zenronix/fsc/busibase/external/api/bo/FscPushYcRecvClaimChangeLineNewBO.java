/*
 * Holds one line of a receivable claim change as flat string fields, each bound by a fastjson
 * annotation to a JSON key that often differs from the Java field name, so fastjson output uses
 * keys such as EG_LINE_NUMBER rather than LINE_NUMBER. Amounts and dates stay strings, so no
 * number or date parsing happens here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; with these
 * all-caps names the accessors become, for example, getLINE_NUMBER and setLINE_NUMBER.
 */
@Data
public class FscPushYcRecvClaimChangeLineNewBO implements Serializable {
    /**
     * Fixed Java serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2912328998195732007L;
    //行号
    @JSONField(name = "EG_LINE_NUMBER")
    private String LINE_NUMBER;
    //人员ID
    @JSONField(name = "PERSON_ID")
    private String CHARGEMAN_ID;
    //人员姓名
    @JSONField(name = "PERSON_NAME")
    private String CHARGEMAN_NAME;
    //组织ID
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    //组织名称
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    //是否可以变更
    @JSONField(name = "EG_CHANGE_OR_NOT")
    private String CHANGE_OR_NOT;
    //可变更金额
    @JSONField(name = "TY_AMOUNT")
    private String CHANGEABLE_AMT;
    //变更后申请金额
    @JSONField(name = "AMOUNT")
    private String CLAIM_AMT_CHG;
    //变更后主体编码
    @JSONField(name = "EG_TESCO_ID")
    private String TESCO_ID;
    //变更后申请类型
    @JSONField(name = "CLAIM_TYPE")
    private String CLAIM_TYPE_CHG;
    //变更后合同ID
    @JSONField(name = "CONTRACT_ID")
    private String CONTRACT_ID_CHG;
    //变更后合同号
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUMBER_CHG;
    //变更后账期号
    @JSONField(name = "BALANCE_ID")
    private String BILL_ID_CHG;
    //变更后账期
    @JSONField(name = "BALANCE_NUM")
    private String BILL_NUMBER_CHG;
    //变更后申请时间
    @JSONField(name = "EG_CHG_CLAIM_DATE")
    private String CHANGE_CLAIM_DATE;
    //原申请单ID
    @JSONField(name = "EG_FROM_TESCO_ID")
    private String CLAIM_INFO_ID;
    //收款单号
    @JSONField(name = "RECEIPT_NUMBER")
    private String RECEIPT_NUMBER;
    //单据类型
    @JSONField(name = "REC_TYPE")
    private String RECEIVABLE_CLAIM_TYPE;
    //金额
    @JSONField(name = "CLAIM_AMOUNT")
    private String CLAIM_AMOUNT;
    //批号
    @JSONField(name = "BATCH_NUMBER")
    private String BATCH_NUMBER;
}
