/*
 * Page of FscRecvClaimChangeExportBO rows for export. With no own fields and callSuper false, any
 * two instances compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 质押三期查询争议单列表接口响应实体
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscClaimChangeListExportAbilityRspBO extends FscRspPageBaseBO<FscRecvClaimChangeExportBO> {
    private static final long serialVersionUID = -6771818812747565539L;

}
