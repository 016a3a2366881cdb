/*
 * Request for a supplier's breach-of-contract check on service fees; equality also covers
 * base-class fields through callSuper.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBreakContractQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3447786116091946071L;
    @DocField("供应商ID")
    private Long supplierId;

    /**
     * No default is assigned in this class, so an unset type stays null.
     */
    @DocField("查询类型 默认0 0:全部 1:成交服务费 2:平台使用费")
    private Integer qryType;
}
