/*
 * Request for the self-order platform supplier auto-settle, with the same three fields as the
 * self-bill request but implementing Serializable directly instead of extending FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscSelfOrderPlatSupAutoSettleAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -8278333871800920875L;
    //供应商id
    private Long supplierId;

    //当前处理完成后预收款单的状态
    private Integer preStatus;

    //预收款单id
    private Long preId;


}
