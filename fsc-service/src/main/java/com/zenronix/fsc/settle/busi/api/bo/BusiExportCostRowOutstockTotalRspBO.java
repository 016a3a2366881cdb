/*
 * One cost row of an outstock total export. Every field is a String, quantity and per-unit cost
 * included, so values arrive already formatted and nothing here computes with them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportCostRowOutstockTotalRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String productCost;

    private String content;

    private String productCategories;

    private String storehouse;

    private String businessMatters;

    private String unit;

    private String quantity;

    private String perunitCost;
}
