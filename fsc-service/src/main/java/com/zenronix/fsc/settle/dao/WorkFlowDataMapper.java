/*
 * Persists and queries workflow data rows, including two paged list queries that filter by a
 * business-code list. The list queries return an empty list rather than null when no row matches.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WorkFlowDataInfoVO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface WorkFlowDataMapper {

    List<WorkFlowDataInfo> selectListByVO(WorkFlowDataInfoVO vo);

    int updateByPrimaryKeySelective(WorkFlowDataInfo forUpdate);

    WorkFlowDataInfo getModelBy(WorkFlowDataInfo wf);

    int updateByModel(WorkFlowDataInfo workFlowDataInfo);

    List<WorkFlowDataInfo> qryTodoApprovalList(@Param("arg0") String arg0, @Param("obj") WorkFlowDataInfoVO obj, @Param("busiCodeList") List<String> busiCodeList, @Param("page") Page<WorkFlowDataInfo> page);

    /**
     * With a single unnamed List argument, MyBatis exposes it to the statement as collection or
     * list.
     */
    List<WorkFlowDataInfo> selectByProcInstId(List<String> procInstIdList);

    int updateByPrimaryKey(WorkFlowDataInfo workFlowDataInfo);

    int insert(WorkFlowDataInfo workFlowDataInfo);

    List<WorkFlowDataInfo> qryApprovedAndArchivedList(@Param("arg0") String arg0, @Param("searchType") String searchType, @Param("obj") WorkFlowDataInfoVO obj, @Param("busiCodeList") List<String> busiCodeList, @Param("page") Page<WorkFlowDataInfo> page);
}
