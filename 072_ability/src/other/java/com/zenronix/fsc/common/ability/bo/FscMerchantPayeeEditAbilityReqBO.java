/*
 * Request to add or edit a merchant's payee bank account, holding the payee name, account number
 * and bank name together with the record, merchant and tenant ids; Lombok supplies accessors and
 * equality that includes the base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeEditAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 2949382071725073741L;
    private String operType;
    private Long id;
    private Long merchantId;
    /** 银行账号户名 */
    private String payeeAccountName;
    /** 银行账号 */
    private String payBankAccount;
    /** 开户银行名称 */
    private String payBankName;
    private Long sysTenantId;
    private String sysTenantName;

}
