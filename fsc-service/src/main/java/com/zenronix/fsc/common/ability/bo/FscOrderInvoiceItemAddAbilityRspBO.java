/*
 * Response of the detail-add action; it declares no fields, so outcome data lives in the inherited
 * base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * FSC 应收单明细新增功能响应参数
 */
@Data
public class FscOrderInvoiceItemAddAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5317430778759546689L;
}
