/*
 * Paged query input for claim details. Under plain @Data, the generated equals and hashCode ignore
 * the inherited paging fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
* @Title: 认领明细查询接口入参
*/
@Data
public class FscQryClaimDetailAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 703546259878854582L;


    private Long claimId;

    private String handleUserName;

    private String handleDeptName;

    private String claimType;

    /**
     * The claim date bounds are plain strings, and this class does not check their format.
     */
    private String claimDateStart;

    private String claimDateEnd;

}
