/*
 * Response carrying mainAccount, accountName, shadowAcctNo and a list of relationship rows; the
 * list stays null until set, since no default is assigned, and equality includes the base fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBToBPingAnBankPrimaryAcctRelationshipQueryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscPrimaryAcctRelationshipQueryBO> list;

    private String mainAccount;

    private String accountName;

    private String shadowAcctNo;
}
