/*
 * Request object that carries a merchant's payee bank account details into an edit call; it holds
 * data only, and Lombok generates its accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeEditAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2041712641110907182L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 供应商ID
     */
    private Long merchantId;

    /**
     * 收款账户名称
     */
    private String payeeAccountName;

    /**
     * 银行付款账户
     */
    private String payBankAccount;

    /**
     * 开户行名称
     */
    private String payBankName;

    private Long sysTenantId;
}
