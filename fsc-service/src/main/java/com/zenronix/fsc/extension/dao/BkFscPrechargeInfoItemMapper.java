/*
 * Maps precharge info item rows through MyBatis with insert, delete, update, check, single and
 * list lookups, a paged list and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscPrechargeInfoItemMapper {

    int insert(BkFscPrechargeInfoItemPO record);

    int deleteBy(BkFscPrechargeInfoItemPO record);

    @Deprecated
    int updateById(BkFscPrechargeInfoItemPO record);

    int updateBy(@Param("set") BkFscPrechargeInfoItemPO set, @Param("where") BkFscPrechargeInfoItemPO where);

    int getCheckBy(BkFscPrechargeInfoItemPO record);

    BkFscPrechargeInfoItemPO getModelBy(BkFscPrechargeInfoItemPO record);

    List<BkFscPrechargeInfoItemPO> getList(BkFscPrechargeInfoItemPO record);

    List<BkFscPrechargeInfoItemPO> getListPage(BkFscPrechargeInfoItemPO record, Page<BkFscPrechargeInfoItemPO> page);

    void insertBatch(List<BkFscPrechargeInfoItemPO> records);
}
