/*
 * Request to find a sale order's pay type from a purchase order ID, its SKU list and a member user
 * type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality ignores the base request fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscQrySaleOrderPayTypeAbilityReqBo extends FscReqBaseBO {
    //采购单id
    private Long purId;

    private List<SkuInfoBo> skuInfoBoList;

    //是分组则传false 不分组则传true
    private Boolean isPayGroup = false;

    private String memUserType;
}
