/*
 * MyBatis mapper for write-off approval relation rows: a list by criteria, a batch insert and a
 * conditional update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWriteOffApprovalRelationMapper {

    int updateBy(@Param("fscWriteOffApprovalRelationPO") FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO, @Param("fscWriteOffApprovalRelationPO1") FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO1);

    List<FscWriteOffApprovalRelationPO> getList(FscWriteOffApprovalRelationPO fscWriteOffApprovalRelationPO);

    int insertBatch(List<FscWriteOffApprovalRelationPO> list);
}
