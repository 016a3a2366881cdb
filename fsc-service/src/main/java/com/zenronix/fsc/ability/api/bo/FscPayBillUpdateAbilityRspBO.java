/*
 * Pay bill update response holding a boxed isStartAuditFlow flag, FscAuditBaseBo audit data, the
 * fscOrderId and audit notices. Unboxing a null flag throws an exception, so compare it against
 * Boolean.TRUE instead.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillUpdateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isStartAuditFlow;

    private FscAuditBaseBo fscAuditBaseBo;

    private Long fscOrderId;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
