/*
 * Request naming a settlement order, supplier and receiving organisation, with receiver and issuer
 * type codes, for fetching invoice data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscGetInvoiceDataAbilityReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = 978552874182087993L;
    @DocField(value = "结算单id")
    private Long fscOrderId;
    @DocField(value = "供应商Id")
    private Long supplierId;
    /**
     * Which organisation this id refers to follows receiveType: the purchasing unit or the
     * operating unit.
     */
    @DocField(value = "机构id(收票方为采购单位时-采购单位id，受票方为运营单位时-运营单位id)")
    private Long proOrgId;
    @DocField(value = "收票方类型")
    private Integer receiveType;
    @DocField(value = "开票方类型")
    private Integer makeType;
}
