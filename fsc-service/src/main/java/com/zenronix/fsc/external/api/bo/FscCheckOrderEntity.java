package com.zenronix.fsc.external.api.bo;

import java.math.BigDecimal;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscCheckOrderEntity of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscCheckOrderEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 订单单号
     */
    private String orderId;

    /**
     * 订单价格
     */
    private BigDecimal orderPrice;

    /**
     * 商品集合
     */
    private List<FscCheckGoodsEntity> goods;

    /**
     * 所属租户ID
     */
    private Long sysTenantId;

    /**
     * 所属租户名称
     */
    private String sysTenantName;
}
