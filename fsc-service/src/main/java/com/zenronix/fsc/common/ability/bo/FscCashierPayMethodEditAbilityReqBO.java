/*
 * Request to add or remove a pay method on a cashier template. It identifies the template ID, pay
 * method code and relation ID, and carries the tenant ID and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierPayMethodEditAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6534905637092944191L;

    /**
     * This is a boxed Integer, so it is null when unset; only the codes 1 and 2 are documented.
     */
    @DocField("操作类型 1：添加 2：删除")
    private Integer operateType;

    @DocField("收银台模板ID")
    private Long cashierTemplate;

    @DocField("支付方式编码")
    private String payMethod;

    @DocField("关联ID")
    private String relId;

	private Long sysTenantId;

	private String sysTenantName;
}
