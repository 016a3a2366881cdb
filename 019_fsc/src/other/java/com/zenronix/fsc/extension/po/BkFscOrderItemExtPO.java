/*
 * Serializable Lombok data holder for an extension row of a settlement-order item; @Data generates
 * getters, setters, equals, hashCode and toString from all fields.
 */
package com.zenronix.fsc.extension.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 结算单明细Ext
 * <p>
 * {@code BkFscOrderItemExtPO}
 * </p>
 */
@Data
public class BkFscOrderItemExtPO implements Serializable {

    /**
     * Pinned so serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = 146165053084440894L;

    private Long id;

    private Long fscItemId;

    private Long fscOrderId;

    private String skuFullCatalog;

    private String skuTwoCatalog;

    private String materialName;

    private String materialCode;

    private String materialType;

    private String shortDesc;

    private String payFlag;

    private String refundFlag;

    private String orderBy;

    private List<Long> fscItemIds;

    private Long inspOrderItemId;

    /** 退货数量 */
    private BigDecimal returnCount;

    /**
     * 销售单ITEM ID
     */
    private Long saleOrderItemId;

    /**
     * The generated equals compares BigDecimal by value and scale, so 0.5 and 0.50 make two
     * objects unequal.
     */
    private BigDecimal payScale;

    private String factory;

    private Long costBearingOrganizationId;

    private String costBearingOrganizationName;

    private Long costBearingDepartmentId;

    private String costBearingDepartmentName;
}
