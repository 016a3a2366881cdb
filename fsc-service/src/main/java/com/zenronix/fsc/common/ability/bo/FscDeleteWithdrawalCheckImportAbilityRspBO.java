/*
 * Response for deleting receipt check import data; beyond the inherited base response fields it
 * carries only tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: 回单勾兑导入 删除返回参数
 */
@Data
public class FscDeleteWithdrawalCheckImportAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -3893655885714143122L;
    private Long sysTenantId;
    private String sysTenantName;
}
