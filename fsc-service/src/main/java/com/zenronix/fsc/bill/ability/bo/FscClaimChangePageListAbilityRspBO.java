/*
 * Page of FscRecvClaimChangeBO claim rows. With no own fields and callSuper false, any two
 * instances compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 质押三期查询理赔单列表接口响应实体
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscClaimChangePageListAbilityRspBO extends FscRspPageBaseBO<FscRecvClaimChangeBO> {
    private static final long serialVersionUID = 6820409560071699490L;

}
