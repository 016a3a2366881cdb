package com.zenronix.fsc.external.api.bo;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscCheckGoodsEntity of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscCheckGoodsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String goodsId;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品价格
     */
    private BigDecimal goodsPrice;

    /**
     * 所属租户ID
     */
    private Long sysTenantId;

    /**
     * 所属租户名称
     */
    private String sysTenantName;
}
