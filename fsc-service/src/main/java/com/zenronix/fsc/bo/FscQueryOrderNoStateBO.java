/*
 * Holds, for one sales order, the time each processing stage was reached: settlement, invoice,
 * payment document and write-off.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscQueryOrderNoStateBO implements Serializable {
    /**
     * This is a fixed serialization version, so it must stay the same while the serialized form
     * stays compatible.
     */
    private static final long serialVersionUID = -5731989818164838983L;
    /**
     *seleOrderId 销售单id
     */
    private Long seleOrderId;


    /**
     * 结算单生成时间
     */
    private Date jsdTime;


    /**
     * 发票生成时间
     */
    private Date invoiceTime;

    /**
     * 付款单生成时间
     */

    private Date fkdTime;

    /**
     * 核销时间
     */
    private Date writeOffTime;
}
