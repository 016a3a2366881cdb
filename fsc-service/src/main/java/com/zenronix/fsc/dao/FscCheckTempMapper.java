/*
 * Keeps temporary check rows for an FSC order: batch inserts, deletes by id or object id, and a
 * paged list with a separate count query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCheckTempPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_check_temp
 */
@Mapper
public interface FscCheckTempMapper {

    int deleteById(Long fscOrderId);

    int insertBatch(List<FscCheckTempPO> fscCheckTempPOList);

    int deleteByObjId(Long fscOrderId);

    /**
     * Both arguments are named, so the XML reads filters as checkTempPO.property.
     */
    List<FscCheckTempPO> getList(@Param("checkTempPO") FscCheckTempPO checkTempPO, @Param("page") Page<FscCheckTempPO> page);

    int getListCount(FscCheckTempPO checkTempPO);
}
