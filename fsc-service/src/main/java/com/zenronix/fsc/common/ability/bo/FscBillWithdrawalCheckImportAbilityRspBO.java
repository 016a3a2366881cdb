/*
 * Import response that returns a withdrawal file ID together with the tenant ID and name; Lombok
 * equality and hashing also include the FscRspBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillWithdrawalCheckImportAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 导入的提现文件ID（查询导入明细时使用）
     */
    private Long withdrawalFileId;

    private Long sysTenantId;

    private String sysTenantName;
}
