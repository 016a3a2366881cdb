/*
 * Lists bill-type column configuration rows that match a PO, and inserts many such rows in one
 * statement.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscCfgBilltypeColumnPO;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 单据类型与字段配置(fsc_cfg_billtype_column)
 */
@Mapper
public interface FscCfgBilltypeColumnMapper {

    List<FscCfgBilltypeColumnPO> getList(FscCfgBilltypeColumnPO fscCfgBilltypeColumnPO);

    /**
     * The list is bound as "list", so the XML loop must use that name.
     */
    int insertBatch(@Param("list") List<FscCfgBilltypeColumnPO> list);
}
