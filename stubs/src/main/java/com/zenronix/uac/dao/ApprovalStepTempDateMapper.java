/*
 * Stand-in for ApprovalStepTempDateMapper of the platform's approval centre (uac) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uac.dao;

import com.zenronix.uac.po.ApprovalStepTempDataPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApprovalStepTempDateMapper {

    ApprovalStepTempDataPO getModel(ApprovalStepTempDataPO approvalStepTempDataPO);

    int delete(ApprovalStepTempDataPO approvalStepTempDataPO);
}
