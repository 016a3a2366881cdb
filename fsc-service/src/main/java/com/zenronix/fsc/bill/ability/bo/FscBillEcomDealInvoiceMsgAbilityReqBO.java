/*
 * Request delivering a batch of ecom invoice messages for one supplier; Lombok equality covers the
 * list and the base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscEcomMsgExternalBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomDealInvoiceMsgAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * id is a nullable Long with no doc comment, kept apart from supplierId.
     */
    private Long id;

    /**
     * 电商供应商id
     */
    private Long supplierId;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 电商发票消息
     */
    private List<FscEcomMsgExternalBO> result;
}
