/*
 * Paged request filter for reconciliation records, narrowed by a reconciliation date range and a
 * result code. Paging comes from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscAccountReconciliationPageListQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 523153538416774396L;

    private Date reconciliationDateStart;

    private Date reconciliationDateEnd;

    private Integer reconciliationResult;
}
