/*
 * Request to apply for billing on settlement orders listed by id; it implements Serializable
 * directly instead of extending a base request BO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscErpDaYaoBillingApplicationAbilityReqBo implements Serializable {

    private static final long serialVersionUID = -8139703308612562094L;

    @DocField(value = "结算单Id集合",required = true)
    private List<Long> fscOrderIds;

    /**
     * Per its DocField label, the value 1 marks supplier invoice maintenance.
     */
    @DocField(value = "有值供应商开票维护 1")
    private Integer opertype;
}
