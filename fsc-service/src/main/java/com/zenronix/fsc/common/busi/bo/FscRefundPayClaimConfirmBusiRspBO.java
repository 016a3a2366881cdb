/*
 * Response for the refund-pay claim confirmation, holding a claim flag and a list of refund ids.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscRefundPayClaimConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 53210778759546689L;

    /**
     * For this boolean field Lombok names the accessors isClaim() and setClaim().
     */
    private boolean isClaim;

    private List<Long> refundIdList;

}
