/*
 * Detail of one frozen record. It holds the business type with display text, the frozen bill id
 * and number, the frozen amount, the related bill number and freeze time, the launching user and
 * creator, and the agreement and purchase org it belongs to.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordDetailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String businessType;

    private String businessTypeStr;

    /**
     * The same pair of codes, agreementManageUnitCode and purchaseOrgCode, also appears on the
     * recharge and verification detail responses in this package.
     */
    private String agreementManageUnitCode;

    private String purchaseOrgCode;

    private Long frozenBillId;

    private String frozenBillNo;

    private BigDecimal frozenAmount;

    private String relationBillNo;

    private Date frozenTime;

    private Long launchUserId;

    private String launchUserName;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgName;
}
