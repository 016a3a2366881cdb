/*
 * Request naming a sale order number and need-pay ID; the fields are public and also get Lombok
 * accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscQueryCallMoneySaleItemReqBO extends FscReqBaseBO {
    public String saleOrderNo;
    public Long needPayId;
}
