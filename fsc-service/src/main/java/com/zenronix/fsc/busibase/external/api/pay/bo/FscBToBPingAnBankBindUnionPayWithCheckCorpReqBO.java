/*
 * Binding request carrying member, account, bank-branch, individual-business, company, shop and
 * representative data plus flag and authFlag. Identifier fields such as memberGlobalId,
 * companyGlobalId, shopId and reprGlobalId are Long, so an id with leading zeros or letters cannot
 * be held exactly.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tranNetMemberCode;

    private String subAcctNo;

    private String memberName;

    private String memberGlobalType;

    private Long memberGlobalId;

    private String memberAcctNo;

    private String bankType;

    private String acctOpenBranchName;

    private String mobile;

    /**
     * A Long here, while FscBToBPingAnBankMemberBindInfoBO holds the same-named field as a String,
     * so copying between them needs a conversion.
     */
    private Long cnapsBranchId;

    private Long eiconBankBranchId;

    private String indivBusinessFlag;

    private String companyName;

    private String companyGlobalType;

    private Long companyGlobalId;

    private Long shopId;

    private String shopName;

    private String repFlag;

    private String reprName;

    private String reprGlobalType;

    private Long reprGlobalId;

    private String reservedMsg;

    private String flag;

    private String authFlag;
}
