/*
 * Response for a regulation approval, adding a completion flag to the inherited response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountRegulationApprovalBusiRspBO extends FscRspBaseBO {

    /**
     * 调账是否完成 true完成 false未完成
     */
    private Boolean finish;

}
