/*
 * Holds filter values for a paged query; its paging fields come from FscReqPageBaseBO, and
 * Lombok's @Data generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here and
 * ignore the inherited paging fields.
 */
@Data
public class FscMemWaitDoneDetailListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -1734743117865697865L;

    /**会员流水ID*/
    private Long memIdIn;

    /**进件单编号*/
    private String itemCode;

    /**权限*/
    private List<FscAuthorityInfo> roleAuths;

    /**数据级待办编号*/
    private List<String> waitCodes;

    /**岗位关联组织集合*/
    private List<FscBaseStationWebBO> umcStationsListWebExt;

    /**组织ID*/
    private Long proOrgId;

    /**收款方组织ID*/
    private List<Long> payeeIds;

    /**付款方组织ID*/
    private List<Long> payerIds;

}
