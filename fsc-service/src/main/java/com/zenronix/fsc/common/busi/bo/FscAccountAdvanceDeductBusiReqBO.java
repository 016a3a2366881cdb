/*
 * Serializable request carrying the ids, codes, amount and type flags for an advance-account
 * deduct, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscAccountAdvanceDeductBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The type, category and mode values are Integer codes and may be null when unset.
     */
    private Integer operationType;

    private Long creditOrgId;

    private Long deptId;

    private Long supId;

    private String creditOrgCode;

    private Integer busiCategory;

    private String orderNo;

    /**
     * BigDecimal keeps the amount exact, with no floating-point rounding.
     */
    private BigDecimal totalAmount;

    private Integer busiOrderType;

    private String payBusiness;

    private Integer tradeMode;

    private Integer orderType;

    private Long objId;
}
