/*
 * Request data for an operation on a list of related orders, carrying an operator serial, a
 * positive-or-negative flag and a task id; Lombok generates accessors and an equals/hashCode that
 * also compare the inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/*
 * @clss FscBillEcomCheckAbilityReqBO
 *
 * @description 申请开票
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7630698207196184529L;

    private Long operSn;
    private List<RelOrderBO> relOrderList;
    /**
     * A boxed Integer, so it is null until set, and no range of values is enforced here.
     */
    private Integer positiveOrNegative;
    @DocField("任务id")
    private Long taskId;
}
