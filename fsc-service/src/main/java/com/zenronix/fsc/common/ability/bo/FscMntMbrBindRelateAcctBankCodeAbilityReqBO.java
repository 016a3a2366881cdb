/*
 * Request carrying sub-account, bound account, branch and member identifiers plus tenant id and
 * name, with Lombok-generated accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscMntMbrBindRelateAcctBankCodeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    private String subAcctNo;

    private String memberBindAcctNo;

    private String acctOpenBranchName;

    private String cnapsBranchId;

    private String eiconBankBranchId;

    private String reservedMsg;

    private String memberId;

    private Long accountId;

    private Long sysTenantId;

    private String sysTenantName;
}
