/*
 * Wraps the rows of SAP invoice data in a returned message.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 返回报文结构head
 */
@Data
public class JnFscHeader implements Serializable {
    private static final long serialVersionUID = 6699170038756373432L;

    /**
     * Because the field name is capitalised, Lombok generates the accessors getRows and setRows.
     */
    private List<JnFscSapInvoiceBO> Rows;
}
