/*
 * Holds one invoice's data for an add request: processing type, id, category, number, code, date,
 * amounts and title. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscBillInvoiceAddAbilityBO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 7210323323203114161L;
    /**
     * 发票处理类型：1保存；2是做废；3是作废并删除
     */
    private String invoiceType;
    /**
     * 发票ID
     */
    private Long invoiceId;
    //1：蓝字发票 2：红字发票
    private Integer invoiceCategory;
    //发票号码
    private String invoiceNo;
    //发票代码
    private String invoiceCode;
    //开票日期
    private String billDate;
    //发票税额
    private BigDecimal taxAmt;
    //价税合计
    private BigDecimal amt;
    //不含税金额
    private BigDecimal untaxAmt;
    //发票抬头名称
    private String buyName;
}
