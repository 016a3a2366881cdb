/*
 * Response to the exception edit, adding the document number to the base response fields, which
 * equality also compares.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改异常单信息服务 出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantExceptionEditAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed so serialized responses stay compatible across recompiles.
     */
    private static final long serialVersionUID = 1933962969602956484L;
    /**
     * 单号
     */
    private String accountNo;
}
