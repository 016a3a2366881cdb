/*
 * Request for pushing payment bills again. It carries only a list of settlement IDs, while the
 * first-push request also has a single-ID field.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 统一结算推送付款单到共享 入参
 */
@Data
public class FscPushUnifyPayBillAgainAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7236258627696631632L;
    /**
     * 结算单ID集合
     */
    private List<Long> fscOrderIds;
}
