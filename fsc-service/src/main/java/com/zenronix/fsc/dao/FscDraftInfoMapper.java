/*
 * Lists, deletes and batch-inserts draft info rows, each filtered or filled from PO properties.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscDraftInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscDraftInfoMapper {

    List<FscDraftInfoPO> selectList(FscDraftInfoPO fscDraftInfoPO);

    int deleteList(FscDraftInfoPO infoPO);

    int insertBatch(List<FscDraftInfoPO> infoPOS1);
}
