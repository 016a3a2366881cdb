/*
 * Request naming the supplier and pre-receipt bill to settle automatically, and the status that
 * bill should end in.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSelfBillSupAutoSettleAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5698128068047505895L;

    //供应商id
    private Long supplierId;

    //预收款单id
    private Long preId;

    //当前处理完成后预收款单的状态
    private Integer preStatus;


}
