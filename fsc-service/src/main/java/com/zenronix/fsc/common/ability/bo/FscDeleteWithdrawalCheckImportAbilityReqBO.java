/*
 * Request for deleting receipt check import data, giving the import file id, the ids of its detail
 * rows and a status value, plus tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @description:回单勾兑导入 删除
 */
@Data
public class FscDeleteWithdrawalCheckImportAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -5783575135388835092L;
    //回单勾兑导入扣册表ID集合
    private List<Long> withdrawalFileDetailIds;
    //回单勾兑导入表ID
    private Long withdrawalFileId;
    //状态
    private Integer status;

    private Long sysTenantId;
    private String sysTenantName;
}
