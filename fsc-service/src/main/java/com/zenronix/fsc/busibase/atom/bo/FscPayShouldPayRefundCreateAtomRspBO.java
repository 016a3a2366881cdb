package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayShouldPayRefundCreateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Ids of the created refund payables, in the order of the request list.
     */
    private List<Long> refundShouldPayIdList;
}
