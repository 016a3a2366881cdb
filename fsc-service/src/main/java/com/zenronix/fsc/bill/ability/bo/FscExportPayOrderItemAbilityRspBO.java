/*
 * Returns the exported payment order file's location and the seller tenant; Lombok builds the
 * accessors, and equality also compares inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 付款单列表导出
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExportPayOrderItemAbilityRspBO extends FscRspBaseBO {
    /**
     * Changing this id breaks deserializing older instances.
     */
    private static final long serialVersionUID = 5432107495014570292L;
    /**
     * 导出文件路径
     */
    private String url;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}
