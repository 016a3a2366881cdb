/*
 * Response returning the fscOrderIdS and bankCheckIdList lists, a single fscOrderId and the tenant
 * id, alongside the base response fields that equals also compares.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAuditInvoiceWriteOffBankFileBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIdS;

    private List<Long> bankCheckIdList;

    private Long fscOrderId;

    private Long sysTenantId;
}
