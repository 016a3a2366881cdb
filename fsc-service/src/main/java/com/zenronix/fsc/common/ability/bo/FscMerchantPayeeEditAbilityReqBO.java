/*
 * Request to add, modify or delete a merchant's payee bank details, picked by the operation type,
 * with tenant id and name fields; equality includes base-class fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeEditAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2949382071725073741L;

    /**
     * Operation codes are strings such as "1", not numbers, so any comparison has to use string
     * values.
     */
    @DocField("操作类型 1:新增 2:修改 3:删除")
    private String operType;
    @DocField("主键ID")
    private Long id;
    @DocField("商户ID")
    private Long merchantId;
    @DocField("收款方名称")
    private String payeeAccountName;
    @DocField("收款方账户")
    private String payBankAccount;
    @DocField("收款方开户行")
    private String payBankName;

    private Long sysTenantId;

    private String sysTenantName;
}
