/*
 * MyBatis mapper for BkFscOrderExtPO rows with example-row CRUD, paging, batch insert and two
 * set/where update forms.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscOrderExtMapper {

    int insert(BkFscOrderExtPO row);

    int deleteBy(BkFscOrderExtPO row);

    @Deprecated
    int updateById(BkFscOrderExtPO row);

    int updateBy(@Param("set") BkFscOrderExtPO set, @Param("where") BkFscOrderExtPO where);

    int getCheckBy(BkFscOrderExtPO row);

    BkFscOrderExtPO getModelBy(BkFscOrderExtPO row);

    List<BkFscOrderExtPO> getList(BkFscOrderExtPO row);

    List<BkFscOrderExtPO> getListPage(BkFscOrderExtPO row, Page<BkFscOrderExtPO> page);

    void insertBatch(List<BkFscOrderExtPO> rows);

    int updateByNull(@Param("set") BkFscOrderExtPO set,@Param("where") BkFscOrderExtPO row);
}
