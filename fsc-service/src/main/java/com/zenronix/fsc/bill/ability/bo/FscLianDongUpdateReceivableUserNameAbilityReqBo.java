/*
 * Request bean carrying one receivable id with a settlement handler's id and name, on top of the
 * inherited base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscLianDongUpdateReceivableUserNameAbilityReqBo extends FscReqBaseBO {

    /**
     * 应收单id
     */
    private Long fscReceivableId;

    /**
     * 结算经办人ID
     */
    private Long receivableUserId;

    /**
     * 结算经办人
     */
    private String receivableUserName;
}
