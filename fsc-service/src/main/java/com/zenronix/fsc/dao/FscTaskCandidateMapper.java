/*
 * MyBatis mapper that reads approval task candidate data into FscApprovalTaskQueryBO rows, queried
 * by a candidate PO, a task id list, an object id or a query BO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscTaskCandidateMapper {

    List<FscApprovalTaskQueryBO> getAuditedPostIdAndOperIdList(FscTaskCandidatePO fscTaskCandidatePO);

    List<FscApprovalTaskQueryBO> getPendAuditPostIdList(FscTaskCandidatePO fscTaskCandidatePO);

    List<FscApprovalTaskQueryBO> getAuditInfoByIdAndType(FscTaskCandidatePO fscTaskCandidatePO);

    List<FscApprovalTaskQueryBO> selectEntrustByTaskIds(List<String> list);

    Long getObjIdByByIdAndType(FscTaskCandidatePO fscTaskCandidatePO);

    List<FscApprovalTaskQueryBO> getByObjId(Long long0Arg);

    List<FscApprovalTaskQueryBO> getEcAutoAudit(FscApprovalTaskQueryBO queryBO);

    List<FscApprovalTaskQueryBO> getTaskOperId(FscApprovalTaskQueryBO queryBO);
}
