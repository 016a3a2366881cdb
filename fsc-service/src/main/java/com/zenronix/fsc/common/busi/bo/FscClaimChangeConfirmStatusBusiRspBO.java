/*
 * Holds only the ids of the change records whose claim confirmation status is being reported.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 索赔单确认状态
 */
@Data
public class FscClaimChangeConfirmStatusBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8412453538416774312L;
    /**
     * 变更单id列表
     */
    private List<Long> changeIdList;

}
