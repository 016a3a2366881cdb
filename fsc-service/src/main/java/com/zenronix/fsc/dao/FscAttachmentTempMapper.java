/*
 * MyBatis mapper for temporary attachment rows. It has list queries, a batch insert, an
 * insert-or-update batch, and several deletes keyed by a query object, by an id list, or by temp
 * ids with a contract id.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAttachmentTempMapper {

    List<AttachmentBO> getEffectiveList(FscAttachmentTempPO fscAttachmentTempPO);

    List<FscAttachmentTempPO> getList(FscAttachmentTempPO attachmentTempPO);

    int deleteBy(FscAttachmentTempPO fscAttachmentTempPO);

    int insertBatch(List<FscAttachmentTempPO> list);

    int deleteByIds(FscAttachmentTempPO fscAttachmentTempPO);

    int deleteByTempIdAndAttachmentTypeAndContractId(@Param("p0") List<Long> p0, @Param("p1") Integer p1, @Param("contractId") Long contractId);

    int insertOrUpdateBatch(List<FscAttachmentTempPO> fscAttachmentTempPOUpdateList);

    int delByIds(List<Long> p0);

    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    int deleteBatchByTempId(List<Long> tempIdList);
}
