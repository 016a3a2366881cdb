/*
 * Request with a list of message objects plus id, supplier id and a type held as a String rather
 * than a number.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscEcomMsgExternalBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillEcomDealInvoiceMsgBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscEcomMsgExternalBO> result;

    private Long id;

    private Long supplierId;

    private String type;
}
