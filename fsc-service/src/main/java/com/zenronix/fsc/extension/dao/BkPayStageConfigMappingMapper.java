/*
 * Maps pay stage config mapping rows through MyBatis with insert, delete, update, check, single
 * and list lookups, a paged list and batch insert, and registers it for scanning and injection.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkPayStageConfigMappingPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkPayStageConfigMappingMapper {

    int insert(BkPayStageConfigMappingPO record);

    int deleteBy(BkPayStageConfigMappingPO record);

    @Deprecated
    int updateById(BkPayStageConfigMappingPO record);

    int updateBy(@Param("set") BkPayStageConfigMappingPO set, @Param("where") BkPayStageConfigMappingPO where);

    int getCheckBy(BkPayStageConfigMappingPO record);

    BkPayStageConfigMappingPO getModelBy(BkPayStageConfigMappingPO record);

    List<BkPayStageConfigMappingPO> getList(BkPayStageConfigMappingPO record);

    List<BkPayStageConfigMappingPO> getListPage(BkPayStageConfigMappingPO record, Page<BkPayStageConfigMappingPO> page);

    void insertBatch(List<BkPayStageConfigMappingPO> records);
}
