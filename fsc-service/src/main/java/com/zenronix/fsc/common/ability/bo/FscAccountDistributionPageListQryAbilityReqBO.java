/*
 * Paged query filter for account transfers, narrowing results by account ID and by outgoing or
 * incoming department name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscAccountDistributionPageListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 6521553538416774396L;

    private Long accountId;

    private String parentDeptName;

    private String useDeptName;
}
