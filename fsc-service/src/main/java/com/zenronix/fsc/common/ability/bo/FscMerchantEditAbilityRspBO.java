/*
 * Response to a merchant edit, carrying the account number and tenant id and name; Lombok equality
 * also compares the inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantEditAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1964220764599320990L;
    /**
     * 账户号码
     */
    @DocField(value = "账户号码")
    private String accountNo;

	private Long sysTenantId;

	private String sysTenantName;
}
