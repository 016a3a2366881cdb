/*
 * Paged request that finds the payment applications linked to one inspection voucher; paging
 * fields come from the inherited base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 通过检验单查询对应支付申请单列表的Req BO
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscComOrderListQueryByInspectionAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -3275609038545472477L;

    /**
     * 检验单ID
     */
    private Long inspectionVoucherId;
}
