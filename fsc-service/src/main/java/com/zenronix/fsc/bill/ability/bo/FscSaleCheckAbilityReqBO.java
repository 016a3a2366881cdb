/*
 * Request for a sale check that lists related documents and several integer type codes, and
 * identifies the order by number, source and id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSaleCheckAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8845528255049553775L;
    /**
     * 多个单据id
     */
    private List<RelOrderBO> relOrderList;

    /**
     * Integer codes without their own comments, passed through as given.
     */
    private Integer receiveType;

    private Integer openInvoiceType;

    private Integer makeType;

    /**
     * String order number, held alongside the numeric fscOrderId below.
     */
    private String fscOrderNo;
    /**
     * 成本判断类型
     */
    private Integer invoiceValueType;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单id
     */
    private Long fscOrderId;
}
