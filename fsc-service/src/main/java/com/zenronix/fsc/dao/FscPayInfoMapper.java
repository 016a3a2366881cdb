/*
 * Declares MyBatis mapper operations on payment info records, with Spring injecting a generated
 * proxy that runs the statement matching each method name.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:支付信息记录 dao
 */
@Mapper
@Repository
public interface FscPayInfoMapper {

    int insert(FscPayInfoPO po);

    int deleteBy(FscPayInfoPO po);

    @Deprecated
    int updateById(FscPayInfoPO po);

    int updateBy(@Param("set") FscPayInfoPO set, @Param("where") FscPayInfoPO where);

    int getCheckBy(FscPayInfoPO po);

    FscPayInfoPO getModelBy(FscPayInfoPO po);

    List<FscPayInfoPO> getList(FscPayInfoPO po);

    List<FscPayInfoPO> getListPage(FscPayInfoPO po, Page<FscPayInfoPO> page);

    void insertBatch(List<FscPayInfoPO> pos);

    List<FscPayInfoPO> getListByPayObjectIds(FscPayInfoPO po);

    List<FscPayInfoPO> getListByPayObjectIdsPaying(FscPayInfoPO po);

    FscPayInfoPO getPayOrderIdByPayObjectId(FscPayInfoPO po);

}
