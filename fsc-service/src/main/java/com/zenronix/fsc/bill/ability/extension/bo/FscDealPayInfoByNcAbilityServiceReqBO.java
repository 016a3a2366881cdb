/*
 * Request body for dealPayInfoByNc, holding header values such as billPayNo, billno, billmaker,
 * pkOrg, payType, billdate, pkCurrtype and a BigDecimal money, plus a list of
 * FscDealPayInfoByNcItemBO rows; the list may be null or empty.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscDealPayInfoByNcAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String billPayNo;

    private Long fscOrderId;

    private List<FscDealPayInfoByNcItemBO> items;

    private String billmaker;

    private String pkOrg;

    private String billno;

    private String payType;

    private Date billdate;

    private String pkCurrtype;

    private BigDecimal money;
}
