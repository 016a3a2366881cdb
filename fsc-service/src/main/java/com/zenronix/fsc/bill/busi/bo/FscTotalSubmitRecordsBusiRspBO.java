/*
 * A response that wraps one FscTotalSubmitRecordsBO together with the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscTotalSubmitRecordsBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7950085396605898311L;
    /**
     * This field has no modifier, so it is package-private, but Lombok still generates public
     * accessors for it.
     */
    FscTotalSubmitRecordsBO fscTotalSubmitRecordsBO;
}
