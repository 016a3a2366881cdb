/*
 * A MyBatis mapper for pay-back orders that Spring exposes as a repository. Its insert, delete,
 * update, check and list methods each work from a FscPayBackOrderPO template, and getListPage adds
 * paging through a Page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayBackOrderPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPayBackOrderMapper {
    int insert(FscPayBackOrderPO record);

    int deleteBy(FscPayBackOrderPO record);

    @Deprecated
    int updateById(FscPayBackOrderPO record);

    int updateBy(@Param("set") FscPayBackOrderPO set, @Param("where") FscPayBackOrderPO where);

    int getCheckBy(FscPayBackOrderPO record);

    FscPayBackOrderPO getModelBy(FscPayBackOrderPO record);

    List<FscPayBackOrderPO> getList(FscPayBackOrderPO record);

    List<FscPayBackOrderPO> getListPage(FscPayBackOrderPO record, Page<FscPayBackOrderPO> page);

    void insertBatch(List<FscPayBackOrderPO> recordList);
}
