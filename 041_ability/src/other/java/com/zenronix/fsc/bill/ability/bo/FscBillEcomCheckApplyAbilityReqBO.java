/*
 * Holds exactly the same fields as FscBillEcomCheckAbilityReqBO, with its own serialVersionUID;
 * Lombok supplies accessors, toString, and equals/hashCode that include superclass state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/*
 * @clss FscBillEcomCheckApplyAbilityReqBO
 *
 * @description 申请开票
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyAbilityReqBO extends FscReqBaseBO {

    /**
     * If instances are serialized, this id must stay unchanged for stored forms to load.
     */
    private static final long serialVersionUID = -6781572551628837819L;

    private Long operSn;
    private List<RelOrderBO> relOrderList;
    private Integer positiveOrNegative;
    @DocField("任务id")
    private Long taskId;
}
