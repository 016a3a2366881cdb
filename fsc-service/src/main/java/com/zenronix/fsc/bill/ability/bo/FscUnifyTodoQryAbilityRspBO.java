package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here.
 */
@Data
public class FscUnifyTodoQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1581814150366438377L;

    /**
     * 业务对象的创建人
     */
    private Long objCreateUserId;

    /**
     * 项目组织ID
     */
    private Long proOrgId;

    /**
     * 归属采购组织ID
     */
    private Long purOrgId;

    /**
     * 供应商分公司ID
     */
    private Long supOrgId;

    /**
     * 业务整条数据的JSON
     */
    private String paramJson;

}
