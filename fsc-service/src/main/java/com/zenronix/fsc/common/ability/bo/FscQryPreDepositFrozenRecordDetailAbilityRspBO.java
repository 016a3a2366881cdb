/*
 * Response for one pre-deposit freeze, holding its bill id and number, business type with display
 * string, amount, related bill, freeze time and creation time. It also names the agreement,
 * purchase organisation and management unit the freeze belongs to.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long frozenBillId;

    private String frozenBillNo;

    private String businessType;

    private String businessTypeStr;

    private BigDecimal frozenAmount;

    private String relationBillNo;

    private Date frozenTime;

    /**
     * Unlike FscPreDepositFrozenRecordBO, this holds the launching and creating users' ids as well
     * as their names.
     */
    private Long launchUserId;

    private String launchUserName;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String agreementManageUnitCode;
}
