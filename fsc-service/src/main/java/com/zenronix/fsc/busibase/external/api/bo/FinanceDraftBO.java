/*
 * Holds one finance draft's values as plain strings, with Lombok @Data generating accessors and
 * Serializable allowing instances to be serialized.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FinanceDraftBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -9152552841640468219L;
    private String num;
    private String draftId;
    private String draftTypeDis; //票据类型
    private String draftNumber; //汇票号码
    private String draftAmount; //票据金额
    private String draftDate; //出票日期
    private String dueDate;//票据到期日
    private String draftName;//出票人名称
    private String invoiceName;//收款人名称
    private String acceptorName;//承兑人名称
    private String acceptorDate; //票据承兑日
    private String orgName;//机构名称
    private String billStatusDis;//票据状态
}
