/*
 * Request object carrying one payment document to be pushed: header values such as organisation,
 * document number and status, dates, departments, currency type, amount, account and the defN
 * fields, plus a list of item objects, a payment type and a payment number. Lombok's @Data
 * generates the accessors.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscPushKunPengPayAbilityServiceReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6396919133587310633L;
    private Long fscOrderId;
    private String pkOrg;
    private String billno;
    private Date billdate;
    private String billstatus;
    private String billmaker;
    private String pkDeptid;
    private String puDeptid;
    private String pkCurrtype;
    private BigDecimal money;
    private Long accessorynum;
    private String def30;
    private String def18;
    private String def60;
    private String def70;
    private String def36;
    private String def14;
    private String pkBalatype;
    private String def76;
    private String def11;
    private String def10;
    private String def77;
    private String payaccount;
    private String def83;
    private Date settledate;
    private List<FscDealPayInfoByNcItemBO> items;
    private Integer payType;
    private String billPayNo;
}
