/*
 * Holds the filter criteria for a paged summary query of goods records, on top of the paging
 * fields it inherits from FscReqPageBaseBO. Lombok supplies getters, setters and toString. Because
 * callSuper is true, equals and hashCode also take the inherited fields into account.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordSumQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5662857271037064636L;

    private String cancelOrderNo;

    private Long cancelOrderId;

    private Long cancelAcceptId;

    private String cancelAcceptNo;

    private Long cancelFscOrderId;

    private String cancelFscOrderNo;

    private Long supplierId;

    private String supplierName;

    private String skuId;

    private String skuCode;

    private String skuName;

    private String costTypeId;

    private String costTypeName;

    private Long purchaseId;

    private String purchaseName;

    private String unit;

    private BigDecimal price;

    private BigDecimal taxRate;

    private BigDecimal cancelNum;

    private BigDecimal cancelAmount;

    private String remak;

    /**
     * Together with cancelTimeEnd, this marks the two ends of a cancel-time range; the class
     * itself does not check that the start comes before the end.
     */
    private Date cancelTimeStart;

    private Date cancelTimeEnd;

    private String adjustSummaryNo;

    private Integer status;

    private Integer recordStatus;

    private Long sysTenantId;

    private String sysTenantName;
}
