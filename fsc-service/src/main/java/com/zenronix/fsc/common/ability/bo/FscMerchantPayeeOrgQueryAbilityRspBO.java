/*
 * Response describing one merchant payee account: its own id, the merchant id, the account name,
 * bank account, bank name, account number type and tenant, with Lombok-generated accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeOrgQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4893415490074313732L;

    private Long id;

    private Long merchantId;

    private String payeeAccountName;

    private String payeeBankAccount;

    private String payeeBankName;

    private String accountNoType;

    private Long sysTenantId;

    private String sysTenantName;

}
