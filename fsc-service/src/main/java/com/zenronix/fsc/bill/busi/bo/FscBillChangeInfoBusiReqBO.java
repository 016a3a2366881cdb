/*
 * Input to FscBillChangeInfoBusiService.dealBillChangeInfo: order source, trade mode, supplier,
 * order identifiers, amounts and item lines. Equality also covers the inherited FscReqBaseBO
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillChangeInfoBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5088481326205936565L;
    private String orderSource;
    private Integer tradeMode;
    private Long supplierId;
    private Long acceptOrderId;
    private Long orderId;
    private String otherNo;
    /**
     * BigDecimal keeps the monetary amounts exact and avoids binary floating-point rounding.
     */
    private BigDecimal myAmount;
    private BigDecimal saleAmount;
    private List<FscOrderItemBO> fscOrderItemBOList;


}
