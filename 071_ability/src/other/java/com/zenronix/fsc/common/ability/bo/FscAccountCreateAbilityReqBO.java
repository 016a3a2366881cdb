/*
 * Carries the input for creating an account: its name and number, the organization it belongs to,
 * and two integer codes for how and in which category it is opened.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

/**
 * Generated equals and hashCode ignore the fields inherited from FscReqBaseBO.
 */
@Data
public class FscAccountCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5620307550929017377L;

    private String accountName;

    private String accountNo;

    @DocField("机构id")
    private Long mechanismOrgId;

    @DocField("机构名称")
    private String mechanismOrgName;

    @DocField("开通方式")
    private Integer createMethod;

    @DocField("账户类别")
    private Integer accountCategory;
}
