/*
 * MyBatis mapper that reads approval log rows as UocApprovalLogPO, filtered by a UocApprovalLogBO
 * through three differently named statements.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UocApprovalLogMapper {

    List<UocApprovalLogPO> listByParam(UocApprovalLogBO uocApprovalLogBO);

    List<UocApprovalLogPO> getApprovalListForSub(UocApprovalLogBO uocApprovalLogBO);

    List<UocApprovalLogPO> getApprovalList(UocApprovalLogBO logBO);
}
