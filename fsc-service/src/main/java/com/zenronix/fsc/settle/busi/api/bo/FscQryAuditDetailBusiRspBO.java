/*
 * Paged response whose row type is fixed to AuditLogDetailBO through the generic base
 * FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;
import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryAuditDetailBusiRspBO extends FscPageRspBo<AuditLogDetailBO> {

    private static final long serialVersionUID = 1L;
}
