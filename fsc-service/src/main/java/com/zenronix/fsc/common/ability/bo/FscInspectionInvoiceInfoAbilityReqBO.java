/*
 * Paged request naming one acceptance voucher. Its @NotNull ID check applies only where bean
 * validation runs, and equals and hashCode include the inherited paging fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
@Setter
public class FscInspectionInvoiceInfoAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -1L;
    /**
     * 验收单ID
     */
    @NotNull(message = "验收单id不可为空")
    private Long inspectionVoucherId;

}
