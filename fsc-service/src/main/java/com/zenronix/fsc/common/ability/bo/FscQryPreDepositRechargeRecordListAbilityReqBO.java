/*
 * Carries the filters for a paged query of pre-deposit recharge records, with paging fields
 * inherited from FscReqPageBaseBO. Lombok generates the getters, setters, toString, and an
 * equals/hashCode that also compares the superclass fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositRechargeRecordListAbilityReqBO extends FscReqPageBaseBO {


    private static final long serialVersionUID = -2700553418921401325L;
    /**
     * 充值单编号
     */
    private String rechargeBillNo;

    /**
     * 预存款协议编码
     */
    private String preDepositAgreementCode;

    /**
     * 预存款协议名称
     */
    private String preDepositAgreementName;

    /**
     * 采购单位
     */
    private String purchaseOrgName;

    /**
     * Lower bound of the recharge amount filter, paired with rechargAmountMax; each bound is a
     * separate nullable field.
     */
    private BigDecimal rechargAmountMin;

    private BigDecimal rechargAmountMax;

    private String rechargSerialNumber;

    /**
     * Start of the recharge time filter, paired with rechargTimeEnd.
     */
    private Date rechargTimeStart;

    private Date rechargTimeEnd;


}
