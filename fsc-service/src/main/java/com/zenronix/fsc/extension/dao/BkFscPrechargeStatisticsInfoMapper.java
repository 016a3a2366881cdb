/*
 * Maps precharge statistics rows through MyBatis with the shared insert, delete, update, check,
 * single and list lookups, paged list and batch insert. @Mapper lets MyBatis scanning register it,
 * and @Repository makes it injectable as a Spring bean.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscPrechargeStatisticsInfoMapper {

    int insert(BkFscPrechargeStatisticsInfoPO record);

    int deleteBy(BkFscPrechargeStatisticsInfoPO record);

    @Deprecated
    int updateById(BkFscPrechargeStatisticsInfoPO record);

    int updateBy(@Param("set") BkFscPrechargeStatisticsInfoPO set, @Param("where") BkFscPrechargeStatisticsInfoPO where);

    int getCheckBy(BkFscPrechargeStatisticsInfoPO record);

    BkFscPrechargeStatisticsInfoPO getModelBy(BkFscPrechargeStatisticsInfoPO record);

    List<BkFscPrechargeStatisticsInfoPO> getList(BkFscPrechargeStatisticsInfoPO record);

    List<BkFscPrechargeStatisticsInfoPO> getListPage(BkFscPrechargeStatisticsInfoPO record, Page<BkFscPrechargeStatisticsInfoPO> page);

    void insertBatch(List<BkFscPrechargeStatisticsInfoPO> records);
}
