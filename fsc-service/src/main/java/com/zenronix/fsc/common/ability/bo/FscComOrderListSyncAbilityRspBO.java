/*
 * Response to syncing settlement lists to ES; it carries only the inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 通用-财务结算列表同步ES接口
 */
@Data
public class FscComOrderListSyncAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

}
