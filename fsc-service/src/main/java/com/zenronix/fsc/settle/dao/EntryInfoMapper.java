/*
 * MyBatis mapper for entry info rows: list and single-row queries by example object or by ID, an
 * insert and a cancel update.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.vo.EntryInfoVO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface EntryInfoMapper {

    List<EntryInfoPO> getList(EntryInfoPO entryInfoPO);

    EntryInfoPO getModelBy(EntryInfoPO entryInfoPO);

    int cancelEntryTotalInfo(EntryInfoVO entryInfoVO);

    List<EntryInfoPO> getModelListBy(EntryInfoPO entryInfo);

    /**
     * A single unannotated argument, bound by MyBatis whatever its parameter name.
     */
    EntryInfoPO getModelById(String arg0);

    int insert(EntryInfoPO entryInfoPO);
}
