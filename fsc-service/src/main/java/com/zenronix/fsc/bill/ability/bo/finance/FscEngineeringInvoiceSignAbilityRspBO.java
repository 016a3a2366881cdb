/*
 * Response for an engineering invoice sign: besides the base response fields it returns a list of
 * audit notice BOs, which is null until set.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceSignAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
