/*
 * Request listing the ids of adjustment detail records to confirm; Lombok generates accessors,
 * equals and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 功能描述：调整金额或调整状态确认
 * ===============================
 */
@Data
public class FscClaimChangeConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Kept fixed for serialization compatibility.
     */
    private static final long serialVersionUID = -8963180835014662589L;
    /**
     * 账期调整信息表id
     */
    private List<Long> changeDetailIdList;

}
