/*
 * Request data naming, by ID, the change to delete.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimChangeDeleteBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1638114016853977170L;

    private Long changeId;

}
