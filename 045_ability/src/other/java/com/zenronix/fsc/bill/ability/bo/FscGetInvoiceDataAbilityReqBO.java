/*
 * Request holding fscOrderId, supplierId, proOrgId, receiveType and makeType; Lombok supplies
 * accessors and toString, and equals and hashCode compare only these fields, not inherited ones.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscGetInvoiceDataAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 978552874182087993L;


    private Long fscOrderId;
    //供应商id
    private Long supplierId;

    private Long proOrgId;

    private Integer receiveType;

    private Integer makeType;
}
