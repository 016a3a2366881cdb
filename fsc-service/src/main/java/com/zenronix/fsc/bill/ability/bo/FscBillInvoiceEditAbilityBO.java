/*
 * Holds one invoice's editable data: the add type's fields without its processing type or title
 * name. Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscBillInvoiceEditAbilityBO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading of existing serialized
     * instances.
     */
    private static final long serialVersionUID = 6231478420500247052L;
    //发票ID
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
}
