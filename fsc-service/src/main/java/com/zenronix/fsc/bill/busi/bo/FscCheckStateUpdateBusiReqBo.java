/*
 * A request that adds a list of Long IDs, inspOrderIdList, to the fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCheckStateUpdateBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -9020527125302498853L;

    private List<Long> inspOrderIdList;
}
