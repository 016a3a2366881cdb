/*
 * Paged response to the undrawn bank check query; each row is an FscBankCheckAbilityBO, carried by
 * the generic paging base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 描述:查询未提现支票  出参对象
 */
@Data
public class FscQueryUndrawnBankCheckListAbilityRsp extends FscRspPageBaseBO<FscBankCheckAbilityBO> {

    private static final long serialVersionUID = 3284261256813762194L;
}
