/*
 * Response data returning the claim and change IDs, a list of confirmed IDs and a push flag.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscRecvClaimChangeCreateRenovBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1880134666405568881L;

    /**
     * Reads false unless a setter changes it.
     */
    private Boolean pushFlag = false;

    private Long claimId;

    private Long changeId;

    private List<Long> confirmedList;
}
