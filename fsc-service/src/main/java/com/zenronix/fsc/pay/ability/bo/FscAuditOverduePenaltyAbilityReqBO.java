/*
 * Request to audit several overdue penalties at once, applying one result code and one message to
 * every listed ID.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscAuditOverduePenaltyAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1741464885011923642L;

    private List<Long> overduePenaltyIdList;

    private Integer auditResult;

    private String auditMsg;


}
